/*
 * Pairs each face-capture prompt constant with an Android string resource id, which callers read
 * through getStringRes to show localized text.
 */
package me.didit.sdk.features.face.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import me.didit.sdk.R;

public enum FaceInstruction {
   PLACE_HEAD(R.string.face_instruction_place_head),
   MOVE_CLOSER(R.string.face_instruction_move_closer),
   HOLD_ON(R.string.face_instruction_hold_on),
   RECOGNISED(R.string.face_instruction_recognised),
   FACE_CAMERA(R.string.face_instruction_face_camera),
   PLACE_HEAD_PHOTO(R.string.face_instruction_place_head_photo);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * A resource id from the generated R class, fixed at compile time; it is not the text itself
    * and must be resolved through a Context.
    */
   private final int stringRes;

   FaceInstruction(int stringRes) {
      this.stringRes = stringRes;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getStringRes() {
      return this.stringRes;
   }
}
