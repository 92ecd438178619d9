/*
 * Enumerates capture guidance states, from loading through positioning and image-quality hints to
 * capture, each holding the Android string resource id for its text. Callers read the id with
 * getStringResId and resolve it against resources, so the wording and its translations live in
 * string resources rather than here.
 */
package me.didit.sdk.core.ml;

import W7.a_2;
import W7.b_2;

import me.didit.sdk.R;

public enum InstructionMessage {
    LOADING(R.string.common_loading),
    PLACE_DOCUMENT(R.string.instruction_place_document),
    PLACE_DOCUMENT_BACK(R.string.instruction_place_document_back),
    MOVE_CLOSER(R.string.instruction_move_closer),
    MOVE_AWAY(R.string.instruction_move_away),
    MOVE_LEFT(R.string.instruction_move_left),
    MOVE_RIGHT(R.string.instruction_move_right),
    MOVE_UP(R.string.instruction_move_up),
    MOVE_DOWN(R.string.instruction_move_down),
    HOLD_STILL(R.string.instruction_hold_still),
    BLURRY(R.string.instruction_blurry),
    TOO_DARK(R.string.instruction_too_dark),
    TOO_BRIGHT(R.string.instruction_too_bright),
    GLARE(R.string.instruction_glare),
    SCANNING(R.string.instruction_scanning),
    CAPTURED(R.string.instruction_captured);
    
    /**
     * Entries collection built once by passing values() to b_2.a.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
    private final int stringResId;

    private InstructionMessage(int i) {
        this.stringResId = i;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getStringResId() {
        return this.stringResId;
    }
}
