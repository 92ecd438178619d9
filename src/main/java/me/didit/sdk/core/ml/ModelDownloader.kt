/*
 * Downloads model files from the web base URL into a folder under the app cache and returns the
 * cached File, reusing an existing copy only when its byte length equals the expected size for
 * that name. Both ensure methods share one check-then-download path through downloadModel, which
 * streams into a temporary file, checks its length with expectedSizeFor, and renames it into
 * place. Failed checks give null, and exceptions are caught and turned into null. The clear
 * methods delete cached files, so the next ensure call downloads again.
 */
package me.didit.sdk.core.ml

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import me.didit.sdk.core.network.ApiConfig
import me.didit.sdk.core.utils.SdkLogger
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads ML models from the web server on first use.
 * Models are cached in the app's cache directory.
 */
object ModelDownloader {

    private const val DOCUMENT_MODEL_FILENAME = "model_float16_5.tflite"
    private const val FACE_MODEL_FILENAME = "blaze_face_short_range.tflite"
    private const val CACHE_DIR = "DiditModels"

    // Expected file sizes of the models
    private const val DOCUMENT_MODEL_EXPECTED_SIZE = 5_716_024L  // ~5.45 MB
    /**
     * These lengths decide both cache reuse and acceptance of a new download. If a served model
     * changes size, its constant must change too, or every call will download the file and then
     * reject it.
     */
    private const val FACE_MODEL_EXPECTED_SIZE = 193_536L        // ~189 KB

    /**
     * One client is built when the object is first used and is shared by every download. The read
     * timeout limits each wait for data, not the whole transfer.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Downloads the document detection model if not already cached.
     * @return File pointing to the cached model, or null if download failed
     */
    suspend fun ensureModelAvailable(context: Context): File? {
        val cacheDir = File(context.cacheDir, CACHE_DIR)
        val modelFile = File(cacheDir, DOCUMENT_MODEL_FILENAME)

        // Check if already cached
        if (modelFile.exists() && modelFile.length() == DOCUMENT_MODEL_EXPECTED_SIZE) {
            if (SdkLogger.isEnabled) Log.d("DiditSDK", "[ModelDownloader] Using cached model: ${modelFile.absolutePath} (${modelFile.length()} bytes)")
            // A file of any other length, such as a partial one, falls through and is downloaded
            // again over it.
            return modelFile
        }

        // Download from server
        return try {
            // Non-success status, empty body, size mismatch and rename failure come back as null.
            // Exceptions thrown before downloadModel's own try block, such as those from execute,
            // are caught here.
            downloadModel(context, modelFile, DOCUMENT_MODEL_FILENAME)
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Failed to download model: ${e.message}")
            null
        }
    }

    /**
     * Downloads the face detection model if not already cached.
     * @return File pointing to the cached face model, or null if download failed
     */
    suspend fun ensureFaceModelAvailable(context: Context): File? {
        val cacheDir = File(context.cacheDir, CACHE_DIR)
        val modelFile = File(cacheDir, FACE_MODEL_FILENAME)

        // Check if already cached
        if (modelFile.exists() && modelFile.length() == FACE_MODEL_EXPECTED_SIZE) {
            if (SdkLogger.isEnabled) Log.d("DiditSDK", "[ModelDownloader] Using cached face model: ${modelFile.absolutePath} (${modelFile.length()} bytes)")
            return modelFile
        }

        // Download from server
        return try {
            downloadModel(context, modelFile, FACE_MODEL_FILENAME)
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Failed to download face model: ${e.message}")
            null
        }
    }

    /**
     * Both callers pass the filename explicitly. It picks the URL, the temp name and the expected
     * size.
     */
    private fun downloadModel(context: Context, targetFile: File, filename: String = DOCUMENT_MODEL_FILENAME): File? {
        // The file is fetched from the web base URL plus "/" plus its name, so each model's server
        // path must match its cache filename.
        val url = "${ApiConfig.getWebUrl()}/$filename"
        if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ModelDownloader] Downloading model from: $url")

        // Create cache directory if needed
        targetFile.parentFile?.mkdirs()

        val request = Request.Builder()
            .url(url)
            .build()

        val response = httpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Download failed: HTTP ${response.code}")
            // The response is closed here by hand because the finally block that closes it is not
            // reached on this path.
            response.close()
            return null
        }

        val body = response.body
        if (body == null) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Download failed: empty response body")
            response.close()
            return null
        }

        // Write to temp file first, then rename (atomic)
        val tempFile = File(targetFile.parentFile, "$filename.tmp")
        try {
            // This is -1 when the server sends no length. Progress logging is then skipped, but
            // the size check still applies.
            val contentLength = body.contentLength()
            var bytesRead = 0L

            FileOutputStream(tempFile).use { outputStream ->
                body.byteStream().use { inputStream ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                        bytesRead += read
                        if (contentLength > 0) {
                            val progress = (bytesRead * 100 / contentLength).toInt()
                            // Only chunks landing exactly on a multiple of 20 are logged. For the
                            // face model each 8192-byte chunk adds about 4.2%, so the count goes
                            // 16 then 21 and 20% is never logged. For the document model about
                            // seven early chunks all log 0%.
                            if (progress % 20 == 0) { // Log every 20%
                                if (SdkLogger.isEnabled) Log.d("DiditSDK", "[ModelDownloader] Download progress: $progress%")
                            }
                        }
                    }
                }
            }

            val expectedSize = expectedSizeFor(filename)
            // A null expected size, for names other than the two models, would accept any length.
            if (expectedSize != null && tempFile.length() != expectedSize) {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Unexpected model size: ${tempFile.length()} bytes, expected $expectedSize")
                tempFile.delete()
                return null
            }

            // Rename temp file to final file
            if (targetFile.exists()) targetFile.delete()
            // The old target is deleted first, since File.renameTo can fail when the destination
            // exists. A false result is logged and the temp file removed.
            if (tempFile.renameTo(targetFile)) {
                if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ModelDownloader] Model downloaded successfully: ${targetFile.length()} bytes")
                return targetFile
            } else {
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Failed to rename temp file")
                tempFile.delete()
                return null
            }
        } catch (e: Exception) {
            // Stream or file errors land here, and the partial temp file is deleted.
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ModelDownloader] Download error: ${e.message}")
            tempFile.delete()
            return null
        } finally {
            response.close()
        }
    }

    /**
     * Maps each known model name to the length a complete download must have.
     */
    private fun expectedSizeFor(filename: String): Long? = when (filename) {
        DOCUMENT_MODEL_FILENAME -> DOCUMENT_MODEL_EXPECTED_SIZE
        FACE_MODEL_FILENAME -> FACE_MODEL_EXPECTED_SIZE
        else -> null
    }

    /**
     * Clears the cached models (both document and face models).
     */
    fun clearCache(context: Context) {
        val cacheDir = File(context.cacheDir, CACHE_DIR)
        if (cacheDir.exists()) {
            // Deletes the whole folder, including both models and any leftover .tmp files.
            cacheDir.deleteRecursively()
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ModelDownloader] Cache cleared")
        }
    }

    /**
     * Clears only the cached face detection model.
     */
    fun clearFaceModelCache(context: Context) {
        val cacheDir = File(context.cacheDir, CACHE_DIR)
        val faceFile = File(cacheDir, FACE_MODEL_FILENAME)
        if (faceFile.exists()) {
            // Only the face model goes, so the document model stays cached.
            faceFile.delete()
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ModelDownloader] Face model cache cleared")
        }
    }
}
