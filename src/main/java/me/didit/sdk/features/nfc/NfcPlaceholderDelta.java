/*
 * Empty abstract class with no members, so it carries no behavior or state.
 */
package me.didit.sdk.features.nfc;

public abstract class NfcPlaceholderDelta {

}
