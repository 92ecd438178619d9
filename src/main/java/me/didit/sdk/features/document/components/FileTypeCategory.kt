/*
 * Maps a file's MIME type and name onto one of seven categories, each with an icon resource and a
 * flag saying whether that icon is shown. from() tests the cases in a fixed order, and the first
 * match wins.
 */
package me.didit.sdk.features.document.components

import me.didit.sdk.R

enum class FileTypeCategory {
    PDF,
    TIFF,
    CSV,
    XLSX,
    DOC,
    PPT,
    IMAGE;

    val iconResId: Int
        get() = when (this) {
            PDF -> R.drawable.ic_file_pdf
            TIFF -> R.drawable.ic_file_tiff
            CSV -> R.drawable.ic_file_csv
            XLSX -> R.drawable.ic_file_xlsx
            DOC -> R.drawable.ic_file_doc
            PPT -> R.drawable.ic_file_ppt
            IMAGE -> R.drawable.ic_document_upload
        }

    /**
     * Only IMAGE returns false here. Every document category shows its icon.
     */
    val shouldShowIcon: Boolean
        get() = when (this) {
            PDF, TIFF, CSV, XLSX, DOC, PPT -> true
            IMAGE -> false
        }

    companion object {
        /**
         * Both inputs are lowercased, and a null becomes an empty string that matches nothing, so
         * either input alone can decide. For example, a null MIME type with "Report.PDF" gives
         * PDF. When both are null, the result is IMAGE.
         */
        fun from(mimeType: String?, fileName: String? = null): FileTypeCategory {
            val mime = mimeType?.lowercase() ?: ""
            val name = fileName?.lowercase() ?: ""
            return when {
                mime == "application/pdf" || name.endsWith(".pdf") -> PDF
                mime == "image/tiff" || name.endsWith(".tiff") || name.endsWith(".tif") -> TIFF
                mime == "text/csv" || name.endsWith(".csv") -> CSV
                // Legacy ".xls" and any MIME type containing "spreadsheet" also map to XLSX.
                mime.contains("spreadsheet") || mime.contains("ms-excel") || name.endsWith(".xlsx") || name.endsWith(".xls") -> XLSX
                mime.contains("msword") || mime.contains("wordprocessingml") || name.endsWith(".doc") || name.endsWith(".docx") -> DOC
                mime.contains("powerpoint") || mime.contains("presentationml") || name.endsWith(".ppt") || name.endsWith(".pptx") -> PPT
                else -> IMAGE
            }
        }
    }
}
