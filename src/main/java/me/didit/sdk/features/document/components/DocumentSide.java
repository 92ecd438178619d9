/*
 * Names the two sides of a document and gives each one a localized upload prompt, read from string
 * resources inside a composition.
 */
package me.didit.sdk.features.document.components;

import P7.NoWhenBranchMatchedException;

import W7.EnumEntries;
import W7.EnumEntriesKt;

import f1.StringResources_androidKt;

import me.didit.sdk.R;

import t0.Composer;
import t0.ComposerKt;

public enum DocumentSide {
    FRONT,
    BACK;

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries<DocumentSide> entries = EnumEntriesKt.a(values());

    public static EnumEntries<DocumentSide> getEntries() {
        return entries;
    }

    /**
     * Branches on the ordinal: 0 reads upload_front_of_document and 1 reads
     * upload_back_of_document, each inside its own keyed group. Any other ordinal throws
     * NoWhenBranchMatchedException, so a new constant needs its own branch here.
     */
    public final String getLabel(Composer composer, int changed) {
        String label;
        composer.z(1269413829);
        if (ComposerKt.G()) {
            ComposerKt.S(1269413829, changed, -1, "me.didit.sdk.features.document.components.DocumentSide.<get-label> (DocumentUploadStatusSheet.kt:57)");
        }
        int ordinal = ordinal();
        if (ordinal == 0) {
            composer.z(248954244);
            label = StringResources_androidKt.a(R.string.upload_front_of_document, composer, 0);
            composer.P();
        } else {
            if (ordinal != 1) {
                composer.z(248951798);
                composer.P();
                throw new NoWhenBranchMatchedException();
            }
            composer.z(248954314);
            label = StringResources_androidKt.a(R.string.upload_back_of_document, composer, 0);
            composer.P();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return label;
    }
}
