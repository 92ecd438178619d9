/*
 * Empty abstract class; nothing inside it runs or stores any value.
 */
package me.didit.sdk.features.nfc.ui;

public abstract class NfcUiPlaceholderGamma {

}
