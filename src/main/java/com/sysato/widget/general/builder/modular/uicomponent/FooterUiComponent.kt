/*
 * Builds the footer of a modular widget. On every render it first applies text-colour tints, icons
 * and click intents. It then switches between a loading indicator and a refresh button and decides
 * whether the sunrise/sunset block is shown. Error data hides both the loader and the
 * sunrise/sunset block. Loaded data fills in the two times and shows the loader only while
 * data.loading is true. Missing data keeps the loader and shows the sunrise/sunset placeholder.
 * That block also depends on the widget's measured pixel size.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DimenRes
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl.UiComponent
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.builder.util.setImageTint
import com.sysato.widget.general.builder.util.setImageViewResourceCompat
import com.sysato.widget.general.builder.util.setViewGone
import com.sysato.widget.general.builder.util.setViewInvisible

class FooterUiComponent(
    private val context: Context,
    private val widgetSizeProvider: WidgetSizeProvider,
) : UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        initialize(rv, widgetInstance)
        // This sets loading as the starting state; every branch below sets it again.
        loadingPlaceholderVisibility(rv, shouldShow = true)

        val hasError = data.hasError()
        if (hasError) {
            loadingPlaceholderVisibility(rv, shouldShow = false)
            sunsetSunriseVisibility(rv, shouldShow = false, widgetInstance)
        } else {
            data.rwdsData?.let { rwdsData ->
                rv.setTextViewText(R.id.widget_footer_sunrise_time, rwdsData.current.sunrise)
                rv.setTextViewText(R.id.widget_footer_sunset_time, rwdsData.current.sunset)

                loadingPlaceholderVisibility(rv, shouldShow = data.loading)
                // A "-" in either time counts as no data and hides the whole block rather than
                // showing a single time.
                sunsetSunriseVisibility(
                    rv,
                    shouldShow = !(rwdsData.current.sunrise == "-" || rwdsData.current.sunset == "-"),
                    widgetInstance,
                )
            } ?: run {
                // The branch for no error but null rwdsData: the loader stays and the placeholder
                // takes the place of the times.
                loadingPlaceholderVisibility(rv, shouldShow = true)
                sunsetSunriseVisibility(rv, shouldShow = true, widgetInstance, showPlaceholder = true)
            }
        }
    }

    /**
     * The loading and refresh containers receive opposite flags, so exactly one of the two is
     * affected for each value of shouldShow.
     */
    private fun loadingPlaceholderVisibility(rv: RemoteViews, shouldShow: Boolean) {
        rv.setViewGone(R.id.widget_footer_loading_container, !shouldShow)
        rv.setViewGone(R.id.widget_footer_refresh_container, shouldShow)
    }

    private fun sunsetSunriseVisibility(
        rv: RemoteViews,
        shouldShow: Boolean,
        widgetInstance: GeneralWidgetInstance,
        showPlaceholder: Boolean? = false,
    ) {
        if (shouldShow) {
            // Without a measured size the container is made invisible. Otherwise both width and
            // height must reach their minimums. For example, if widgetModularMinWidth4 resolved to
            // 250px, a widget 240px wide would hide the block whatever its height.
            widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier)?.let { size ->
                rv.setViewInvisible(R.id.widget_footer_sunrise_sunset_placeholder, showPlaceholder != true)
                rv.setViewInvisible(R.id.widget_footer_sunrise_sunset_data, showPlaceholder == true)

                widgetInstance.onClickPendingIntent?.let { intent ->
                    rv.setOnClickPendingIntent(R.id.widget_footer_sunrise_sunset_data, intent)
                }

                // Don't show sunrise and sunset data if there is not enough space
                rv.setViewInvisible(
                    R.id.widget_footer_sunrise_sunset_container,
                    size.width < pixels(R.dimen.widgetModularMinWidth4) ||
                        size.height < pixels(R.dimen.widgetModularMinHeight2),
                )
            } ?: run {
                rv.setViewVisibility(R.id.widget_footer_sunrise_sunset_container, View.INVISIBLE)
            }
        } else {
            rv.setViewVisibility(R.id.widget_footer_sunrise_sunset_container, View.INVISIBLE)
        }
    }

    /**
     * This runs at the start of every render, so colours, icons and the three click targets are
     * set whatever the error or loading state.
     */
    private fun initialize(rv: RemoteViews, widgetInstance: GeneralWidgetInstance) {
        val textColor = widgetInstance.appearance.textColor

        rv.setTextColor(R.id.widget_footer_sunrise_time, textColor)
        rv.setTextColor(R.id.widget_footer_sunset_time, textColor)

        rv.setImageTint(R.id.widget_footer_sunrise_icon, textColor)
        rv.setImageTint(R.id.widget_footer_sunset_icon, textColor)
        rv.setImageTint(R.id.widget_footer_refresh, textColor)
        rv.setImageTint(R.id.widget_footer_settings, textColor)

        rv.setImageViewResourceCompat(context, R.id.widget_footer_refresh, R.drawable.ic_widget_refresh_new)
        rv.setImageViewResourceCompat(context, R.id.widget_footer_logo, R.drawable.ic_wetter_com)
        rv.setImageViewResourceCompat(context, R.id.widget_footer_settings, R.drawable.ic_widget_settings_new)

        rv.setImageViewResourceCompat(context, R.id.widget_footer_sunrise_icon, R.drawable.ic_widget_sunrise)
        rv.setImageViewResourceCompat(context, R.id.widget_footer_sunset_icon, R.drawable.ic_widget_sunset)

        widgetInstance.onClickPendingIntent?.let { pendingIntent ->
            rv.setOnClickPendingIntent(R.id.widget_footer_logo, pendingIntent)
        }
        // Settings and manual refresh are always wired; only the logo click depends on
        // onClickPendingIntent being non-null.
        rv.setOnClickPendingIntent(R.id.widget_footer_settings, widgetInstance.onSettingsClickIntent)
        rv.setOnClickPendingIntent(R.id.widget_footer_refresh_container, widgetInstance.getManualRefreshIntent(context))
    }

    /**
     * getDimension returns pixels as a float, and the size checks compare against it without
     * rounding.
     */
    private fun pixels(@DimenRes dimen: Int) = context.resources.getDimension(dimen)
}
