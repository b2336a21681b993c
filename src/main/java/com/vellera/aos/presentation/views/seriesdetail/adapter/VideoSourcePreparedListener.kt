/*
 * When the player is prepared, starts the video view and sets looping; a null player skips
 * looping.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.widget.VideoView

class VideoSourcePreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
        player?.isLooping = true
    }
}
