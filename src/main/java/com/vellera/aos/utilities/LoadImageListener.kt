package com.vellera.aos.utilities

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Runs runnableFailed when an image load fails and runnableCompleted when it is ready. Both
 * return false, so Glide still sets the error or the loaded image itself.
 */
internal class LoadImageListener(
    private val runnableFailed: Runnable?,
    private val runnableCompleted: Runnable?
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        runnableFailed?.run()
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        runnableCompleted?.run()
        return false
    }
}

// Every Utility load reports its outcome the same way.
internal typealias LoadBlurryImageListener = LoadImageListener
internal typealias LoadCircleImageListener = LoadImageListener
internal typealias LoadDrawableResourcesListener = LoadImageListener
internal typealias LoadUriResourcesListener = LoadImageListener
