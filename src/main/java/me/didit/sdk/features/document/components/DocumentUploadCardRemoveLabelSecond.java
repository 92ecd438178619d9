/*
 * Draws the same icon, remove string and pill text colour as DocumentUploadCardRemoveLabel. It
 * differs only in key 982555695 and in its trace label, so a change to the look of one remove
 * label must be made in both classes.
 */
package me.didit.sdk.features.document.components;

import P7.v_2;

import e8.p_2;

import f1.f_2;

import f8.q_2;

import m0.b_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.ThemeManager;

import o0.e_2;

import t0.l_2;
import t0.o_2;

final class DocumentUploadCardRemoveLabelSecond extends q_2 implements p_2 {
    public static final DocumentUploadCardRemoveLabelSecond INSTANCE = new DocumentUploadCardRemoveLabelSecond();

    public DocumentUploadCardRemoveLabelSecond() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((l_2) composerArg, ((Number) changedArg).intValue());
        return v_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skips when changed & 11 == 2 and composer.i() is true; for example, changed = 2 gives 2.
        if ((changed & 11) == 2 && composer.i()) {
            composer.I();
            return;
        }
        if (o_2.G()) {
            o_2.S(982555695, changed, -1, "me.didit.sdk.features.document.components.ComposableSingletons$DocumentUploadCardKt.lambda-2.<anonymous> (DocumentUploadCard.kt:396)");
        }
        // Flags 0 with defaults 4 match the sibling label's call exactly.
        r0.p_2.b(e_2.a(b_2.a.a()), f_2.a(R.string.common_remove, composer, 0), null, ThemeManager.INSTANCE.getPillText_0d7_KjU(), composer, 0, 4);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
