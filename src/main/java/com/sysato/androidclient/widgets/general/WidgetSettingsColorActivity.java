/*
 * Lets the user pick a widget's background and text colours, either one solid colour or a
 * top-to-bottom gradient, and shows a preview. onCreate resolves the widget instance from the
 * intent, then builds a SparseArray of four row models keyed by the COLOR_ constants. Each row
 * opens a colour picker whose request code is that same key. onColorChosen writes the choice into
 * the appearance, stores it on the instance and redraws that row and the preview. The solid colour
 * and the gradient's top colour share one stored value, so the COLOR_TOP and COLOR_BACKGROUND rows
 * are kept equal. When the activity stops with the copy-style switch on, the instance is passed to
 * the factory to copy its styles.
 */
package com.sysato.androidclient.widgets.general;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import javax.inject.Inject;

import timber.log.Timber;

public class WidgetSettingsColorActivity extends BaseActivity implements ColorPickerDialogFragment.ColorPickerCallback {

    /**
     * Initial capacity of the row map; it matches the four keys below.
     */
    private static final int VIEW_MODEL_COUNT = 4;
    /**
     * These keys index viewModel and also serve as colour picker request codes, so a picker result
     * maps straight back to its row.
     */
    private static final int COLOR_TOP = 0;
    private static final int COLOR_BOTTOM = 1;
    private static final int COLOR_BACKGROUND = 2;
    private static final int COLOR_TEXT = 3;

    /**
     * Used by getTransparencyFromAlpha to turn an alpha value of 0 to 255 into a transparency
     * percentage.
     */
    private static final float ALPHA_HEX_MAX = 255.0f;
    private static final float ALPHA_NUM_MAX = 1.0f;
    private static final float MULTIPLIER_100 = 100.0f;

    /**
     * Row containers whose visibility flips between solid mode (colorBackground only) and gradient
     * mode (colorTop and colorBottom).
     */
    private View colorBackground;
    private View colorBottom;
    private View colorTop;

    private TextView txtPreviewTextColor;
    /**
     * Read by the show/hide methods and by onColorChosen, so it must be assigned before buildUI
     * runs.
     */
    private SparseArray<ViewModel> viewModel;
    private RadioGroup radioBackgroundColorType;
    /**
     * Assigned in setupCopyWidgetStyleSwitch during buildUI and read in onStop.
     */
    private SwitchCompat copyWidgetStyleSwitch;

    private GeneralWidgetInstance instance;

    @Inject
    GeneralWidgetFactory factory;

    @Inject
    GeneralWidgetResolver resolver;

    @Inject
    WidgetForegroundTracking tracking;

    /**
     * Appearance taken from instance at load time. The mode toggles and reset change it and write
     * it back with instance.setAppearance.
     */
    private WidgetAppearance widgetAppearance;

    @Override
    public void onColorChosen(final int color, final int requestCode) {
        final WidgetAppearance appearance = instance.getAppearance();
        // COLOR_TOP and COLOR_BACKGROUND both store into the top background colour, so each of
        // these branches also updates the other row's model; that row is redrawn when a mode
        // change shows it. Any request code other than the first three is treated as the text
        // colour.
        if (requestCode == COLOR_TOP) {
            appearance.setBackgroundColorTop(color);
            viewModel.get(COLOR_BACKGROUND).color = color;
        } else if (requestCode == COLOR_BOTTOM) {
            appearance.setBackgroundColorBottom(color);
        } else if (requestCode == COLOR_BACKGROUND) {
            appearance.setBackgroundColorTop(color);
            viewModel.get(COLOR_TOP).color = color;
        } else {
            appearance.setTextColor(color);
        }
        instance.setAppearance(appearance);
        viewModel.get(requestCode).color = color;
        // Only the chosen row is redrawn here; the preview is rebuilt from widgetAppearance.
        fillViewTitlesAndColorsOfViewModel(viewModel.get(requestCode));
        fillPreviewColors(txtPreviewTextColor);
    }

    protected void buildUI(final SparseArray<ViewModel> viewModel) {
        fillViewTitlesAndColorsOfList(viewModel);
        setupCopyWidgetStyleSwitch();

        // The listener is attached before the check calls below. RadioGroup.check fires it only
        // when the checked id actually changes, so the explicit show/hide calls afterwards make
        // sure the visible rows match the stored mode either way.
        radioBackgroundColorType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_background_one) {
                handleOneColoredClicked();
            } else if (checkedId == R.id.btn_background_two) {
                handleGradientClicked();
            }
        });

        if (widgetAppearance.getIsGradient()) {
            radioBackgroundColorType.check(R.id.btn_background_two);
            hideOneColorViewAndShowGradientViews();
        } else {
            radioBackgroundColorType.check(R.id.btn_background_one);
            hideGradientViewsAndShowOneColorView();
        }

        final Button btnReset = findViewById(R.id.btn_reset);
        btnReset.setOnClickListener(v -> handleResetClicked());
    }

    /**
     * Builds a fresh model for each row from the current appearance. The solid-colour row starts
     * from the top background colour because both modes share that value.
     */
    protected SparseArray<ViewModel> buildViewModelList() {
        final SparseArray<ViewModel> viewModel = new SparseArray<>(VIEW_MODEL_COUNT);

        viewModel.append(COLOR_TOP, new ViewModel(getString(R.string.prefs_widget_title_color_top),
                widgetAppearance.getBackgroundColorTop(),
                R.id.container_background_top,
                v -> handleColorTopClicked()));

        viewModel.append(COLOR_BOTTOM, new ViewModel(getString(R.string.prefs_widget_title_color_bottom),
                widgetAppearance.getBackgroundColorBottom(),
                R.id.container_background_bottom,
                v -> handleColorBottomClicked()));

        viewModel.append(COLOR_BACKGROUND, new ViewModel(getString(R.string.prefs_widget_title_color_background),
                widgetAppearance.getBackgroundColorTop(),  // use background one color top as default color
                R.id.container_background_color,
                v -> handleColorBackgroundClicked()));

        viewModel.append(COLOR_TEXT, new ViewModel(getString(R.string.prefs_widget_title_color_font),
                widgetAppearance.getTextColor(),
                R.id.container_font,
                v -> handleColorFontClicked()));

        return viewModel;
    }

    private void setupCopyWidgetStyleSwitch() {
        final View copyWidgetStyleSwitchContainer = findViewById(R.id.container_copy_widget_style);

        final TextView txtTitle = copyWidgetStyleSwitchContainer.findViewById(R.id.txt_settings_title);
        txtTitle.setText(R.string.prefs_widget_title_copy_style);

        final TextView txtSummary = copyWidgetStyleSwitchContainer.findViewById(R.id.txt_settings_summary);
        txtSummary.setText(R.string.prefs_widget_summary_copy_style);

        copyWidgetStyleSwitch = copyWidgetStyleSwitchContainer.findViewById(R.id.settings_switch);
    }

    protected void fillPreviewColors(final TextView txtPreviewTextColor) {
        final GradientDrawable gradientDrawable;

        // Gradient mode draws from the top colour down to the bottom colour; solid mode fills with
        // the top colour alone.
        if (widgetAppearance.getIsGradient()) {
            final int[] colors = {widgetAppearance.getBackgroundColorTop(), widgetAppearance.getBackgroundColorBottom()};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(widgetAppearance.getBackgroundColorTop());
        }

        txtPreviewTextColor.setBackground(gradientDrawable);
        txtPreviewTextColor.setTextColor(widgetAppearance.getTextColor());
    }

    protected void fillViewTitlesAndColorsOfList(final SparseArray<ViewModel> viewModel) {
        for (int i = 0; i < viewModel.size(); i++) {
            fillViewTitlesAndColorsOfViewModel(viewModel.valueAt(i));
        }
    }

    protected void fillViewTitlesAndColorsOfViewModel(final ViewModel vm) {
        final View container = findViewById(vm.containerId);

        TextView txtTitle = container.findViewById(R.id.txt_settings_title);
        txtTitle.setText(vm.title);

        // The summary shows red, green and blue as 0 to 255 and the alpha as a transparency
        // percentage.
        final int colorRed = Color.red(vm.color);
        final int colorGreen = Color.green(vm.color);
        final int colorBlue = Color.blue(vm.color);
        final int alpha = getTransparencyFromAlpha(Color.alpha(vm.color));

        TextView txtSummary = container.findViewById(R.id.txt_settings_summary);
        txtSummary.setText(getString(R.string.prefs_widget_summary_color,
                colorRed, colorGreen, colorBlue, alpha));

        View preview = container.findViewById(R.id.view_preview_color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(vm.color);
        // Draws a 1-pixel grey outline around the colour swatch.
        drawable.setStroke(1, ContextCompat.getColor(this, R.color.grey_medium));
        preview.setBackground(drawable);
        // Attaches the click handler stored in the model, so each redraw sets the same listener
        // again.
        container.setOnClickListener(vm.listener);
    }

    protected void findUIElements() {
        colorBackground = findViewById(R.id.container_background_color);
        colorBottom = findViewById(R.id.container_background_bottom);
        colorTop = findViewById(R.id.container_background_top);

        txtPreviewTextColor = findViewById(R.id.color_preview);
        radioBackgroundColorType = findViewById(R.id.btn_group_background_color);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // This runs on every stop, not only when leaving through Done, so styles are copied again
        // on each stop while the switch stays on.
        if (copyWidgetStyleSwitch.isChecked()) {
            factory.copyStyles(instance);
            trackWidgetSettingsEvent("copy_widget_style");
        }
    }

    /**
     * Dividing by a float gives the transparency as a percentage. Alpha 255 gives round((1 - 1) *
     * 100) = 0, alpha 128 gives round((1 - 0.502) * 100) = 50, and alpha 0 gives 100.
     */
    protected int getTransparencyFromAlpha(final int alpha) {
        return Math.round((ALPHA_NUM_MAX - alpha / ALPHA_HEX_MAX) * MULTIPLIER_100);
    }

    /**
     * The solid-colour picker starts from the top background colour, the value it shares with the
     * gradient's top.
     */
    protected void handleColorBackgroundClicked() {
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorTop(),
                getString(R.string.prefs_widget_title_color_background), COLOR_BACKGROUND);
    }

    protected void handleColorBottomClicked() {
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorBottom(),
                getString(R.string.prefs_widget_title_color_bottom), COLOR_BOTTOM);
    }

    protected void handleColorFontClicked() {
        showColorPickerDialogFragment(widgetAppearance.getTextColor(),
                getString(R.string.prefs_widget_title_color_font), COLOR_TEXT);
    }

    protected void handleColorTopClicked() {
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorTop(),
                getString(R.string.prefs_widget_title_color_top), COLOR_TOP);
    }

    /**
     * Stores the mode change on the instance before changing which rows are visible.
     */
    protected void handleGradientClicked() {
        widgetAppearance.setIsGradient(true);
        instance.setAppearance(widgetAppearance);
        hideOneColorViewAndShowGradientViews();
    }

    protected void handleOneColoredClicked() {
        widgetAppearance.setIsGradient(false);
        instance.setAppearance(widgetAppearance);
        hideGradientViewsAndShowOneColorView();
    }

    /**
     * If solid mode was active, checking the gradient button first fires handleGradientClicked
     * with the old colours. The defaults below then overwrite the colours and isGradient, and the
     * rows and preview are rebuilt from them.
     */
    protected void handleResetClicked() {
        radioBackgroundColorType.check(R.id.btn_background_two);

        widgetAppearance.setBackgroundColorTop(ContextCompat.getColor(this, R.color.widget_color_start));
        widgetAppearance.setBackgroundColorBottom(ContextCompat.getColor(this, R.color.widget_color_end));
        widgetAppearance.setTextColor(ContextCompat.getColor(this, R.color.widget_color_text));
        widgetAppearance.setIsGradient(true);
        instance.setAppearance(widgetAppearance);

        // The field is replaced before buildUI because the show/hide methods read the field, not
        // the parameter.
        viewModel = buildViewModelList();
        buildUI(viewModel);
    }

    /**
     * The rows being shown are redrawn from their models, because onColorChosen redraws only the
     * row that was picked.
     */
    protected void hideGradientViewsAndShowOneColorView() {
        colorBackground.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_BACKGROUND));
        colorBottom.setVisibility(View.GONE);
        colorTop.setVisibility(View.GONE);
        fillPreviewColors(txtPreviewTextColor);
    }

    /**
     * Redraws both gradient rows, so a top colour chosen earlier through the solid row shows up
     * here.
     */
    protected void hideOneColorViewAndShowGradientViews() {
        colorBackground.setVisibility(View.GONE);
        colorBottom.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_TOP));
        colorTop.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_BOTTOM));
        fillPreviewColors(txtPreviewTextColor);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_settings_color);
        ViewUtilsKt.setToolbarLogo(this);

        // findUIElements must run before buildUI, because the show/hide methods use the containers
        // and radio group it looks up.
        if (loadAppearanceFromDb()) {
            findUIElements();
            setupDoneButton();
            viewModel = buildViewModelList();
            buildUI(viewModel);
        } else {
            Timber.e("Could not load widget settings");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a tracking event each time the activity resumes.
        tracking.trackColoursView();
    }

    /**
     * Reads the widget identifier from the launching intent, resolves the instance and caches its
     * appearance; onCreate builds the UI only when this returns true.
     */
    private boolean loadAppearanceFromDb() {
        final WidgetIdentifier identifier = WidgetUtils.fromIntent(getIntent());
        instance = resolver.resolveInstance(identifier);
        widgetAppearance = instance.getAppearance();

        return true;
    }

    protected void setupDoneButton() {
        final Button btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(v -> finish());
    }

    /**
     * onColorChosen branches on the requestCode given here to decide which colour to set.
     */
    protected void showColorPickerDialogFragment(final int color, final String title, final int requestCode) {
        ColorPickerDialogFragment.newInstance(title, color, requestCode)
                .show(getSupportFragmentManager(), ColorPickerDialogFragment.DEFAULT_TAG);
    }

    private void trackWidgetSettingsEvent(final String action) {
        tracking.trackEvent("widget", "widget_settings", action);
    }

    /**
     * One colour row: its title, current colour, container id and click handler. Only color
     * changes after construction, updated by onColorChosen.
     */
    private static class ViewModel {

        private final String title;
        private @ColorInt
        int color;
        private final int containerId;
        private final View.OnClickListener listener;

        ViewModel(final String title, final @ColorInt int color, final int containerId, final View.OnClickListener listener) {
            this.title = title;
            this.color = color;
            this.containerId = containerId;
            this.listener = listener;
        }
    }
}
