/*
 * Starts the video view once media is prepared and sets the player to loop playback.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.widget.VideoView

class ImageSourcePreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
        player?.isLooping = true
    }
}
