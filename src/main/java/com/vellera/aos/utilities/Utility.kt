/*
 * Shared helpers built around one application Context: Glide image loading that forwards caller
 * Runnables to listener objects, Material dialogs and bottom sheets, custom snackbars, keyboard
 * and window flags, date-difference breakdowns, hex colour strings, JSON parsing and small index
 * and size calculations. Most methods keep no state. showForceUpdateBottomSheet is the exception:
 * it stores the dialog and the Context in two lateinit fields and returns early when called again
 * with the same Context. The dialog methods inflate a data-bound layout, fill it with an
 * AlertDialogData and attach listener objects built from the caller's Runnables. Several helpers
 * catch their own exceptions and report them to Sentry or to log instead of throwing.
 */
package com.vellera.aos.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.vellera.aos.R
import com.vellera.aos.databinding.BottomSheetForceUpdateAlertBinding
import com.vellera.aos.databinding.DialogGeneralAlertBinding
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInPixels
import com.vellera.aos.utilities.enums.LoggerEnum
import com.vellera.aos.utilities.enums.SnackBarEnum

import io.sentry.Sentry

import java.io.IOException
import java.nio.charset.Charset
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import okhttp3.internal.toHexString

/**
 * The class is open, so subclasses can override errorHandler and isJSONValid. The suppression
 * covers the unchecked `as? T` cast in errorHandler. applicationContext serves resources, toasts,
 * Glide and hideKeyboard, while work tied to an activity takes an explicit Activity or Context.
 */
@Suppress("UNCHECKED_CAST")
open class Utility(private val applicationContext: Context)
{
    /**
     * A new dialog is created on each showForceUpdateBottomSheet call that gets past the Context
     * check. Reading it before the first such call throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Holds the Context of the last force-update sheet and is compared by equality to skip showing
     * it again. It is never cleared, so later calls with that same Context show nothing.
     */
    private lateinit var tempContext: Context

    /**
     * Fills the bitmap with defaultColor before drawing, so transparent parts of the view come out
     * in that colour. The size is the view's current width and height, and Bitmap.createBitmap
     * throws IllegalArgumentException when either is 0, as it is before layout.
     */
    fun getBitmapFromView(view: View, defaultColor: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(defaultColor)
        view.draw(canvas)
        return bitmap
    }

    fun navigateFragment(
        fragmentManager: FragmentManager,
        targetLayoutId: Int,
        targetFragment: Fragment
    ) {
        // The first two animations run on the forward replace and the last two when the back stack
        // pops. addToBackStack(null) makes Back undo the replace. commit() throws
        // IllegalStateException after the host has saved its state.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(targetLayoutId, targetFragment)
            .addToBackStack(null).commit()
    }

    fun navigateToBrowser(context: Context, getUri: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the parsed URI.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getUri)
            )
        )
    }

    /**
     * Returns the inclusive start and end of the first match. For "abcdef" and "cd", indexOf gives
     * 2, so the result is (2, 3). A missing sub gives (-1, -1). An empty sub gives (0, -1) because
     * indexOf returns 0.
     */
    fun getStartAndEndOfSubstring(str: String, sub: String): Pair<Int, Int> {
        return when (val startIndex = str.indexOf(sub)) {
            -1 -> Pair(-1, -1)
            else -> Pair(startIndex, startIndex + sub.length - 1)
        }
    }

    /**
     * Depth starts at 1 for the bracket assumed at openPos, which is itself never checked. For
     * "(a(b))" with openPos 0, index 2 raises depth to 2, index 4 lowers it to 1 and index 5
     * lowers it to 0, so the result is 5. An unbalanced text runs past the end, and the caught
     * index exception turns that into -1.
     */
    fun findClosingParentheses(text: CharArray, openPos: Int): Int {
        var closePos = openPos
        var counter = 1
        while (counter > 0) {
            try {
                val c = text[++closePos]
                if (c == '(') {
                    counter++
                } else if (c == ')') {
                    counter--
                }
            } catch (e: Exception) {
                closePos = -1
                break
            }
        }
        return closePos
    }

    fun getAndroidId(): String {
        return Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun screenWidthOf(activity: Activity, requiredScreenRatio: Int) {
        activity.getScreenSizeInPixels().x.toDouble()
    }

    /**
     * Returns (true, object) only when the string is non-empty and parses as JSON, and (false,
     * null) otherwise. The text is parsed twice: once as Any in isJSONValid and once into
     * classOfT. Valid JSON whose shape does not match classOfT, such as "[1]" for an object class,
     * can still throw JsonSyntaxException from the second parse.
     */
    open fun <T> errorHandler(apiResponseStr: String, classOfT: Class<T>): Pair<Boolean, T?> {
        return if (apiResponseStr.isNotEmpty() && isJSONValid(apiResponseStr)) {
            val classMapperObj = Gson().fromJson(apiResponseStr, classOfT) as? T
            Pair(first = true, second = classMapperObj)
        } else {
            Pair(first = false, second = null)
        }
    }

    /**
     * Only a JsonSyntaxException counts as invalid. A null argument makes Gson return null without
     * throwing, so the result is true.
     */
    open fun isJSONValid(jsonInString: String?): Boolean {
        return try {
            Gson().fromJson(jsonInString, Any::class.java)
            true
        } catch (ex: JsonSyntaxException) {
            false
        }
    }

    fun dpToPx(dp: Int): Int {
        val density: Float = applicationContext.resources
            .displayMetrics
            .density
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, which becomes 28.
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    @Throws(IOException::class)
    fun readRawJSONFile(rawFileID: Int): String? {
        val inputStream = applicationContext.resources.openRawResource(
            rawFileID
        )

        // The buffer is sized from available() and filled by a single read call. The bytes are
        // decoded with the platform default charset.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        return String(buffer, Charset.defaultCharset())
    }

    fun shareSeriesLink(seriesNameSlug : String): String {
        // The slug is appended as given, without URL encoding, so it must already be URL-safe.
        return "https://www.cardtrading.example/share/$seriesNameSlug"
    }

    /**
     * Gives the top of the view as a whole-number percentage of screen height. With y = 540 on a
     * 1920-pixel screen, 540 / 1920 * 100 = 28.1, which becomes 28. Views above or below the
     * screen give values below 0 or above 100. Any exception leaves the result at 0 and sends a
     * Sentry message.
     */
    fun getOddsPositionOnScreen(view: View,activity: Activity):Int {
        var percentage = 0
        try {
            val location = IntArray(2);
            view.getLocationOnScreen(location)
            Log.i("OddsPositionOnScreen", "Position X: ${location[0]} Position Y: ${location[1]}")
            Log.i("OddsPositionOnScreen", "Screen W: ${activity.getScreenSizeInPixels().x} Screen H: ${activity.getScreenSizeInPixels().y}")
            percentage = (location[1] / activity.getScreenSizeInPixels().y.toDouble() * 100).toInt()
            Log.i("OddsPositionOnScreen", "PlacedOnScreenInPercentage : $percentage")
        } catch (e: Exception) {
            Sentry.captureMessage("getOddsPositionOnScreen - Percentage finding error")
        }
        return percentage
    }

    /**
     * If either date is null, the map comes back empty.
     */
    fun getExpireDateAndTime(start_date: Date?, end_date: Date?): MutableMap<String, Int> {
        val countDownMap : MutableMap<String, Int> = mutableMapOf()
        if (convertToLocalDateViaInstant(start_date) != null && convertToLocalDateViaInstant(end_date) != null
        ) {
                // Years, months and days are calendar differences between the local dates in the
                // device time zone. Start 1 Jan 10:00 and end 3 Feb 12:30:15 give 0 years, 1 month
                // and 2 days.
                val period = Period.between(convertToLocalDateViaInstant(start_date),convertToLocalDateViaInstant(end_date))
                countDownMap["years"] = period.years
                countDownMap["months"] = period.months
                countDownMap["days"] = period.days

                // Both dates are non-null here because each converted to a non-null LocalDate
                // above. Hours, minutes and seconds come from the raw millisecond gap taken modulo
                // 24, 60 and 60. In the example, 33 days 2:30:15 gives 2, 30 and 15. If end is
                // before start, every value is negative.
                val diffMilliseconds = end_date!!.time - start_date!!.time
                val diffSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(diffMilliseconds) % 60
                val diffMinutes: Long =
                    TimeUnit.MILLISECONDS.toMinutes(diffMilliseconds) % 60
                val diffHours: Long =
                    TimeUnit.MILLISECONDS.toHours(diffMilliseconds) % 24
                countDownMap["hours"] = diffHours.toInt()
                countDownMap["minutes"] = diffMinutes.toInt()
                countDownMap["seconds"] = diffSeconds.toInt()
        }
        return countDownMap
    }

    private fun convertToLocalDateViaInstant(dateToConvert: Date?): LocalDate? {
        // Day boundaries follow the device's current default time zone. A null input passes
        // through as null.
        return dateToConvert?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
    }

    fun showToast(getMessage : String,showLongToast : Boolean){
        if (showLongToast){
            Toast.makeText(applicationContext,getMessage, Toast.LENGTH_LONG).show()
        } else{
            Toast.makeText(applicationContext,getMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps the last six hex digits. For 0xFF112233, toHexString gives "ff112233", takeLast(6)
     * gives "112233" and the result is "#33112233". Hex text has no leading zeros, so any value
     * below 0x100000, such as 0x1234 ("1234"), keeps the default digits and is reported to Sentry.
     */
    fun convertValidHex(rgb: Int): String {
        var color = "331C43"
        try {
            if (rgb.toHexString().trim().length >= 6){
                val result = rgb.toHexString().takeLast(6)
                color = result
            } else{
                Sentry.captureMessage("convertValidHex - color code is invalid ${rgb.toHexString()}")
            }
        }catch (e : Exception){
            Sentry.captureMessage("Exception in convertValidHex ${e.localizedMessage}")
        }
        return "#33${color}"
    }

    fun convertRGBtoHex(rgb: Int): String {
        // No zero padding is added, and a non-zero top byte is kept. 0x0000FF gives "ff" and
        // 0xFF00FF00 gives "ff00ff00".
        return Integer.toHexString(rgb)
    }

    fun convertRGBtoHexWithRemoveAlpha(rgb: Int): String {
        Log.i("SWATCH","RGB WITH ALPHA: #$rgb")
        // Masking with 0xffffff drops the top byte. 0xFF0000FF becomes 0xFF, which is returned as
        // "ff" without padding.
        val withoutAlpha: Int = rgb and 0xffffff
        Log.i("SWATCH","RGB REMOVED ALPHA: #$withoutAlpha")
        return Integer.toHexString(withoutAlpha)
    }

    fun loadBlurryImage(path: String, imageView: ImageView,isLoadCompleted : Runnable?,isLoadFailed : Runnable?){
        // override(10,10) decodes the image at 10 by 10 pixels, so it looks blurred once
        // centerCrop scales it into the view. error applies when the load fails and fallback when
        // the model is null. The two Runnables are passed to LoadBlurryImageListener.
        GlideApp.with(applicationContext)
            .load(path)
            .apply(RequestOptions().override(10,10))
            .thumbnail(0.25f)
            .error(R.drawable.ic_place_holder)
            .fallback(R.drawable.ic_place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .listener(LoadBlurryImageListener(runnableFailed = isLoadFailed , runnableCompleted = isLoadCompleted))
            .into(imageView)
    }

    fun loadImage(path: String?, imageView: ImageView,isLoadCompleted : Runnable?,isLoadFailed : Runnable?){
        // path may be null, and Glide then shows the fallback drawable. The placeholder shows
        // while the load is pending, and thumbnail(0.25f) also asks for a quarter-size version to
        // show first.
        GlideApp.with(applicationContext)
            .load(path)
            .thumbnail(0.25f)
            .error(R.drawable.ic_place_holder)
            .fallback(R.drawable.ic_place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .listener(LoadImageListener(runnableFailed = isLoadFailed , runnableCompleted = isLoadCompleted))
            .placeholder(R.drawable.progress_animation)
            .into(imageView)
    }

    fun loadCircleImage(path: String,imageView: ImageView,isLoadCompleted : Runnable?,isLoadFailed : Runnable?){
        // Same as loadImage, with the callbacks going to LoadCircleImageListener and circleCrop
        // added to the request.
        GlideApp.with(applicationContext)
            .load(path)
            .thumbnail(0.25f)
            .error(R.drawable.ic_place_holder)
            .fallback(R.drawable.ic_place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .listener(LoadCircleImageListener(runnableFailed = isLoadFailed , runnableCompleted = isLoadCompleted))
            .circleCrop()
            .placeholder(R.drawable.progress_animation)
            .into(imageView)
    }

    fun loadDrawableResources(path: Int, imageView: ImageView, isLoadCompleted: Runnable?, isLoadFailed: Runnable?) {
        // Loads a drawable resource id. A solid grey ColorDrawable stands in on error and no
        // placeholder is set.
        GlideApp.with(applicationContext)
            .load(path)
            .thumbnail(0.25f)
            .error(ColorDrawable(Color.GRAY))
            .fallback(ColorDrawable(Color.GRAY))
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .listener(LoadDrawableResourcesListener(runnableFailed = isLoadFailed , runnableCompleted = isLoadCompleted))
            .into(imageView)
    }

    fun loadUriResources(uri: Uri, imageView: ImageView, isLoadCompleted: Runnable?, isLoadFailed: Runnable?) {
        // Loads a content or file Uri. It uses grey on error and the progress placeholder while
        // loading.
        GlideApp.with(applicationContext)
            .load(uri)
            .thumbnail(0.25f)
            .error(ColorDrawable(Color.GRAY))
            .fallback(ColorDrawable(Color.GRAY))
            .transition(DrawableTransitionOptions.withCrossFade())
            .fitCenter()
            .listener(LoadUriResourcesListener(runnableFailed = isLoadFailed , runnableCompleted = isLoadCompleted))
            .placeholder(R.drawable.progress_animation)
            .into(imageView)
    }

    fun addMilestoneImageView(context: Context): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The layout params are TableRow.LayoutParams with both sides taken from the _16sdp
        // dimension, so the view is meant for a TableRow parent. The caller adds it there.
        imageView.layoutParams = TableRow.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen._16sdp),
            context.resources.getDimensionPixelSize(R.dimen._16sdp),
        )
        return imageView
    }

    fun loadDifficultyLevelDrawable(imgView: ImageView, imageId: Int) {
        // Passes null for both callbacks, so the caller gets no completion or failure signal.
        loadDrawableResources(imageId,imgView,null,null)
    }

    fun setLinearProgressIndicatorVisibility(
        linearPb: LinearProgressIndicator,
        setVisibility: Boolean
    ) {
        if (setVisibility) {
            linearPb.show()
        } else {
            linearPb.hide()
        }
    }

    /**
     * obj must be a Number, because NumberFormat.format(Object) throws IllegalArgumentException
     * for other types. In a US locale, 1234567 becomes "1,234,567".
     */
    fun convertToNumber(obj: Any) : String{
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(obj)
    }
    fun setStatusBarLight(activity : Activity,colorCode: Int) {
        // Only the status bar colour changes here. No system UI flags are touched.
        activity.window.statusBarColor = colorCode
    }
    fun setFullScreenViewWithStatusBar(activity : Activity) {
        val window: Window = activity.window
        // Translucent status is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the
        // statusBarColor set below takes effect. LAYOUT_FULLSCREEN lets content draw under the
        // bar, and LIGHT_STATUS_BAR asks for dark icons on the transparent bar.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
    }

    fun isEmailValid(email : CharSequence): Boolean {
        // A String argument resolves to the more specific String overload below. This one runs
        // only for other CharSequence types and uses the platform email pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isEmailValid(email: String): Boolean {
        val pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    fun isInternetAvailable(context: Context) : Boolean{
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        return  true
    }

    fun hideKeyboard(activity: Activity) {
        // Does nothing when no view in the activity has focus, because the window token comes from
        // the focused view.
        val view = activity.currentFocus
        if (view != null) {
            val imm =
                applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun setKeyboardShowOrHide(
        editText: EditText,
        activity: Activity,
        setShow: Boolean
    ) {
        if (setShow) {
            val mgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            editText.requestFocus()
            editText.postDelayed(SetKeyboardShowOrHideRunnable(mgr, editText), 200)
        } else {
            val mgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            mgr!!.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun showSnackBar(context: Context, message: String, snackBarEnum: SnackBarEnum) {
        try {
            // context must be an Activity. A failed cast, like any other exception here, is caught
            // and logged at ERROR level. The snackbar's own text is empty because the custom view
            // carries the message.
            val snackbar: Snackbar =
                Snackbar.make((context as Activity).findViewById(android.R.id.content),
                    "",
                    Snackbar.LENGTH_LONG
                )
            val snackView = snackbar.view
            val snackbarLayout = snackView as Snackbar.SnackbarLayout
            val cView: View =
                (context as Activity).layoutInflater.inflate(R.layout.custom_snackbar, null)
            val textView = cView.findViewById<View>(R.id.message_tv) as TextView
            textView.text = message
            // Every branch sets white text. Only the background colour depends on the enum value.
            when (snackBarEnum) {
                SnackBarEnum.ERROR -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    cView.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.snack_bar_failure))
                }
                SnackBarEnum.SUCCESS -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    cView.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.snack_bar_success))
                }
                SnackBarEnum.NOTE -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    cView.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.snack_bar_info))
                }
                SnackBarEnum.WARNING -> {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                    cView.setBackgroundColor(ContextCompat.getColor(context, R.color.snack_bar_warning))
                }
            }

            // Padding is removed so the custom view fills the snackbar, and index 0 places it
            // before the layout's own children.
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(cView, 0)
            snackbar.show()
        } catch (e: Exception) {
            log(e.message, LoggerEnum.ERROR)
        }
    }

    /**
     * Every level writes under the tag "Logger". A null value is logged as the text "null".
     */
    fun log(value: Any?, log: LoggerEnum) {
        when (log) {
            LoggerEnum.DEBUG -> {
               Log.d("Logger", value.toString())
            }
            LoggerEnum.ERROR -> {
               Log.e("Logger", value.toString())
            }
            LoggerEnum.VERBOSE -> {
               Log.v("Logger", value.toString())
            }
            LoggerEnum.INFO -> {
               Log.i("Logger", value.toString())
            }
            LoggerEnum.WARN -> {
                Log.w("Logger", value.toString())
            }
        }
    }

    /**
     * This member extension can be called only where a Utility instance is in scope as receiver.
     * It takes the device's short date pattern and formats in the given zone, which defaults to
     * the device zone.
     */
    fun Date.formatToDeviceDate(context: Context, timeZone: TimeZone = TimeZone.getDefault()): String {
        val pattern = (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    fun getFormatImageUrl(url : String) : String{
       return if (!url.startsWith("http")){
            "https://${url}"
        } else{
            url
        }
    }

    /**
     * Bound into both dialog layouts. icon is typed Any so that the layout binding decides how to
     * display it. iconOverlap defaults to 0 here, but showGeneralDialog passes its own default of
     * null.
     */
    data class AlertDialogData(
        var title: String?,
        var msg: String?,
        var posBtnName: String?,
        var negBtnName: String?,
        var icon: Any? = null,
        var iconOverlap: Int? = 0,
    )

    fun showForceUpdateBottomSheet(context: Context){
        /**
         * Returns early when the sheet was last shown for an equal Context.
         */
        if (this::tempContext.isInitialized) {
            if (tempContext == context) {
                return
            }
        }
        tempContext = context
        bottomSheetDialog = BottomSheetDialog(context, R.style.Theme_MaterialComponents_BottomSheetDialog);
        val binding = DataBindingUtil.inflate<BottomSheetForceUpdateAlertBinding>(
            LayoutInflater.from(context), R.layout.bottom_sheet_force_update_alert, null, false
        )
        bottomSheetDialog.setContentView(binding.root)
        /**
         * Back presses and outside touches cannot close the sheet, so the two buttons are the only
         * way out. The state is set to expanded before show.
         */
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetDialog.show()

        binding.bottomDialogGeneralData = AlertDialogData(
            context.getString(R.string.msg_new_version_title),
            context.getString(R.string.msg_new_version_desc),
            context.getString(R.string.lbl_go_to_playstore),
            context.getString(R.string.lbl_close),
            R.drawable.ic_warning
        )
        binding.btnGeneralPositive.setOnClickListener(ForceUpdateClickListener(context))
        /**
         * Dismisses the sheet and then calls finishAffinity, so context must be an Activity.
         */
        binding.btnGeneralNegative.setOnClickListener {
            bottomSheetDialog.dismiss()
            (context as Activity).finishAffinity()
        }
    }

    fun showGeneralDialog(
        activity: Activity,
        title: String? = null,
        icon: Any? = null,
        iconOverlap: Int? = null,
        msg: String? = null,
        setCancel: Boolean = false,
        positiveBtnName: String?,
        negativeBtnName: String?,
        doPositiveJob: Runnable?,
        doNegativeJob: Runnable?
    ) {

        val binding = DataBindingUtil.inflate<DialogGeneralAlertBinding>(
            activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, R.layout.dialog_general_alert, null, false
        )

        val alertDialogBuilder = MaterialAlertDialogBuilder(
            activity,
            R.style.MaterialAlertDialog_Rounded
        )
        alertDialogBuilder.setView(binding.root)
        alertDialogBuilder.setCancelable(setCancel)

        val dialog = alertDialogBuilder.create()

        // The window attributes are copied before show and applied after it, widening the dialog
        // to full width.
        val lp = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialog.show()
        dialog.window?.attributes = lp

        binding.dialogGeneralData =
            AlertDialogData(title, msg, positiveBtnName, negativeBtnName, icon, iconOverlap)

        // The positive listener receives setCancel as well as the dialog, while the negative
        // listener receives only the dialog.
        binding.btnGeneralPositive.setOnClickListener(
            GeneralDialogPositiveListener(
                doPositiveJob,
                setCancel,
                dialog
            )
        )

        binding.btnGeneralNegative.setOnClickListener(
            GeneralDialogNegativeListener(
                doNegativeJob,
                dialog
            )
        )
    }

    fun showAlertDialog(
        activity: Activity, title: String?,
        msg: String?,
        positiveBtnName: String?,
        negativeBtnName: String?,
        doPositiveJob: Runnable?,
        doNegativeJob: Runnable?
    ) {
        // Posts the work to the UI thread, so the method can be called from a background thread.
        // ShowAlertDialogRunnable receives every argument.
        activity.runOnUiThread(
            ShowAlertDialogRunnable(
                activity,
                title,
                msg,
                positiveBtnName,
                negativeBtnName,
                doPositiveJob,
                doNegativeJob
            )
        )
    }

    fun signUpInfoDialog(
        activity: Activity,
        doPositiveJob: Runnable?,
        doNegativeJob: Runnable?
    ) {
        // Runs SignUpInfoDialogRunnable on the UI thread with the two callbacks.
        activity.runOnUiThread(
            SignUpInfoDialogRunnable(
                activity,
                doPositiveJob,
                doNegativeJob
            )
        )
    }

    /**
     * Keeps the aspect ratio and truncates the result. For 1920 by 1080 scaled to a width of 1080,
     * the ratio is about 1.778 and 1080 / 1.778 is about 607.5, giving 607. An actualHeight of 0
     * gives an infinite ratio and a result of 0. An actualWidth of 0 gives a ratio of 0 and a
     * result of Int.MAX_VALUE.
     */
    fun getHeight(desireWidth: Int, actualWidth: Int, actualHeight: Int): Int {
        val aspectRatio = actualWidth.toFloat() / actualHeight
        return (desireWidth / aspectRatio).toInt()
    }
}
