/*
 * Wraps an inflated icon image in a FrameLayout and shows a weather icon, either downloaded
 * through an ImageLoader or taken from local drawables. A placeholder drawable can come from XML
 * attributes or be set later, and every setter forwards to the inner image view through the
 * binding.
 */
package com.sysato.androidclient.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.WeatherImageViewBinding
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.visible
import com.sysato.shared.imageloader.ImageLoader

class WeatherImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private var binding: WeatherImageViewBinding? = null

    var placeHolder: Drawable? = null
        set(value) {
            field = value
            binding?.weatherImageViewIcon?.setImageDrawable(value)
        }

    init {
        // Inflated before the attributes are read, so the placeHolder setter below already finds
        // the image view to update.
        binding = WeatherImageViewBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.WeatherImageView, defStyleAttrs, 0).run {
                placeHolder = getDrawable(0)
                recycle()
            }
        }
    }

    fun setColorFilter(color: Int) {
        binding?.weatherImageViewIcon?.setColorFilter(color)
    }

    fun clearColorFilter() {
        binding?.weatherImageViewIcon?.clearColorFilter()
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding?.weatherImageViewIcon?.setImageResource(resId)
    }

    fun setWeatherImage(weather: Int?, isNight: Boolean, hasColoredBackground: Boolean, iconUrl: String? = null, imageLoader: ImageLoader? = null) {
        val internalResId = context.getWeatherIconResId(weather, isNight, hasColoredBackground)

        // A remote icon is used only when the current icon set is the default one, a URL is given
        // and a loader is passed. If that load fails, the view falls back to the local resource
        // id.
        if (context.getCurrentIconSet().isDefault() && !iconUrl.isNullOrEmpty() && imageLoader != null) {
            imageLoader.loadImage(
                iconUrl,
                onLoadingError = { setWeatherImageLocal(internalResId) },
                drawableLoaded = { drawable ->
                    binding?.weatherImageViewIcon?.setImageDrawable(drawable)
                    this.visible()
                },
            )
        } else {
            setWeatherImageLocal(internalResId)
        }
    }

    private fun setWeatherImageLocal(resId: Int) {
        // A resource id of zero or below means there is no local icon, so the whole view is made
        // invisible instead of showing the old image.
        if (resId > 0) {
            binding?.weatherImageViewIcon?.setImageResource(resId)
            this.visible()
        } else {
            this.invisible()
        }
    }
}
