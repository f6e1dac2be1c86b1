/*
 * Lets the user edit one widget's colours: top and bottom gradient colours, a single background
 * colour and a text colour. They are shown as rows with RGB values and a transparency percentage,
 * next to a live preview. onCreate resolves the widget instance from the intent, finds the views,
 * builds a SparseArray of four row models keyed by the COLOR_* codes and renders them. Tapping a
 * row opens ColorPickerDialogFragment with that row's code as request code, and onColorChosen
 * writes the result into the appearance, persists it and redraws the row and preview. The radio
 * group switches between gradient and one-colour mode, reset restores the default colours from
 * resources, and onStop hands the instance to factory.copyStyles when the copy switch is on.
 */
package com.sysato.androidclient.widgets.general.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.widgets.general.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import javax.inject.Inject;

import timber.log.Timber;

public class WidgetSettingsColorActivity extends BaseActivity implements ColorPickerDialogFragment.ColorPickerCallback
{
    /**
     * Keys of the row model array and also the request codes sent to and returned from the colour
     * picker; COLOR_TOP and COLOR_BACKGROUND both edit the top background colour.
     */
    private static final int VIEW_MODEL_COUNT = 4;
    private static final int COLOR_TOP = 0;
    private static final int COLOR_BOTTOM = 1;
    private static final int COLOR_BACKGROUND = 2;
    private static final int COLOR_TEXT = 3;

    /**
     * Constants for getTransparencyFromAlpha, which maps an alpha of 0..255 to a transparency
     * percentage.
     */
    private static final float MULTIPLIER_100 = 100f;
    private static final float ALPHA_HEX_MAX = 255f;
    private static final float ALPHA_NUM_MAX = 1f;

    // UI
    private View colorTop;
    private View colorBottom;
    private View colorBackground;
    private TextView txtPreviewTextColor;
    private RadioGroup radioBackgroundColorType;

    /**
     * Row models keyed by COLOR_*; built in onCreate, rebuilt in handleResetClicked, and their
     * color fields are kept in step with the appearance by onColorChosen.
     */
    private SparseArray<ViewModel> viewModel;
    /**
     * Assigned in buildUI and read in onStop, so buildUI must have run before the activity stops.
     */
    private SwitchCompat copyWidgetStyleSwitch;

    // Data
    private WidgetAppearance widgetAppearance;
    /**
     * Resolved widget whose appearance is edited; persistAppearanceChanges is called on it after
     * every change to the mode or a colour.
     */
    private GeneralWidgetInstance instance;

    @Inject
    WidgetForegroundTracking tracking;

    @Inject
    GeneralWidgetFactory factory;

    @Inject
    GeneralWidgetResolver resolver;

    /**
     * Builds the launch intent; the widget identifier travels in the extras and is read back by
     * loadAppearanceFromDb.
     */
    public static Intent getIntent(final Context context, WidgetIdentifier id)
    {
        final Intent intent = new Intent(context, WidgetSettingsColorActivity.class);
        WidgetUtils.putInIntent(id, intent);
        return intent;
    }

    @Override
    public void onColorChosen(int color, int requestCode)
    {
        final WidgetAppearance appearance = instance.getAppearance();
        // The top row and the one-colour background row share the top background colour, so
        // choosing either also updates the other row's model colour, keeping both rows consistent
        // when the mode is switched.
        switch (requestCode) {
            case COLOR_TOP:
                appearance.setBackgroundColorTop(color);
                viewModel.get(COLOR_BACKGROUND).color = color;
                break;
            case COLOR_BOTTOM:
                appearance.setBackgroundColorBottom(color);
                break;
            case COLOR_BACKGROUND:
                appearance.setBackgroundColorTop(color);
                viewModel.get(COLOR_TOP).color = color;
                break;
            default:
                appearance.setTextColor(color);
                break;
        }
        instance.persistAppearanceChanges();

        // Only the row for requestCode is redrawn here; the partner row model updated above is
        // redrawn when its mode's rows are shown.
        viewModel.get(requestCode).color = color;
        fillViewTitlesAndColorsOfViewModel(viewModel.get(requestCode));
        fillPreviewColors(txtPreviewTextColor);
    }

    protected void buildUI(final SparseArray<ViewModel> viewModels)
    {
        fillViewTitlesAndColorsOfList(viewModels);
        setupCopyWidgetStyleSwitch();

        // Registered before the initial check below, so that check may also run
        // handleGradientClicked or handleOneColoredClicked, which persist the flag the appearance
        // already holds.
        radioBackgroundColorType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_background_one) {
                handleOneColoredClicked();
            }
            else if (checkedId == R.id.btn_background_two) {
                handleGradientClicked();
            }
        });

        // The show/hide method is also called directly because the radio listener may not fire
        // when the button was already checked.
        if (widgetAppearance.isGradient()) {
            radioBackgroundColorType.check(R.id.btn_background_two);
            hideOneColorViewAndShowGradientViews();
        }
        else {
            radioBackgroundColorType.check(R.id.btn_background_one);
            hideGradientViewsAndShowOneColorView();
        }

        (this.<Button>findViewById(R.id.btn_reset)).setOnClickListener(v -> handleResetClicked());
    }

    /**
     * Every row starts from the stored appearance; the background row reads the top colour because
     * in one-colour mode that colour fills the whole widget, as fillPreviewColors shows.
     */
    protected SparseArray<ViewModel> buildViewModelList()
    {
        final SparseArray<ViewModel> list = new SparseArray<>(VIEW_MODEL_COUNT);

        list.append(COLOR_TOP, new ViewModel(getString(R.string.prefs_widget_title_color_top), widgetAppearance.getBackgroundColorTop(),
                R.id.container_background_top, (v) -> handleColorTopClicked()));
        list.append(COLOR_BOTTOM, new ViewModel(getString(R.string.prefs_widget_title_color_bottom), widgetAppearance.getBackgroundColorBottom(),
                R.id.container_background_bottom, (v) -> handleColorBottomClicked()));
        list.append(COLOR_BACKGROUND, new ViewModel(getString(R.string.prefs_widget_title_color_background), widgetAppearance.getBackgroundColorTop(),
                R.id.container_background_color, (v) -> handleColorBackgroundClicked()));
        list.append(COLOR_TEXT, new ViewModel(getString(R.string.prefs_widget_title_color_font), widgetAppearance.getTextColor(),
                R.id.container_font, (v) -> handleColorFontClicked()));

        return list;
    }

    private void setupCopyWidgetStyleSwitch()
    {
        final View container = findViewById(R.id.container_copy_widget_style);
        final TextView txtTitle = container.findViewById(R.id.txt_settings_title);
        final TextView copyStyleSummary = container.findViewById(R.id.txt_settings_summary);
        txtTitle.setText(R.string.prefs_widget_title_copy_style);
        copyStyleSummary.setText(R.string.prefs_widget_summary_copy_style);
        copyWidgetStyleSwitch = container.findViewById(R.id.settings_switch);
    }

    /**
     * In gradient mode the preview runs from the top colour down to the bottom colour; otherwise
     * it is filled with the top colour alone. The text colour is applied in both cases.
     */
    protected void fillPreviewColors(TextView txtColors)
    {
        final GradientDrawable gd;
        if (widgetAppearance.isGradient()) {
            final int[] colors = new int[2];
            colors[0] = widgetAppearance.getBackgroundColorTop();
            colors[1] = widgetAppearance.getBackgroundColorBottom();
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        }
        else {
            gd = new GradientDrawable();
            gd.setColor(widgetAppearance.getBackgroundColorTop());
        }

        txtColors.setBackground(gd);
        txtColors.setTextColor(widgetAppearance.getTextColor());
    }

    protected void fillViewTitlesAndColorsOfList(SparseArray<ViewModel> viewModels)
    {
        for (int i = 0; i < viewModels.size(); i++) {
            final ViewModel vm = viewModels.valueAt(i);
            fillViewTitlesAndColorsOfViewModel(vm);
        }
    }

    /**
     * Writes the row's title, a summary with RGB values and transparency, a swatch with a thin
     * grey outline, and the row's click listener. Example: colour 0x80FF0000 gives red 255, green
     * 0, blue 0 and alpha 128, shown as 50 percent transparency.
     */
    protected void fillViewTitlesAndColorsOfViewModel(ViewModel vm)
    {
        final View view = findViewById(vm.containerId);
        ((TextView) view.findViewById(R.id.txt_settings_title)).setText(vm.title);

        final int red = Color.red(vm.color);
        final int green = Color.green(vm.color);
        final int blue = Color.blue(vm.color);
        final int alpha = getTransparencyFromAlpha(Color.alpha(vm.color));

        ((TextView) view.findViewById(R.id.txt_settings_summary)).setText(getString(R.string.prefs_widget_summary_color, red, green, blue, alpha));
        final View previewView = view.findViewById(R.id.view_preview_color);

        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(vm.color);
        gradientDrawable.setStroke(1, ContextCompat.getColor(this, R.color.grey_medium));
        previewView.setBackground(gradientDrawable);
        view.setOnClickListener(vm.listener);
    }

    protected void findUIElements()
    {
        colorBackground = findViewById(R.id.container_background_color);
        colorBottom = findViewById(R.id.container_background_bottom);
        colorTop = findViewById(R.id.container_background_top);

        txtPreviewTextColor = findViewById(R.id.color_preview);
        radioBackgroundColorType = findViewById(R.id.btn_group_background_color);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Each time the activity stops with the copy switch on, the current instance is passed to
        // factory.copyStyles and the action is tracked.
        if (copyWidgetStyleSwitch.isChecked()) {
            factory.copyStyles(instance);
            trackWidgetSettingsEvent("copy_widget_style");
        }
    }

    /**
     * Calculates the transparency from alpha.
     *
     * @param alpha should be retrieved from {@link Color#alpha(int)}
     * @return transparency displayed in percentage.
     */
    protected int getTransparencyFromAlpha(final int alpha)
    {
        // Alpha is inverted into a percentage: 255 gives 0, 0 gives 100, and 128 gives round(100 *
        // (1 - 0.502)) = round(49.8) = 50.
        return Math.round(MULTIPLIER_100 * (ALPHA_NUM_MAX - (alpha / ALPHA_HEX_MAX)));
    }

    protected void handleColorBackgroundClicked()
    {
        // The one-colour row edits the top background colour, so the picker opens with that value.
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorTop(), getString(R.string.prefs_widget_title_color_background), COLOR_BACKGROUND);
    }


    protected void handleColorBottomClicked()
    {
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorBottom(), getString(R.string.prefs_widget_title_color_bottom), COLOR_BOTTOM);
    }

    protected void handleColorFontClicked()
    {
        showColorPickerDialogFragment(widgetAppearance.getTextColor(), getString(R.string.prefs_widget_title_color_font), COLOR_TEXT);
    }

    protected void handleColorTopClicked()
    {
        showColorPickerDialogFragment(widgetAppearance.getBackgroundColorTop(), getString(R.string.prefs_widget_title_color_top), COLOR_TOP);
    }

    protected void handleGradientClicked()
    {
        // The mode flag is persisted right away, before the rows are swapped and the preview is
        // redrawn.
        widgetAppearance.setGradient(true);
        instance.persistAppearanceChanges();

        hideOneColorViewAndShowGradientViews();
    }

    protected void handleOneColoredClicked()
    {
        widgetAppearance.setGradient(false);
        instance.persistAppearanceChanges();

        hideGradientViewsAndShowOneColorView();
    }

    protected void handleResetClicked()
    {
        // Checking the gradient button first may run the radio listener and persist gradient mode
        // before the colours are reset. The model list is then rebuilt from the new defaults, and
        // buildUI re-registers the listeners and redraws every row.
        radioBackgroundColorType.check(R.id.btn_background_two);
        widgetAppearance.setBackgroundColorTop(ContextCompat.getColor(this, R.color.widget_color_start));
        widgetAppearance.setBackgroundColorBottom(ContextCompat.getColor(this, R.color.widget_color_end));
        widgetAppearance.setTextColor(ContextCompat.getColor(this, R.color.widget_color_text));
        widgetAppearance.setGradient(true);
        instance.persistAppearanceChanges();

        viewModel = buildViewModelList();
        buildUI(viewModel);
    }

    /**
     * One-colour mode: only the background row is shown, refreshed from its model, and the preview
     * uses the top colour alone.
     */
    protected void hideGradientViewsAndShowOneColorView()
    {
        colorBackground.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_BACKGROUND));

        colorBottom.setVisibility(View.GONE);
        colorTop.setVisibility(View.GONE);

        fillPreviewColors(txtPreviewTextColor);
    }

    /**
     * Gradient mode: the top and bottom rows are shown and both are refreshed from their models
     * before the preview is redrawn.
     */
    protected void hideOneColorViewAndShowGradientViews()
    {
        colorBackground.setVisibility(View.GONE);

        colorBottom.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_TOP));

        colorTop.setVisibility(View.VISIBLE);
        fillViewTitlesAndColorsOfViewModel(viewModel.get(COLOR_BOTTOM));

        fillPreviewColors(txtPreviewTextColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_widget_settings_color);
        ViewUtilsKt.setToolbarLogo(this);

        // findUIElements must run before buildUI because the show/hide methods it triggers use the
        // row containers and the radio group; buildViewModelList needs widgetAppearance loaded
        // first.
        if (loadAppearanceFromDb()) {
            findUIElements();
            setupDoneButton();

            viewModel = buildViewModelList();
            buildUI(viewModel);
        }
        else {
            Timber.e("Could not load widget settings");
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        tracking.trackColoursView();
    }

    private boolean loadAppearanceFromDb()
    {
        // The identifier comes from the extras written by getIntent. resolver is an injected
        // field, so injection must have happened before onCreate reaches this call.
        final WidgetIdentifier id = WidgetUtils.fromIntent(getIntent());

        instance = resolver.resolveInstance(id);
        widgetAppearance = instance.getAppearance();
        return true;
    }

    protected void setupDoneButton()
    {
        (this.<Button>findViewById(R.id.btn_done)).setOnClickListener(v -> finish());
    }

    /**
     * Displays the ColorPickerDialogFragment
     *
     * @param oldColor    The current color of the widget appearance.
     * @param title       The title displayed for the dialog.
     * @param requestCode The request code that defines which color has been changed
     */
    protected void showColorPickerDialogFragment(int oldColor, String title, int requestCode)
    {
        // The request code comes back through onColorChosen to say which row the chosen colour
        // belongs to.
        final ColorPickerDialogFragment fragment = ColorPickerDialogFragment.newInstance(title, oldColor, requestCode);
        fragment.show(getSupportFragmentManager(), ColorPickerDialogFragment.DEFAULT_TAG);
    }

    private void trackWidgetSettingsEvent(String label)
    {
        tracking.trackEvent("widget", "widget_settings", label);
    }

    /**
     * One colour row: its title, the layout container it renders into, its click listener, and its
     * current colour. The colour is the only field changed after construction.
     */
    private static class ViewModel
    {
        private final String title;
        private final int containerId;
        private final View.OnClickListener listener;
        private int color;

        ViewModel(String title, int color, int containerId, View.OnClickListener listener)
        {
            this.title = title;
            this.color = color;
            this.containerId = containerId;
            this.listener = listener;
        }
    }
}
