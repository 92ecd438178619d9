/*
 * Lists the kinds of session event. Each constant's getValue string is the same as its constant
 * name, for example "STEP_CHANGED". So the enum name and the wire value can be used
 * interchangeably.
 */
package me.didit.sdk.models;

import W7.a_2;
import W7.b_2;

public enum SessionEventType {
	SESSION_CREATED("SESSION_CREATED"),
	SESSION_COMPLETED("SESSION_COMPLETED"),
	LINK_OPENED("LINK_OPENED"),
	FORM_SUBMITTED("FORM_SUBMITTED"),
	BUTTON_CLICKED("BUTTON_CLICKED"),
	FILE_UPLOADED("FILE_UPLOADED"),
	ATTEMPT_FAILED("ATTEMPT_FAILED"),
	STEP_CHANGED("STEP_CHANGED"),
	STEP_RENDERED("STEP_RENDERED"),
	NOTE_ADDED("NOTE_ADDED"),
	MANUAL_REVIEW_STARTED("MANUAL_REVIEW_STARTED"),
	LOG("LOG");

	private final String value;
	private static final a_2 entries = b_2.a(values());

	public static a_2 getEntries() {
		return entries;
	}

	SessionEventType(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
