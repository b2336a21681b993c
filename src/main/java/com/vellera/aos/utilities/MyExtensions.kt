/*
 * Collects Kotlin extension helpers for Android views, text fields, strings, numbers and screen
 * metrics in one Koin-aware singleton object. Image loading, substring lookup in rich text and
 * padding conversion are handed to an injected Utility, so Koin must be started before those
 * helpers run. The object also holds one shared countDownTimer: startTimer writes it and stopTimer
 * cancels it. The TextInputLayout helpers keep state in each layout's tag, which validText and
 * showError write and the clear helpers read.
 */
package com.vellera.aos.utilities

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.icu.text.CompactDecimalFormat
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vellera.aos.R
import com.vellera.aos.utilities.enums.CornerPosition
import com.vellera.aos.utilities.enums.SlideDirection
import com.vellera.aos.utilities.enums.SlideType
import java.io.IOException
import java.net.URL
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import org.koin.core.KoinComponent
import org.koin.core.inject

object MyExtensions : KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so a Utility definition must be registered before
     * any helper that touches it is called.
     */
    private val utility: Utility by inject()

    /**
     * Returns the same object typed as TextView, so getValue and setValue can read and assign text
     * as a plain, nullable CharSequence instead of through EditText's Editable-typed property.
     */
    fun EditText.getAsTextView(): TextView = this

    /**
     * Turns every bracketed token such as "[name]" into a clickable NmSpannable. For each match it
     * takes the text that follows the token, from the index after the token up to the index
     * returned by findClosingParentheses, and passes it to the span with the token. It then strips
     * both brackets and that trailing text from the display. An empty input clears the view.
     */
    fun TextView.makeRichText(context: Context, inputRaw: String) {
        val input: CharSequence = inputRaw
        if (input.isNotEmpty()) {
            // Matches a '[' followed by any run of non-']' characters and a closing ']', so
            // brackets are never nested inside one match.
            val pattern = Pattern.compile("""\[[^]]*]""")
            var spannableString = SpannableString(input)
            var matcher = pattern.matcher(spannableString)

            while (matcher.find()) {
                // The pair is used as inclusive start and end indices, so the character after the
                // token's end is where the trailing text begins.
                val startIndex =
                    utility.getStartAndEndOfSubstring(
                        spannableString.toString(),
                        matcher.group()
                    ).second + 1

                val closingIndex =
                    utility.findClosingParentheses(spannableString.toString().toCharArray(), startIndex)
                // With no closing index the token is left unstyled, and find() carries on from the
                // current position without restarting.
                if (closingIndex != -1) {
                    val userFullName =
                        spannableString.subSequence(startIndex, closingIndex + 1).toString()
                    spannableString.setSpan(
                        NmSpannable(
                            context,
                            Pair(matcher.group(), userFullName)
                        ),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The builder copies the span set above, so the span shrinks with the
                    // deletions below and stays on the remaining name.
                    val spannableStringBuilder = SpannableStringBuilder(spannableString)

                    // Removes the opening '['. This shifts everything left by one, so the closing
                    // ']' that sat at end - 1 is now at end - 2. For "[Ann]" at 0..5, index 0 is
                    // deleted and then index 3 is deleted, leaving "Ann".
                    spannableStringBuilder.delete(matcher.start(), matcher.start() + 1)
                    spannableStringBuilder.delete(matcher.end() - 2, matcher.end() - 1)
                    val resultTextView = spannableStringBuilder.toString()
                    val (start, end) = utility.getStartAndEndOfSubstring(
                        resultTextView,
                        userFullName
                    )
                    // end is inclusive, hence end + 1 as the exclusive bound of the replace.
                    spannableStringBuilder.replace(start, end + 1, "")

                    spannableString = SpannableString(spannableStringBuilder)
                    // The text has changed length, so the matcher is rebuilt and scans again from
                    // the start. The processed token has lost its brackets and cannot match a
                    // second time.
                    matcher = pattern.matcher(spannableString)
                }
            }
            text = spannableString
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            text = ""
        }
    }

    fun Fragment.hideKeyboard() {
        // Does nothing when the fragment has no view or is not attached to an activity.
        view?.let { activity?.hideKeyboard(it) }
    }

    fun SwitchMaterial.reset() {
        // Flips the current checked state rather than setting a fixed value.
        isChecked = !isChecked
    }

    fun Activity.hideKeyboard() {
        // Falls back to a new, unattached View when nothing has focus, so a View is always passed
        // on.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun EditText.getValue(): CharSequence = getAsTextView().text

    fun EditText.setValue(inputText: CharSequence?) {
        getAsTextView().text = inputText
    }

    /**
     * Slides the view in or out of sight along one axis for 250 ms by default (SECOND_IN_MILLIS /
     * 4). The travel distance is the view's position plus its own size, which carries it fully
     * past the edge. For example, hiding UP a view at y = 200 with height 100 moves it from 0 to
     * -300.
     */
    fun View.slideAnimation(direction: SlideDirection, type: SlideType, duration: Long = DateUtils.SECOND_IN_MILLIS / 4) {
        val location = IntArray(2).also { intArray ->
            this.getLocationInWindow(intArray)
        }

        var fromX = 0f
        var toX = 0f
        var fromY = 0f
        var toY = 0f

        // For hiding right or down, and showing from the left or up side, the window position is
        // replaced by the screen size, so the travel covers the whole display. For example,
        // showing LEFT on a 1080 px wide screen with a 200 px view starts at x = 1280 and ends at
        // 0.
        if (type == SlideType.HIDE && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN) || type == SlideType.SHOW && (direction == SlideDirection.LEFT || direction == SlideDirection.UP)) {
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            location[0] = displayMetrics.widthPixels
            location[1] = displayMetrics.heightPixels
        }

        when(direction) {
            SlideDirection.UP -> {
                fromY = if (type == SlideType.HIDE) 0f else (location[1] + this.height).toFloat()
                toY = if (type == SlideType.HIDE) (location[1] + this.height) * -1f else 0f
            }
            SlideDirection.DOWN -> {
                fromY = if (type == SlideType.HIDE) 0f else ((location[1] + this.height)* -1f)
                toY = if (type == SlideType.HIDE) (location[1] + this.height) * 1f else 0f
            }
            SlideDirection.LEFT -> {
                fromX = if (type == SlideType.HIDE) 0f else (location[0] + this.width)*1f
                toX = if (type == SlideType.HIDE) (location[0] + this.width) * -1f else 0f
            }
            SlideDirection.RIGHT -> {
                fromX = if (type == SlideType.HIDE) 0f else (location[0] + this.width)* -1f
                toX = if (type == SlideType.HIDE) (location[0] + this.width) * 1f else 0f
            }
        }

        // All four offsets are relative to the view's laid-out position. SlideAnimationListener
        // receives the view and the type to act on the animation's events.
        startAnimation(TranslateAnimation(fromX, toX, fromY, toY).apply {
            this.duration = duration
            setAnimationListener(
                SlideAnimationListener(
                    this@slideAnimation, type
                )
            )
        })
    }

    fun View.rotateWithAnimation(rotateFromDegree: Float, rotateToDegree: Float) {
        val rotateAnimation = RotateAnimation(
            rotateFromDegree,
            rotateToDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // fillAfter keeps the final angle drawn after the 100 ms animation ends, instead of
            // snapping back to the start.
            this.isFillEnabled = true
            this.fillAfter = true
            this.duration = 100
        }

        if (rotation == 0f && rotateToDegree == 0f && rotation != 0f && rotateToDegree != 0f) {
            return
        }

        startAnimation(rotateAnimation)
    }

    /**
     * Same 100 ms centre-pivot rotation as rotateWithAnimation, but skipped when the view's
     * rotation property already equals the target angle.
     */
    fun View.rotateBioTitleAnimation(rotateFromDegree: Float, rotateToDegree: Float) {
        val rotateAnimation = RotateAnimation(
            rotateFromDegree,
            rotateToDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.isFillEnabled = true
            this.fillAfter = true
            this.duration = 100
        }

        if (rotation == rotateToDegree) return

        startAnimation(rotateAnimation)
    }

    /**
     * A null string clears the image. Otherwise the URL is normalised by getFormatImageUrl and
     * loaded as a circular image without completion or failure callbacks.
     */
    fun ImageView.loadImageURL(uriString: String?) {
        if (uriString != null)
            utility.loadCircleImage(path = utility.getFormatImageUrl(uriString), imageView = this, isLoadCompleted = null, isLoadFailed = null)
        else
            setImageURI(null)
    }

    fun ImageView.loadImageURI(uri: Uri?) {
        if (uri != null)
            utility.loadUriResources(uri = uri, imageView = this, isLoadCompleted = null, isLoadFailed = null)
        else
            setImageURI(null)
    }

    /**
     * Only null or empty text falls back to defaultTxt. A string of spaces is shown as given.
     */
    fun TextView.checkAndSetText(msg: String?, defaultTxt: String) {
        val txt: CharSequence? = msg
        if (txt.isNullOrEmpty()) {
            text = defaultTxt
        } else {
            text = msg
        }
    }

    fun TextInputLayout.invalidTextAlert(msg: String, editText: TextInputEditText) {
        hint = msg
        editText.setTextColor(resources.getColor(R.color.text_red))
    }

    /**
     * Resets the hint colour. The text colour returns to normal only if validText has marked the
     * layout's tag as "valid"; otherwise the text stays red.
     */
    fun TextInputLayout.clearInvalidTextWithoutColorAlert(msg: String, editText: TextInputEditText) {
        hint = msg
        hintTextColor = ColorStateList.valueOf(resources.getColor(R.color.color_857A90))
        if (tag != null && tag == "valid") {
            editText.setTextColor(resources.getColor(R.color.color_5F5668))
        } else {
            editText.setTextColor(resources.getColor(R.color.text_red))
        }
    }

    fun TextInputLayout.validText(msg: String, editText: TextInputEditText) {
        hint = msg
        // Writes the marker that clearInvalidTextWithoutColorAlert checks. showError later
        // overwrites the same tag with the hint text.
        tag = "valid"
        hintTextColor = ColorStateList.valueOf(resources.getColor(R.color.color_857A90))
        editText.setTextColor(resources.getColor(R.color.color_5F5668))
    }

    fun TextInputLayout.clearInvalidTextAlert(msg: String, editText: TextInputEditText) {
        hint = msg
        hintTextColor = ColorStateList.valueOf(resources.getColor(R.color.color_857A90))
        editText.setTextColor(resources.getColor(R.color.color_5F5668))
    }

    fun TextInputLayout.showHelperText(msg: String) {
        helperText = msg
        setHelperTextColor(ColorStateList.valueOf(resources.getColor(R.color.text_red)))
    }

    fun TextInputLayout.clearHelperText() {
        // Keeps a non-empty helper text but paints it transparent, so nothing shows.
        helperText = "empty"
        setHelperTextColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))
    }

    fun TextInputLayout.showErrorUnFocused(msg: String) {
        hint = msg
        setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.text_red)))
    }

    fun TextInputLayout.showProfileError(msg: String){
        hint = msg
        requestFocus()
        setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.text_red)))
    }

    fun TextInputLayout.showError(msg: String) {
        // Saves the current hint in the tag so clearError can put it back. Calling showError twice
        // saves the error message itself.
        tag = hint.toString()
        hint = msg
        requestFocus()
        setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.text_red)))
    }

    fun TextInputLayout.clearError() {
        // Restores the saved hint only when a tag exists. Otherwise the current hint is kept and
        // just recoloured black.
        if (tag != null) hint = tag.toString()
        setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.text_black)))
    }

    fun ProgressBar.showAnimation(anim: Int) {
        this.visibility = View.VISIBLE
        this.startAnimation(AnimationUtils.loadAnimation(context, anim))
    }

    fun ProgressBar.hideAnimation(anim: Int) {
        this.startAnimation(AnimationUtils.loadAnimation(context, anim))
        // Visibility becomes GONE straight after the animation starts, not when it finishes.
        this.visibility = View.GONE
    }

    fun View.backgroundLeftRoundBg(backgroundColor: Int) {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.setColor(backgroundColor)
        // GradientDrawable takes an x,y radius pair per corner, clockwise from top left. Only the
        // bottom-left corner is rounded, by 15 px.
        gd.cornerRadii = floatArrayOf(
            // Top left radius in px
            0f, 0f,

            // Top right radius in px
            0f, 0f,

            // Bottom right radius in px
            0f, 0f,

            // Bottom left radius in px
            15f, 15f
        )
        background = gd
    }

    fun View.backgroundRoundBg(
        backgroundColor: Int,
        cornerPosEnum: CornerPosition,
        radius: Float
    ) {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.setColor(backgroundColor)
        // The CornerPosition value supplies the full radii array for the given radius.
        gd.cornerRadii = cornerPosEnum.setRadius(radius)
        background = gd
    }

    /**
     * Returns the oval drawable so callers can keep changing it after it is set as the background.
     */
    fun View.backgroundRoundBg(backgroundColor: Int): GradientDrawable {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.OVAL
        gd.setColor(backgroundColor)
        background = gd
        return gd
    }

    fun View.backgroundRoundBgWithStroke(backgroundColor: Int, strokeWidth: Int, strokeColor: Int): GradientDrawable{
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.OVAL
        gd.setColor(backgroundColor)
        gd.setStroke(strokeWidth, strokeColor)
        background = gd
        return gd
    }

    fun View.backgroundGradient(startColor: Int?, endColor: Int?, cornerRadius: Float): GradientDrawable {

        val gd = GradientDrawable()
        gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gd.shape = GradientDrawable.RECTANGLE
        // When either colour is null, no gradient colours are set and only the shape and corner
        // radius apply.
        if (startColor != null && endColor != null)
            gd.colors = intArrayOf(startColor, endColor)
        gd.cornerRadius = cornerRadius
        background = gd
        return gd
    }

    fun Activity.getDisplayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // From API 30 the activity's own display gives real metrics. If display is null, the
        // metrics stay at their default values. Older versions read the default display through
        // the window manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
        } else {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics
    }

    fun Activity.getScreenSizeInDp(): Point {
        val point = Point()
        val metrics = getDisplayMetrics()

        // Pixels divided by density, rounded to the nearest dp. For example, 1080 px at density
        // 2.625 gives 411.4, which rounds to 411.
        point.x = (metrics.widthPixels / metrics.density).roundToInt()
        point.y = (metrics.heightPixels / metrics.density).roundToInt()

        return point
    }

    fun Activity.getScreenSizeInPixels(): Point {
        val point = Point()
        val metrics = getDisplayMetrics()

        point.x = metrics.widthPixels
        point.y = metrics.heightPixels

        return point
    }

    //Change layers color of lottie animations using the following code:
    fun LottieAnimationView.changeLayersColor(colorRes: Int) {
        val filter = SimpleColorFilter(colorRes)
        // "**" matches every layer, so the filter recolours the whole animation. The parameter is
        // used directly as a colour value.
        val keyPath = KeyPath("**")
        val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)
        addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
    }

    fun String.toSentenceUpperCase(): String {
        // Splitting on single spaces gives empty pieces for repeated spaces. These pass through
        // unchanged, so the spacing survives: "hello  world" becomes "Hello  World". Only the
        // first letter of each word changes.
        return split(" ").mapIndexed { _, _string ->
            if (_string.isBlank()) _string
            else
                return@mapIndexed _string.toFirstUpperCase()
        }.joinToString(" ")
    }

    fun String.toFirstUpperCase(): String {
        if (isEmpty()) return this
        return Character.toUpperCase(this[0]) + this.substring(1)
    }

    fun ImageView.setTint(colorRes: Int) {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(colorRes)
        )
    }

    fun Int.compactDecimal(): String {
        // ICU short compact style in the default locale, for example 1200 becomes "1.2K" in
        // English.
        val cf = CompactDecimalFormat.getInstance(
            Locale.getDefault(),
            CompactDecimalFormat.CompactStyle.SHORT
        )
        return cf.format(this)
    }

    fun Int.prettyCount(): String {
        val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        val numValue: Long = this.toLong()
        // value is the count of digits minus one. For 1234567, log10 gives 6.09, so value is 6,
        // base is 2 and the result is 1234567 / 10^6 formatted as "1.23M".
        val value = floor(log10(numValue.toDouble())).toInt()
        val base = value / 3
        // Numbers below 1000 fall back to plain grouping. This includes zero, whose log10 is
        // negative infinity, and negatives, whose log10 is NaN and converts to 0.
        return if (value >= 3 && base < suffix.size) {
            DecimalFormat("#0.00").format(
                numValue / 10.0.pow((base * 3).toDouble())
            ) + suffix[base]
        } else {
            DecimalFormat().format(numValue)
        }
    }

    fun Int.getFormattedNumber(): String {
        val suffixChars = "kMGTPE"

        var number = toLong()
        if (number < 1000)
            return "$number"

        // exp is the power of 1000 below the number. For 1500, ln 1500 / ln 1000 is 1.06, so exp
        // is 1 and the output is "1.5 k". String.format uses the default locale's decimal mark.
        val exp = (ln(number.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            "%.1f %c",
            number.toDouble() / 1000.0.pow(exp.toDouble()),
            suffixChars[exp - 1]
        )
    }

    fun View.margin(
        left: Float? = null,
        top: Float? = null,
        right: Float? = null,
        bottom: Float? = null
    ) {
        // Margins change only when the view's layout params are MarginLayoutParams. Any other type
        // is silently left alone, and null arguments keep the existing margin.
        layoutParams<ViewGroup.MarginLayoutParams> {
            left?.run { leftMargin = dpToPx(this) }
            top?.run { topMargin = dpToPx(this) }
            right?.run { rightMargin = dpToPx(this) }
            bottom?.run { bottomMargin = dpToPx(this) }
        }
    }

    private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
        if (layoutParams is T) block(layoutParams as T)
    }

    private fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
    /**
     * Truncates rather than rounds. For example, 10 dp at density 1.5 gives 15 px, while 2.2 dp
     * gives 3.3 and becomes 3.
     */
    private fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()

    fun View.setCustomPadding(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        // Omitted sides are passed as 0 dp, so they replace any existing padding.
        setPadding(
            utility.dpToPx(left),
            utility.dpToPx(top),
            utility.dpToPx(right),
            utility.dpToPx(bottom)
        )
    }

    fun Context.getConnectivityManager() =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun TextView.startTimer(remainingSeconds: Long?, executeOnEnd: Runnable?) {
        // remainingSeconds must be non-null: the !! below throws a NullPointerException for null.
        val millisInFuture = remainingSeconds?.times(1000)
        // The shared field holds only the latest timer. Starting another timer from any TextView
        // replaces the reference, so stopTimer can then reach only the newest one.
        countDownTimer = StartTimerCountDown(
            this,
            this,
            executeOnEnd,
            millisInFuture!!,
            millisInFuture,
            1000
        ).start()
    }

    fun TextView.stopTimer() {
        // The isInitialized check avoids UninitializedPropertyAccessException when no timer has
        // been started. Whichever TextView calls this, it cancels the single shared timer.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(AfterTextChangedWatcher(afterTextChanged))
    }

    fun EditText.afterSearchTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(AfterSearchTextWatcher(this, afterTextChanged))
        // setOnTouchListener replaces any touch listener already on the field. The same callback
        // is given to both the watcher and the touch listener.
        this.setOnTouchListener(AfterSearchTouchListener(this, afterTextChanged))
    }

    fun URL.toBitmap(): Bitmap? {
        return try {
            // openStream performs blocking I/O, so this must run off the main thread for network
            // URLs. `use` closes the stream, and undecodable data yields null from decodeStream.
            openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * One timer shared by every caller of startTimer and stopTimer, and uninitialised until the
     * first start.
     */
    lateinit var countDownTimer: CountDownTimer
}
