/*
 * Lets the user edit one widget's background and text colours. It runs in three steps. onCreate
 * resolves the widget instance from the launch intent inside a coroutine. It then builds four row
 * models in a SparseArray keyed by the COLOR_* constants, and binds them to rows, a
 * one-colour/gradient toggle, a live preview and a reset button. Tapping a row opens
 * ColorPickerDialogFragment, and its result returns through onColorChosen, which writes the chosen
 * field, persists the appearance and redraws the affected row and preview. The rows, the preview
 * and the persisted appearance all read the same instance and widgetAppearance, so both must be
 * loaded before any UI method runs.
 */
package com.sysato.widget.general.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetAppearance
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.setToolbarLogoWithSubtitle
import com.sysato.widget.R
import com.sysato.widget.databinding.ActivityWidgetSettingsColorBinding
import com.sysato.widget.databinding.ItemWidgetSettingColorBinding
import com.sysato.widget.general.GeneralWidgetFactory
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.math.roundToInt

class WidgetSettingsColorActivity :
    BaseVBActivity<ActivityWidgetSettingsColorBinding>(),
    ColorPickerDialogFragment.ColorPickerCallback {
    private val tracking: WidgetForegroundTracking = get()
    private val factory: GeneralWidgetFactory = get()
    private val resolver: GeneralWidgetResolver = get()

    private lateinit var instance: GeneralWidgetInstance
    private lateinit var widgetAppearance: WidgetAppearance
    /**
     * Keyed by COLOR_TOP, COLOR_BOTTOM, COLOR_BACKGROUND and COLOR_TEXT. Each entry holds a row's
     * title, its last known colour, its row binding and its click listener.
     */
    private lateinit var viewModel: SparseArray<ViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setToolbarLogoWithSubtitle(getString(R.string.prefs_widget_title))

        // Everything that reads instance, widgetAppearance or viewModel is set up inside this
        // coroutine, after the suspend load has finished.
        lifecycleScope.launch {
            if (loadAppearanceFromDb()) {
                setupDoneButton()
                viewModel = buildViewModelList()
                buildUI(viewModel)
            } else {
                finish()
            }
        }
    }

    /**
     * Sends a tracking event on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        tracking.trackColoursView()
    }

    /**
     * Runs on every stop, including when the app goes to the background. The copy is launched on
     * the global scope rather than lifecycleScope, so it is not cancelled when this activity is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        if (binding.containerCopyWidgetStyle.widgetSettingsSwitch.root.isChecked) {
            getGlobalScope().launch {
                factory.copyStyles(instance)
            }
            tracking.trackEvent("widget_settings", "copy_widget_style")
        }
    }

    /**
     * The requestCode is the COLOR_* key passed to the dialog in showColorPickerDialogFragment. It
     * selects which appearance field to change; COLOR_TEXT and any unknown code fall through to
     * textColor.
     */
    override fun onColorChosen(
        @ColorInt newColor: Int,
        requestCode: Int,
    ) {
        val appearance = instance.appearance
        when (requestCode) {
            // Top and single background colour share backgroundColorTop, so the sibling row model
            // is updated too. For example, picking red under COLOR_TOP also sets the
            // COLOR_BACKGROUND model to red, and that row is redrawn the next time one-colour mode
            // is shown.
            COLOR_TOP -> {
                appearance.backgroundColorTop = newColor
                viewModel[COLOR_BACKGROUND]?.color = newColor
            }
            COLOR_BOTTOM -> appearance.backgroundColorBottom = newColor
            COLOR_BACKGROUND -> {
                appearance.backgroundColorTop = newColor
                viewModel[COLOR_TOP]?.color = newColor
            }
            else -> appearance.textColor = newColor
        }
        // Persists first, then records the colour in the picked row's model and redraws only that
        // row plus the preview.
        lifecycleScope.launch {
            instance.persistAppearanceChanges()
            viewModel[requestCode]?.color = newColor
            fillViewTitlesAndColorsOfViewModel(viewModel[requestCode])
            fillPreviewColors()
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWidgetSettingsColorBinding = ActivityWidgetSettingsColorBinding::inflate

    private fun buildUI(views: SparseArray<ViewModel>) {
        fillViewTitlesAndColorsOfList(views)
        setupCopyWidgetStyleSwitch()

        // check() below fires this listener when the selection changes. The matching handler then
        // also runs in its own coroutine, persisting the same isGradient value and toggling the
        // same views again.
        binding.btnGroupBackgroundColor.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_background_one ->
                    lifecycleScope.launch { handleOneColoredClicked() }

                R.id.btn_background_two ->
                    lifecycleScope.launch { handleGradientClicked() }
            }
        }
        if (widgetAppearance.isGradient) {
            binding.btnGroupBackgroundColor.check(R.id.btn_background_two)
            hideOneColorViewAndShowGradientViews()
        } else {
            binding.btnGroupBackgroundColor.check(R.id.btn_background_one)
            hideGradientViewsAndShowOneColorView()
        }
        // buildUI runs again after a reset, which replaces every listener set here rather than
        // adding more.
        binding.btnReset.setOnClickListener { lifecycleScope.launch { handleResetClicked() } }
    }

    /**
     * Colours are copied into the models at build time, so the array must be rebuilt after the
     * appearance changes outside onColorChosen, as handleResetClicked does. COLOR_BACKGROUND is
     * seeded from backgroundColorTop because one-colour mode stores its colour there.
     */
    private fun buildViewModelList(): SparseArray<ViewModel> {
        val array = SparseArray<ViewModel>(VIEW_MODEL_COUNT)

        array.append(
            COLOR_TOP,
            ViewModel(
                getString(R.string.prefs_widget_title_color_top),
                widgetAppearance.backgroundColorTop,
                binding.containerBackgroundTop,
            ) { handleColorTopClicked() },
        )
        array.append(
            COLOR_BOTTOM,
            ViewModel(
                getString(R.string.prefs_widget_title_color_bottom),
                widgetAppearance.backgroundColorBottom,
                binding.containerBackgroundBottom,
            ) { handleColorBottomClicked() },
        )
        array.append(
            COLOR_BACKGROUND,
            ViewModel(
                getString(R.string.prefs_widget_title_color_background),
                widgetAppearance.backgroundColorTop,
                binding.containerBackgroundColor,
            ) { handleColorBackgroundClicked() },
        )
        array.append(
            COLOR_TEXT,
            ViewModel(
                getString(R.string.prefs_widget_title_color_font),
                widgetAppearance.textColor,
                binding.containerFont,
            ) { handleColorFontClicked() },
        )
        return array
    }

    private fun setupCopyWidgetStyleSwitch() {
        val containerStyle = binding.containerCopyWidgetStyle
        containerStyle.txtSettingsTitle.setText(R.string.prefs_widget_title_copy_style)
        containerStyle.txtSettingsSummary.setText(R.string.prefs_widget_summary_copy_style)
    }

    /**
     * Gradient mode draws backgroundColorTop fading into backgroundColorBottom from top to bottom.
     * One-colour mode fills with backgroundColorTop only. The preview text always takes textColor.
     */
    private fun fillPreviewColors() {
        val previewDrawable =
            if (widgetAppearance.isGradient) {
                val colors = intArrayOf(widgetAppearance.backgroundColorTop, widgetAppearance.backgroundColorBottom)
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors,
                )
            } else {
                GradientDrawable().apply { setColor(widgetAppearance.backgroundColorTop) }
            }
        binding.colorPreview.background = previewDrawable
        binding.colorPreview.setTextColor(widgetAppearance.textColor)
    }

    private fun fillViewTitlesAndColorsOfList(views: SparseArray<ViewModel>) {
        views.forEach { _, view ->
            fillViewTitlesAndColorsOfViewModel(view)
        }
    }

    /**
     * Sets the row title and an RGB summary with a transparency percentage, draws a swatch with a
     * 1 px grey stroke and attaches the row's click listener.
     */
    private fun fillViewTitlesAndColorsOfViewModel(viewModel: ViewModel) {
        viewModel.containerId.txtSettingsTitle.text = viewModel.title
        viewModel.containerId.txtSettingsSummary.text = getString(
            R.string.prefs_widget_summary_color,
            Color.red(viewModel.color),
            Color.green(viewModel.color),
            Color.blue(viewModel.color),
            Color.alpha(viewModel.color).getTransparencyFromAlpha(),
        )

        val previewDrawable =
            GradientDrawable().apply {
                this.setColor(viewModel.color)
                setStroke(1, ContextCompat.getColor(this@WidgetSettingsColorActivity, R.color.grey_medium))
            }

        viewModel.containerId.viewPreviewColor.background = previewDrawable

        viewModel.containerId.root.setOnClickListener(viewModel.listener)
    }

    /**
     * Turns alpha 0..255 into a transparency percentage rounded to an int. Alpha 255 gives (1 - 1)
     * * 100 = 0, alpha 0 gives 100, and alpha 128 gives (1 - 0.502) * 100 = 49.8, which rounds to
     * 50.
     */
    private fun Int.getTransparencyFromAlpha() = ((ALPHA_NUM_MAX - this.toFloat() / ALPHA_HEX_MAX) * MULTIPLIER_100).roundToInt()

    /**
     * Opens the picker on the current backgroundColorTop, since one-colour mode shares that field
     * with the gradient top.
     */
    private fun handleColorBackgroundClicked() {
        showColorPickerDialogFragment(
            widgetAppearance.backgroundColorTop,
            getString(R.string.prefs_widget_title_color_background),
            COLOR_BACKGROUND,
        )
    }

    private fun handleColorBottomClicked() {
        showColorPickerDialogFragment(
            widgetAppearance.backgroundColorBottom,
            getString(R.string.prefs_widget_title_color_bottom),
            COLOR_BOTTOM,
        )
    }

    private fun handleColorFontClicked() {
        showColorPickerDialogFragment(
            widgetAppearance.textColor,
            getString(R.string.prefs_widget_title_color_font),
            COLOR_TEXT,
        )
    }

    private fun handleColorTopClicked() {
        showColorPickerDialogFragment(
            widgetAppearance.backgroundColorTop,
            getString(R.string.prefs_widget_title_color_top),
            COLOR_TOP,
        )
    }

    /**
     * Switches to gradient mode, persists it, then shows the top and bottom rows.
     */
    @VisibleForTesting
    internal suspend fun handleGradientClicked() {
        widgetAppearance.isGradient = true
        instance.persistAppearanceChanges()
        hideOneColorViewAndShowGradientViews()
    }

    @VisibleForTesting
    internal suspend fun handleOneColoredClicked() {
        widgetAppearance.isGradient = false
        instance.persistAppearanceChanges()
        hideGradientViewsAndShowOneColorView()
    }

    /**
     * Selects the gradient button first; if the selection changes, the listener starts
     * handleGradientClicked concurrently. Then the default colours from resources are restored,
     * gradient mode is forced and the result is persisted.
     */
    @VisibleForTesting
    internal suspend fun handleResetClicked() {
        binding.btnGroupBackgroundColor.check(R.id.btn_background_two)
        widgetAppearance.backgroundColorTop = ContextCompat.getColor(this, R.color.widget_color_start)
        widgetAppearance.backgroundColorBottom = ContextCompat.getColor(this, R.color.widget_color_end)
        widgetAppearance.textColor = ContextCompat.getColor(this, R.color.widget_color_text)
        widgetAppearance.isGradient = true
        instance.persistAppearanceChanges()

        // The old models still hold the pre-reset colours, so they are rebuilt and every row is
        // refilled.
        viewModel = buildViewModelList()
        buildUI(viewModel)
    }

    /**
     * The single-colour row is refilled as it becomes visible because its model may have changed
     * while hidden, for example when COLOR_TOP was mirrored into it.
     */
    private fun hideGradientViewsAndShowOneColorView() {
        binding.containerBackgroundColor.root.visibility = VISIBLE
        fillViewTitlesAndColorsOfViewModel(viewModel[COLOR_BACKGROUND])
        binding.containerBackgroundBottom.root.visibility = GONE
        binding.containerBackgroundTop.root.visibility = GONE
        fillPreviewColors()
    }

    /**
     * Both gradient rows are refilled as they appear, since a pick in one-colour mode may have
     * changed the top colour.
     */
    private fun hideOneColorViewAndShowGradientViews() {
        binding.containerBackgroundColor.root.visibility = GONE
        binding.containerBackgroundBottom.root.visibility = VISIBLE
        fillViewTitlesAndColorsOfViewModel(viewModel[COLOR_TOP])
        binding.containerBackgroundTop.root.visibility = VISIBLE
        fillViewTitlesAndColorsOfViewModel(viewModel[COLOR_BOTTOM])
        fillPreviewColors()
    }

    /**
     * Reads the identifier that getIntent stored in the intent, resolves the instance and keeps
     * its appearance for every later read and write.
     */
    private suspend fun loadAppearanceFromDb(): Boolean {
        val identifier = WidgetUtils.fromIntent(intent)
        val widget = resolver.resolveInstance(identifier)
        instance = widget
        widgetAppearance = widget.appearance
        return true
    }

    private fun setupDoneButton() {
        binding.btnDone.setOnClickListener { finish() }
    }

    /**
     * The request code travels with the dialog and comes back unchanged in onColorChosen.
     */
    private fun showColorPickerDialogFragment(
        oldColor: Int,
        title: String,
        requestCode: Int,
    ) {
        ColorPickerDialogFragment.newInstance(title, oldColor, requestCode)
            .show(supportFragmentManager, ColorPickerDialogFragment.DEFAULT_TAG)
    }

    /**
     * color is mutable so onColorChosen and the mirroring between top and background can update it
     * without rebuilding the array.
     */
    private class ViewModel(
        val title: String,
        @param:ColorInt var color: Int,
        val containerId: ItemWidgetSettingColorBinding,
        val listener: View.OnClickListener,
    )

    /**
     * The COLOR_* values serve both as SparseArray keys and as picker request codes, so they must
     * stay distinct.
     */
    companion object {
        private const val VIEW_MODEL_COUNT = 4

        private const val COLOR_TOP = 0
        private const val COLOR_BOTTOM = 1
        private const val COLOR_BACKGROUND = 2
        private const val COLOR_TEXT = 3

        /**
         * Used only by getTransparencyFromAlpha.
         */
        private const val ALPHA_HEX_MAX = 255f
        private const val ALPHA_NUM_MAX = 1f
        private const val MULTIPLIER_100 = 100f

        /**
         * Writes the identifier into the intent in the form loadAppearanceFromDb reads back
         * through WidgetUtils.fromIntent.
         */
        fun getIntent(
            context: Context,
            identifier: WidgetIdentifier,
        ) = Intent(context, WidgetSettingsColorActivity::class.java)
            .also { WidgetUtils.putInIntent(identifier, it) }
    }
}
