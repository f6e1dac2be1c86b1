/*
 * Shows a dismissible hint when loading the forecast fails, with an error image, a message naming
 * the DataFetchingError, a close control and a retry button. Instances come from create(), which
 * inflates the layout, sets the error and supplies the view model. Retrying asks the view model
 * for a reload and then closes the hint. Closing only sets the visibility to GONE, so the view
 * stays in its parent.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sysato.androidclient.R
import com.sysato.androidclient.views.HintViewCreator
import com.sysato.androidclient.views.HintViewLayout
import com.sysato.data.util.DataFetchingError

import kotlin.jvm.JvmStatic

class ForecastLoadingErrorHintViewLayout : ConstraintLayout, HintViewLayout {

    private lateinit var infoText: TextView

    /**
     * Assigned only in create(), after inflation, because the layout inflater builds the view
     * without it.
     */
    private lateinit var forecastWeatherViewModel: ForecastWeatherViewModel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * onFinishInflate runs inside inflate(), so infoText is ready before create() calls setError.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val hintImageView = findViewById<ImageView>(R.id.hint_image)!!
        hintImageView.setImageResource(R.drawable.hint_loading_error)
        val hintCloseView = findViewById<View>(R.id.hint_close)!!
        hintCloseView.setOnClickListener { close() }

        infoText = findViewById(R.id.hint_text)!!
        // Starts with an empty argument in the message format until setError supplies the error
        // text.
        infoText.text = getResources().getString(INFO_TEXT, "")

        val hintButton = findViewById<TextView>(R.id.hint_btn)!!
        hintButton.setText(R.string.hint_forecast_loading_error_button)
        hintButton.setOnClickListener { retry() }
    }

    override fun getViewGroup(): ViewGroup {
        return this
    }

    override fun close() {
        setVisibility(GONE)
    }

    fun setError(error: DataFetchingError) {
        // The error's string resource is resolved first, then inserted as the argument of the
        // INFO_TEXT format.
        val errorMessage = getContext().getResources().getString(error.stringResId)

        infoText.text = context.getResources().getString(INFO_TEXT, errorMessage)
    }

    private fun retry() {
        forecastWeatherViewModel.requestReloadForecastEvent()
        close()
    }

    companion object {
        @JvmStatic
        fun create(error: DataFetchingError, forecastWeatherViewModel: ForecastWeatherViewModel): HintViewCreator {
            return HintViewCreator { parent: ViewGroup ->
                val fragmentLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_forecast_loading_error_hint, parent, false)
                (fragmentLayout as ForecastLoadingErrorHintViewLayout).setError(error)
                // Set after setError. This is safe because the view model is used only in retry(),
                // which runs after a user click.
                fragmentLayout.forecastWeatherViewModel = forecastWeatherViewModel

                fragmentLayout
            }
        }

        /**
         * A format string with one argument that receives the resolved error message.
         */
        private val INFO_TEXT = R.string.hint_forecast_loading_error_message
    }
}
