package com.vellera.aos.utilities

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

/**
 * Shows the time left on the text view as MM:SS, or H:MM:SS from an hour up, and runs
 * executeOnEnd when the time is up. The view and the total the caller also passes are not needed
 * for counting down.
 */
internal class StartTimerCountDown(
    private val textView: TextView,
    view: View,
    private val executeOnEnd: Runnable?,
    millisInFuture: Long,
    totalMillis: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        executeOnEnd?.run()
    }
}
