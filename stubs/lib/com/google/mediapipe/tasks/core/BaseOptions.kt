// Stand-in for MediaPipe tasks-vision (not served): only the members the SDK uses.
package com.google.mediapipe.tasks.core

import java.io.File

/** The model file of a task and where it runs (the stand-in runs no model, so the delegate changes nothing). */
class BaseOptions private constructor(private val modelAssetPath: String?, internal val delegate: Delegate) {

    /** The model file; a task cannot be created without one (stand-in: it must exist, it is not read). */
    internal fun modelFile(): File {
        val file = File(requireNotNull(modelAssetPath) { "No model asset path set" })
        // Needs a file on disk; MediaPipe also reads app asset names.
        require(file.isFile) { "Unable to open model file $modelAssetPath" }
        return file
    }

    class Builder internal constructor() {
        private var modelAssetPath: String? = null
        private var delegate = Delegate.CPU

        fun setModelAssetPath(modelAssetPath: String): Builder = apply { this.modelAssetPath = modelAssetPath }
        fun setDelegate(delegate: Delegate): Builder = apply { this.delegate = delegate }
        fun build(): BaseOptions = BaseOptions(modelAssetPath, delegate)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }
}
