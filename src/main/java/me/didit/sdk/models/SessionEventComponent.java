/*
 * Lists the interface parts that session events can name. Each constant carries a PascalCase
 * string from getValue, such as "PrimaryButton" or "PoaUploadInput". That string, not the constant
 * name, is the value to send.
 */
package me.didit.sdk.models;

import W7.a_2;
import W7.b_2;

public enum SessionEventComponent {
	PRIMARY_BUTTON("PrimaryButton"),
	SECONDARY_BUTTON("SecondaryButton"),
	DOCUMENT_SELECTOR("DocumentSelector"),
	DOCUMENT_UPLOAD_INPUT("DocumentUploadInput"),
	DOCUMENT_CAMERA("DocumentCamera"),
	INPUT_COUNTRY_SEARCH("InputCountrySearch"),
	SELECT_CODE_METHOD("SelectCodeMethod"),
	TAKE_PHOTO_BUTTON("TakePhotoButton"),
	FACE_CAMERA("FaceCamera"),
	BACK_BUTTON("BackButton"),
	POA_UPLOAD_INPUT("PoaUploadInput");

	private final String value;
	private static final a_2 entries = b_2.a(values());

	public static a_2 getEntries() {
		return entries;
	}

	SessionEventComponent(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
