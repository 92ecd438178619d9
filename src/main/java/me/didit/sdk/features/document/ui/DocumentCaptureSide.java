/*
 * Names the two sides of a document the camera captures and maps each side to its instruction
 * string, its title string and a status-sheet side value. Each mapping switches over both
 * constants, and its default branch only throws NoWhenBranchMatchedException.
 */
package me.didit.sdk.features.document.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import me.didit.sdk.R;
import me.didit.sdk.features.document.components.DocumentSide;

public enum DocumentCaptureSide {
    FRONT,
    BACK;

    /**
     * The entry list is built once from values() and is returned by getEntries in declaration
     * order: FRONT, then BACK.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getInstructionResId() {
        switch (this) {
            case FRONT:
                return R.string.document_camera_front_instruction;
            case BACK:
                return R.string.document_camera_back_instruction;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps each side to the DocumentSide constant of the same name.
     */
    public final DocumentSide getStatusSheetSide() {
        switch (this) {
            case FRONT:
                return DocumentSide.FRONT;
            case BACK:
                return DocumentSide.BACK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getTitleResId() {
        switch (this) {
            case FRONT:
                return R.string.document_camera_front_title;
            case BACK:
                return R.string.document_camera_back_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
