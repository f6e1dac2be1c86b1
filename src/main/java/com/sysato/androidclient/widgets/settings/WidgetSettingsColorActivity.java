/*
 * Lets the user edit the colors of one home-screen widget and saves every change at once through
 * settingsDao. The widget is found by its widget_id extra. onCreate loads the settings row,
 * createColorItems builds four ColorItem rows keyed by the ITEM_ constants, and setupColorItems
 * binds them and shows the solid or gradient layout according to the stored flag. Each row click
 * opens a color picker tagged with the same constant, and onColorSelected maps the result back to
 * a setting, persists it and refreshes the row and the preview. When the activity stops, it either
 * starts CopyWidgetStyleTask with the settings or broadcasts an update for this one widget.
 */
package com.sysato.androidclient.widgets.settings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.persistence.WidgetSettingsDao;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.ActivityUtil;
import com.sysato.androidclient.widgets.WeatherWidgetProvider;
import com.sysato.androidclient.widgets.update.WidgetUpdateOptions;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;

import javax.inject.Inject;

/**
 * Implements ColorPickerCallback so the picker dialog can hand the chosen color back through
 * onColorSelected.
 */
public class WidgetSettingsColorActivity
    extends AppCompatActivity
    implements ColorPickerDialogFragment.ColorPickerCallback
{

  /**
   * These four values are both the keys in colorItems and the callerId handed to the picker, so
   * onColorSelected can find the row a result belongs to.
   */
  private static final int ITEM_BACKGROUND_TOP_COLOR = 0;
  private static final int ITEM_BACKGROUND_BOTTOM_COLOR = 1;
  private static final int ITEM_BACKGROUND_COLOR = 2;
  private static final int ITEM_FONT_COLOR = 3;
  @Inject
  WidgetSettingsDao settingsDao;
  @Inject
  WidgetSettingsRepository businessLogic;
  @Inject
  TrackingInterface trackingInterface;
  /**
   * The single row being edited; each setter call on it is followed by settingsDao.update, so the
   * stored row matches what is shown.
   */
  private WidgetSettings settings;
  private TextView previewText;
  private RadioGroup backgroundGroup;
  private View topContainer;
  private View bottomContainer;
  private View colorContainer;
  private SwitchCompat copyStyleSwitch;
  /**
   * Row models keyed by the ITEM_ constants, rebuilt from settings by createColorItems on create
   * and on reset.
   */
  private SparseArray<ColorItem> colorItems;

  @Override
  public void onColorSelected(int color, int callerId)
  {
    // The gradient top row and the solid background row both edit backgroundColorTop, so picking
    // either one also copies the color into the other row's model. Any callerId other than the
    // three background ids is treated as the font color.
    switch (callerId)
    {
      case ITEM_BACKGROUND_TOP_COLOR:
        settings.setBackgroundColorTop(color);
        colorItems.get(ITEM_BACKGROUND_COLOR).color = color;
        break;

      case ITEM_BACKGROUND_BOTTOM_COLOR:
        settings.setBackgroundColorBottom(color);
        break;

      case ITEM_BACKGROUND_COLOR:
        settings.setBackgroundColorTop(color);
        colorItems.get(ITEM_BACKGROUND_TOP_COLOR).color = color;
        break;

      default:
        settings.setTextColor(color);
    }

    settingsDao.update(settings);
    // Only the picked row is redrawn here; the mirrored row keeps its updated model and shows the
    // new color when showSolidLayout or showGradientLayout rebinds it.
    colorItems.get(callerId).color = color;
    bindItem(colorItems.get(callerId));

    // The preview follows the stored flag, so a font change keeps the current solid or gradient
    // look.
    updatePreview(previewText, settings.getIsGradient());
  }

  /**
   * Binds all rows and wires the background toggle and the reset button. It relies on findViews
   * having run, because the show methods use backgroundGroup, the containers and previewText.
   */
  protected void setupColorItems(@NonNull final SparseArray<ColorItem> items)
  {
    bindAllItems(items);
    bindCopyStyleRow();

    backgroundGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(final RadioGroup group, final int checkedId)
      {
        if (checkedId == R.id.btn_background_one)
        {
          selectSolidBackground();
        }
        else if (checkedId == R.id.btn_background_two)
        {
          selectGradientBackground();
        }
      }
    });

    // The listener is set before check. If check changes the selection, the listener also runs and
    // saves the same isGradient value; the following show call covers the case where the selection
    // is unchanged and no event fires.
    if (settings.getIsGradient())
    {
      backgroundGroup.check(R.id.btn_background_two);
      showGradientLayout();
    }
    else
    {
      backgroundGroup.check(R.id.btn_background_one);
      showSolidLayout();
    }

    final Button btnReset = (Button) findViewById(R.id.btn_reset);
    btnReset.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(final View v)
      {
        WidgetSettingsColorActivity.this.resetColors();
      }
    });
  }

  /**
   * Builds the rows from the current settings. The solid background row starts from
   * backgroundColorTop, the same value as the gradient top row, and each click listener opens the
   * picker for its own key.
   */
  protected SparseArray<ColorItem> createColorItems()
  {
    SparseArray<ColorItem> items = new SparseArray<>(4);

    items.append(ITEM_BACKGROUND_TOP_COLOR, new ColorItem(getString(R.string.prefs_widget_title_color_top), settings.getBackgroundColorTop(), R.id.container_background_top,
        new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            pickTopColor();
          }
        }
    ));

    items.append(ITEM_BACKGROUND_BOTTOM_COLOR, new ColorItem(getString(R.string.prefs_widget_title_color_bottom), settings.getBackgroundColorBottom(), R.id.container_background_bottom,
        new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            pickBottomColor();
          }
        }
    ));

    items.append(ITEM_BACKGROUND_COLOR, new ColorItem(getString(R.string.prefs_widget_title_color_background), settings.getBackgroundColorTop(), R.id.container_background_color,
        new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            pickBackgroundColor();
          }
        }
    ));

    items.append(ITEM_FONT_COLOR, new ColorItem(getString(R.string.prefs_widget_title_color_font), settings.getTextColor(), R.id.container_font,
        new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            pickFontColor();
          }
        }
    ));

    return items;
  }

  /**
   * Fills the shared title and summary row layout for the copy-style option and keeps its switch,
   * which saveCopyStyle reads on stop.
   */
  private void bindCopyStyleRow()
  {
    final View copyStyleContainer = findViewById(R.id.container_copy_widget_style);
    final TextView title = (TextView) copyStyleContainer.findViewById(R.id.txt_settings_title);
    title.setText(R.string.prefs_widget_title_copy_style);
    final TextView summary = (TextView) copyStyleContainer.findViewById(R.id.txt_settings_summary);
    summary.setText(R.string.prefs_widget_summary_copy_style);
    copyStyleSwitch = (SwitchCompat) copyStyleContainer.findViewById(R.id.settings_switch);
  }

  /**
   * Gradient mode blends top to bottom between the top and bottom colors; solid mode uses only the
   * top color, which is why the solid row edits backgroundColorTop.
   */
  protected void updatePreview(@NonNull final TextView txtPreview, final boolean gradient)
  {
    final Drawable bg;
    if (gradient)
    {
      int[] colors = {settings.getBackgroundColorTop(), settings.getBackgroundColorBottom()};
      final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
      bg = gradientDrawable;
    } else
    {
      final GradientDrawable solidDrawable = new GradientDrawable();
      solidDrawable.setColor(settings.getBackgroundColorTop());
      bg = solidDrawable;
    }

    setViewBackground(txtPreview, bg);
    txtPreview.setTextColor(settings.getTextColor());
  }

  protected void bindAllItems(@NonNull final SparseArray<ColorItem> items)
  {
    for (int i = 0; i < items.size(); i++)
    {
      final ColorItem item = items.valueAt(i);
      bindItem(item);
    }
  }

  /**
   * Fills one row's container with the title, a summary of red, green, blue and transparency
   * percent, a swatch with a 1 px grey stroke, and the row's click listener. For example,
   * 0x80FF0000 gives 255, 0, 0 and 50.
   */
  protected void bindItem(@NonNull final ColorItem item)
  {
    final View itemView = findViewById(item.containerId);
    final TextView title = (TextView) itemView.findViewById(R.id.txt_settings_title);
    title.setText(item.title);

    final int red = Color.red(item.color);
    final int green = Color.green(item.color);
    final int blue = Color.blue(item.color);
    final int alpha = Color.alpha(item.color);
    final int alphaPercent = alphaToPercent(alpha);

    final TextView summary = (TextView) itemView.findViewById(R.id.txt_settings_summary);
    summary.setText(getString(R.string.prefs_widget_summary_color, red, green, blue, alphaPercent));

    final View preview = itemView.findViewById(R.id.view_preview_color);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(item.color);
    drawable.setStroke(1, ContextCompat.getColor(this, R.color.grey_medium));
    setViewBackground(preview, drawable);

    itemView.setOnClickListener(item.clickListener);
  }

  /**
   * Must run before setupColorItems, since the show methods and updatePreview read these fields.
   */
  protected void findViews()
  {
    colorContainer = findViewById(R.id.container_background_color);
    bottomContainer = findViewById(R.id.container_background_bottom);
    topContainer = findViewById(R.id.container_background_top);
    previewText = (TextView) findViewById(R.id.color_preview);
    backgroundGroup = (RadioGroup) findViewById(R.id.btn_group_background_color);
  }

  /**
   * With the switch on, the settings go to CopyWidgetStyleTask on the shared thread pool and an
   * event is tracked, and no broadcast is sent here. With it off, an update intent is built for
   * this widget only, marked as an appearance change that uses the cache and redraws fully.
   */
  protected void saveCopyStyle()
  {
    if (copyStyleSwitch.isChecked())
    {
      new CopyWidgetStyleTask(getApplicationContext(),
          businessLogic)
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, settings);
      trackCopyStyle("copy_widget_style");
    }
    else
    {
      final Intent widgetUpdate = WeatherWidgetProvider.createUpdateIntent(
          settings.getWeatherWidgetType(),
          new WidgetUpdateOptions(WidgetUpdateSource.APPEARANCE_CHANGED)
              .setWidgetId(settings.getWidgetId())
              .setUseCache(true)
              .setFullUpdate(true));
      // createUpdateIntent can return null, in which case nothing is sent.
      if (widgetUpdate != null)
      {
        sendBroadcast(widgetUpdate);
      }
    }
  }

  // Alpha value ranges from 0 to 255 whilst we display alpha
  // corresponding with the percentage of transparency
  protected int alphaToPercent(final int alpha)
  {
    // Inverts alpha so that opaque shows 0 and fully transparent shows 100: alpha 255 gives 0,
    // alpha 0 gives 100, and alpha 128 gives round(49.8) = 50.
    return Math.round((1f - (alpha / 255f)) * 100);
  }

  /**
   * Starts from backgroundColorTop, the same stored value the top picker uses, but reports back
   * with its own ITEM_BACKGROUND_COLOR id.
   */
  protected void pickBackgroundColor()
  {
    showColorPicker(settings.getBackgroundColorTop(), getString(R.string.prefs_widget_title_color_background), ITEM_BACKGROUND_COLOR);
  }

  protected void pickBottomColor()
  {
    showColorPicker(settings.getBackgroundColorBottom(), getString(R.string.prefs_widget_title_color_bottom), ITEM_BACKGROUND_BOTTOM_COLOR);
  }

  protected void pickFontColor()
  {
    showColorPicker(settings.getTextColor(), getString(R.string.prefs_widget_title_color_font), ITEM_FONT_COLOR);
  }

  protected void pickTopColor()
  {
    showColorPicker(settings.getBackgroundColorTop(), getString(R.string.prefs_widget_title_color_top), ITEM_BACKGROUND_TOP_COLOR);
  }

  /**
   * Only the flag changes; the stored colors are kept, so switching back restores the earlier
   * look.
   */
  protected void selectGradientBackground()
  {
    settings.setIsGradient(true);
    settingsDao.update(settings);

    showGradientLayout();
  }

  protected void selectSolidBackground()
  {
    settings.setIsGradient(false);
    settingsDao.update(settings);

    showSolidLayout();
  }

  /**
   * The radio check runs first, while the old listener and rows are still attached, so it may save
   * isGradient and redraw the gradient rows with the old colors. The defaults are then written and
   * persisted, and setupColorItems rebuilds and rebinds everything and replaces the listeners.
   */
  protected void resetColors()
  {
    backgroundGroup.check(R.id.btn_background_two);

    settings.setBackgroundColorTop(ContextCompat.getColor(this, R.color.widget_color_start));
    settings.setBackgroundColorBottom(ContextCompat.getColor(this, R.color.widget_color_end));
    settings.setTextColor(ContextCompat.getColor(this, R.color.widget_color_text));
    settings.setIsGradient(true);
    settingsDao.update(settings);

    colorItems = createColorItems();
    setupColorItems(colorItems);
  }

  /**
   * Rebinds the single background row on showing it, so a color mirrored from the top row in
   * onColorSelected appears now.
   */
  protected void showSolidLayout()
  {
    colorContainer.setVisibility(View.VISIBLE);
    bindItem(colorItems.get(ITEM_BACKGROUND_COLOR));

    bottomContainer.setVisibility(View.GONE);
    topContainer.setVisibility(View.GONE);

    updatePreview(previewText, false);
  }

  /**
   * Rebinds the top and bottom rows on showing them, so a color mirrored from the solid row in
   * onColorSelected appears now.
   */
  protected void showGradientLayout()
  {
    colorContainer.setVisibility(View.GONE);
    bottomContainer.setVisibility(View.VISIBLE);
    bindItem(colorItems.get(ITEM_BACKGROUND_TOP_COLOR));
    topContainer.setVisibility(View.VISIBLE);
    bindItem(colorItems.get(ITEM_BACKGROUND_BOTTOM_COLOR));

    updatePreview(previewText, true);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState)
  {
    // Fills the @Inject fields before settingsDao is used below.
    WeatherApplication.getInstance().getAppComponent().inject(this);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_widget_settings_color);
    ActivityUtil.initActivity(this);
    // A missing extra falls back to widget id 0.
    final int widgetId = getIntent().getIntExtra("widget_id", 0);
    settings = settingsDao.queryBuilder().where(WidgetSettingsDao.Properties.WidgetId.eq(widgetId)).unique();
    // No row for this id means there is nothing to edit, so the activity closes before any view is
    // set up.
    if (settings == null)
    {
      Toast.makeText(this, R.string.prefs_widget_summary_update_automatic, Toast.LENGTH_SHORT).show();
      finish();
      return;
    }

    // findViews must come before createColorItems and setupColorItems, which read the found views.
    findViews();
    setupDoneButton();

    colorItems = createColorItems();
    setupColorItems(colorItems);
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    // onStop runs on every stop, not only on finish, so the copy or the update broadcast happens
    // each time the activity leaves the foreground.
    saveCopyStyle();
  }

  protected void setupDoneButton()
  {
    final Button btnDone = (Button) findViewById(R.id.btn_done);
    btnDone.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(final View v)
      {
        WidgetSettingsColorActivity.this.finish();
      }
    });
  }

  /**
   * The callerId travels with the dialog and comes back in onColorSelected to select the setting
   * to change.
   */
  protected void showColorPicker(int color, @NonNull final String title, final int callerId)
  {
    ColorPickerDialogFragment dialog = ColorPickerDialogFragment.newInstance(title, color, callerId);
    dialog.show(getSupportFragmentManager(), ColorPickerDialogFragment.TAG);
  }

  private void setViewBackground(
      final @NonNull View view, final @NonNull Drawable background)
  {
    // setBackground exists only from API 16, so older releases use the deprecated
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
    {
      //noinspection deprecation because only used on <JB
      view.setBackgroundDrawable(background);
    }
    else
    {
      view.setBackground(background);
    }
  }

  private void trackCopyStyle(@NonNull final String value)
  {
    // Sends the event with the fixed "widget" and "widget_settings" strings plus the given value.
    trackingInterface.trackEvent(
        "widget", "widget_settings", value
    );
  }

  /**
   * View model for one color row: a fixed title, container id and click handler, plus a color that
   * onColorSelected updates in place.
   */
  private static class ColorItem
  {

    private final String title;
    private final View.OnClickListener clickListener;
    private final int containerId;
    private int color;

    ColorItem(String title, int color, int containerId, View.OnClickListener clickListener)
    {
      this.title = title;
      this.color = color;
      this.containerId = containerId;
      this.clickListener = clickListener;
    }
  }
}
