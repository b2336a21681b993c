package com.vellera.aos.utilities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.vellera.aos.utilities.MyExtensions.backgroundRoundBg
import com.vellera.aos.utilities.MyExtensions.backgroundRoundBgWithStroke
import com.vellera.aos.utilities.MyExtensions.makeRichText
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.MyExtensions.setTint
import org.koin.core.KoinComponent
import org.koin.core.inject

/*
these custom used annotation call via xml so we are making all methods static via @JvmStatic annotation
*/

@Suppress("unused")
object CustomDataBindAdapters : KoinComponent {

    /**
     * Injected lazily through Koin, so the Utility instance is only resolved when an image adapter
     * first uses it.
     */
    private val utility: Utility by inject()

    @BindingAdapter("loadMarginTop")
    @JvmStatic
    fun loadMarginTop(view: View, floatMargin : Float) {
        // Only a positive margin is applied; zero or negative leaves the view's existing margins
        // untouched.
        if (floatMargin >0 ) {
            view.margin(0f, floatMargin, 0f, 0f)
        }
    }

    @BindingAdapter("loadMarginBottom")
    @JvmStatic
    fun loadMarginBottom(view: View, floatMargin : Float) {
        // Only a positive margin is applied; zero or negative leaves the view's existing margins
        // untouched.
        if (floatMargin >0 ) {
            view.margin(0f, 0f, 0f, floatMargin)
        }
    }

    /**
     * This method making rich text field with multiple color and styling.
     *
     * @param textView the text view to set.
     * @param txt to need to bind into Text view.
     */
    @BindingAdapter("richText")
    @JvmStatic
    fun richText(textView: TextView, txt: String) {
        // An empty string clears the text instead of going through makeRichText.
        if (txt.isNotEmpty())
            textView.makeRichText(context = textView.context, inputRaw = txt)
        else
            textView.text = ""
    }

    /**
     * This method changing text view text color by pass color code string
     *
     * @param textView the text view to set.
     * @param strColorCode to need to bind into Text view.
     */
    @BindingAdapter("customTextStringColor")
    @JvmStatic
    fun customTextStringColor(textView: TextView, strColorCode: String?) {
        // Null or empty falls back to a fixed dark color. A malformed code makes Color.parseColor
        // throw IllegalArgumentException.
        if (strColorCode.isNullOrEmpty())
            textView.setTextColor(Color.parseColor("#191417"))
        else
            textView.setTextColor(Color.parseColor(strColorCode))
    }

    /**
     * This method changing on background round with color code
     *
     * @param view the view to set.
     * @param strColorCode color code of the round background.
     */
    @BindingAdapter("customRoundBackgroundColor")
    @JvmStatic
    fun customRoundBackgroundColor(view: View, strColorCode: String?) {
        // Null or empty gives a fully transparent fill. A malformed code makes Color.parseColor
        // throw.
        if (strColorCode.isNullOrEmpty())
            view.backgroundRoundBg(Color.parseColor("#00000000"))
        else
            view.backgroundRoundBg(Color.parseColor(strColorCode))
    }

    /**
     * This method changing on background round with color code with stroke border and color coded
     *
     * @param view the view to set.
     * @param roundBackgroundColor color code of the round background.
     */
    @BindingAdapter("customRoundStrokedBackgroundColor")
    @JvmStatic
    fun customRoundBgWithStroke(view: View, roundBackgroundColor: String?) {
        // Only the fill depends on the bound value; the stroke is always 8 wide and white in both
        // branches.
        if (roundBackgroundColor.isNullOrEmpty())
            view.backgroundRoundBgWithStroke(
                backgroundColor = Color.parseColor("#00000000"),
                strokeWidth = 8,
                strokeColor = Color.parseColor("#ffffff")
            )
        else
            view.backgroundRoundBgWithStroke(
                backgroundColor = Color.parseColor(roundBackgroundColor),
                strokeWidth = 8,
                strokeColor = Color.parseColor("#ffffff")
            )
    }

    /**
     * This method using for assign image left side of text view by resource id of drawable image
     *
     * @param textView the text view to set.
     * @param getImageDrawableId to need to bind into Text view.
     */
    @BindingAdapter("loadLeftDrawable")
    @JvmStatic
    fun loadLeftDrawable(textView: TextView, getImageDrawableId: Int) {
        // Zero or a negative id removes the drawables on all four sides, not just the left one.
        if (getImageDrawableId > 0)
            textView.setCompoundDrawablesWithIntrinsicBounds(getImageDrawableId, 0, 0, 0)
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * This method changing view visibility with both type of data(String, Integer).
     * The view is shown for a positive resource id or a non-empty string, otherwise it is gone.
     *
     * @param view the view to bind.
     * @param imageSrc to need to bind into view.
     */
    @BindingAdapter("customVisibility")
    @JvmStatic
    fun customVisibility(view: ImageView, imageSrc: Any?) {
        // The parameter is Any? so one attribute can take either a resource id or a string. Null
        // and any other type hide the view.
        if (imageSrc is Int && imageSrc > 0)
            view.visibility = View.VISIBLE
        else if (imageSrc is String && (imageSrc as String).isNotEmpty())
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }


    /**
     * This method assign image by using both source of image(String, Int).
     * Any other value clears the image.
     *
     * @param view the view to bind.
     * @param imageSrc to need to assign into view.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(view: ImageView, imageSrc: Any?) {
        // An id sets the background and clears the image source. A string is handed to the loader
        // even when it is empty. A non-positive id and any other type clear the image.
        if (imageSrc is Int && imageSrc > 0) {
            view.setImageURI(null)
            view.setBackgroundResource(imageSrc)
        } else if (imageSrc is String) {
            utility.loadImage(
                utility.getFormatImageUrl(imageSrc),
                view,
                null,
                null
            )
        } else
            view.setImageURI(null)
    }

    /**
     * This method sets the background of the view from a drawable resource id.
     *
     * @param view the view to bind.
     * @param imageId resource id of the drawable.
     */
    @BindingAdapter("loadDrawable")
    @JvmStatic
    fun loadDrawable(view: View, imageId: Int) {
        // Zero or a negative id leaves the current background unchanged.
        if (imageId > 0) {
            view.setBackgroundResource(imageId)
        }
    }

    /**
     * This method loads the image from the given url into the image view, or clears it when the url is null.
     *
     * @param imageView the image view to set.
     * @param getImageUri to need to bind into ImageView.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(imageView: ImageView, getImageUri: String?) {
        // Several adapters share the "loadImage" attribute; data binding picks one by the bound
        // expression's type.
        getImageUri?.let {
            utility.loadImage(
                utility.getFormatImageUrl(it),
                imageView,
                null,
                null
            )
        } ?: imageView.setImageURI(null)
    }


    /**
     * This method is used to load the Circular Image in Image View
     * @param imageView the image view to set.
     * @param getImageUri to need to bind into ImageView.
     */
    @BindingAdapter("loadCircleImage")
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, getImageUri: String?) {
        // A null url clears the image instead of loading a placeholder here.
        getImageUri?.let {
            utility.loadCircleImage(
                utility.getFormatImageUrl(it),
                imageView,
                null,
                null
            )
        } ?: imageView.setImageURI(null)
    }


    /**
     * This method is commonly use for image drawable. All drawable images used from local.
     *
     * @param imageView the image view to set.
     * @param getImageDrawable to need to bind into ImageView.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(imageView: ImageView, getImageDrawable: Drawable) {
        imageView.setImageDrawable(getImageDrawable)
    }


    /**
     * This method changing the tint color of the image through an int color code
     *
     * @param imageView the image view to set.
     * @param getColorCode color to tint the image with.
     */
    @BindingAdapter("setTintColor")
    @JvmStatic
    fun setTintColor(imageView: ImageView, getColorCode: Int) {
        imageView.setTint(getColorCode)
    }


    /**
     * This method loads a local drawable resource by its id into the image view.
     *
     * @param imageView the image view to bind.
     * @param getImageDrawableId to need to assign into view.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(imageView: ImageView, getImageDrawableId: Int) {
        // Zero or a negative id does nothing, so the previous image stays.
        if (getImageDrawableId > 0) {
            utility.loadDrawableResources(
                getImageDrawableId,
                imageView,
                null,
                null
            )
        }
    }
}
