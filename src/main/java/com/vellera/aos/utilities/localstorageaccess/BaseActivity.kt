package com.vellera.aos.utilities.localstorageaccess

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException

/**
 * Picks an image from the gallery and hands it to the registered listener as a file Uri. The
 * picked image is copied into the cache directory first, so the listener can read it as a File.
 */
abstract class BaseActivity : AppCompatActivity() {

    interface OnCapturedListener {
        fun onCaptured(uri: Uri?)
    }

    private var onCapturedListener: OnCapturedListener? = null

    // A cancelled pick returns no Uri and the listener is not called.
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onCapturedListener?.onCaptured(copyToCache(uri))
    }

    fun setOnCapturedListener(onCapturedListener: OnCapturedListener) {
        this.onCapturedListener = onCapturedListener
    }

    fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    /**
     * The copy keeps the picked file's last path segment as its name; it is null when the image
     * cannot be read.
     */
    private fun copyToCache(uri: Uri): Uri? {
        return try {
            val input = contentResolver.openInputStream(uri) ?: return null
            val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "captured_image")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            Uri.fromFile(file)
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
