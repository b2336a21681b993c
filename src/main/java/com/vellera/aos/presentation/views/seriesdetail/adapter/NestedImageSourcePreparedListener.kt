/*
 * Starts the given video view once its media is prepared and makes the player loop.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.widget.VideoView

class NestedImageSourcePreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
        player?.isLooping = true
    }
}
