package com.vellera.aos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): the program as Android starts it — the application, then the
 * launcher — against the stand-in backend. A first start offers the sign-up; the start takes it,
 * as a new user does, and follows the app to the screen it reaches. Each screen is printed and
 * saved as a PNG under app/target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start : AppTest() {

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val signUp = ShadowDialog.getLatestDialog()
        show("1-launcher", launcher.javaClass.simpleName, signUp.window!!.decorView)
        signUp.findViewById<Button>(R.id.btn_get_started).performClick()

        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        val home: Activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className)
            .asSubclass(Activity::class.java), next).setup().get()
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left)?.text?.isNotEmpty() ?: true }
        show("2-home", home.javaClass.simpleName, home.window.decorView)
    }

    private fun show(name: String, screen: String, view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width.coerceAtLeast(320), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height.coerceAtLeast(470), View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $screen  ${texts(view).joinToString(" | ")}")
        println("Saved: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
