/*
 * Starts the given VideoView once its media player is prepared, then makes that player repeat
 * playback.
 */
package com.vellera.aos.presentation.views.seriesdetail.adapter

import android.media.MediaPlayer
import android.widget.VideoView

class LoopingPreparedListener(private val videoView: VideoView) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
        player!!.isLooping = true
    }
}
