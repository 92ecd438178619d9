// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.log

import android.util.Log

/** Records the screen's events; the stand-in writes them to the log. */
class RecordService private constructor() {

    /** Records [event] with its key/value pairs ([args] alternates keys and values). */
    fun recordEvent(level: RecordLevel, event: String, args: Array<String?>) {
        val text = args.toList().chunked(2).joinToString(", ") { it.joinToString("=") }
        Log.i(TAG, "$level $event: $text")
    }

    companion object {
        private const val TAG = "RecordService"
        private val instance = RecordService()

        @JvmStatic
        fun getInstance(): RecordService = instance
    }
}
