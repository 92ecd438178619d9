// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.log

/** Level of a recorded event. */
enum class RecordLevel {
    LOG_INFO,
}
