/*
 * Holds typed references to the views of the widget_resizable_4x4 layout, which adds four labelled
 * shortcut groups and a second divider to the smaller widget's views. The inflate overloads build
 * the layout and hand its root to bind, which resolves each required view by ID in a fixed order
 * and passes the results to the private constructor. Both included dividers are wrapped as nested
 * WidgetDividerBinding objects, and the root is reused as widgetContent. Lookup stops at the first
 * missing ID and throws, so a returned instance always has every field filled.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so fields never change after creation.
 */
public final class WidgetResizable4x4Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind puts the same object here and in widgetContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Each shortcut group (livecams, news, radar, videos) contributes three fields: an icon here, a
   * text view in a txt field, and a container in a widgetLayout field.
   */
  @NonNull
  public final ImageView btnLivecamsIcon;

  @NonNull
  public final ImageView btnNewsIcon;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnNextIcon;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final ImageView btnPrevIcon;

  @NonNull
  public final ImageView btnRadarIcon;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnSettingsIcon;

  @NonNull
  public final ImageView btnVideosIcon;

  @NonNull
  public final LinearLayout containerInfoData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * Nested binding built from the view found under img_divider_buttons; its inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerButtons;

  /**
   * Second nested divider binding, wrapped from the view found under img_divider_horizontal_2.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtLivecams;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtRadar;

  @NonNull
  public final TextView txtVideos;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

  /**
   * Found by its own ID like the four group containers; bind checks all five independently, so
   * this one being present says nothing about the others.
   */
  @NonNull
  public final LinearLayout widgetLayoutButtons;

  @NonNull
  public final LinearLayout widgetLayoutLivecams;

  @NonNull
  public final LinearLayout widgetLayoutNews;

  @NonNull
  public final LinearLayout widgetLayoutRadar;

  @NonNull
  public final LinearLayout widgetLayoutVideos;

  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  @NonNull
  public final FrameLayout widgetRow1;

  /**
   * Only assigns references; all null checks have already run in bind, so no argument reaching
   * here is null.
   */
  private WidgetResizable4x4Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView btnLivecamsIcon, @NonNull ImageView btnNewsIcon, @NonNull TextView btnNext,
      @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev, @NonNull ImageView btnPrevIcon,
      @NonNull ImageView btnRadarIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull ImageView btnVideosIcon,
      @NonNull LinearLayout containerInfoData, @NonNull LinearLayout containerWeatherData,
      @NonNull ImageView imgCurrentLocation, @NonNull WidgetDividerBinding imgDividerButtons,
      @NonNull WidgetDividerBinding imgDividerHorizontal2, @NonNull ImageView imgDividerVertical1,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
      @NonNull TextView txtLivecams, @NonNull TextView txtNews, @NonNull TextView txtRadar,
      @NonNull TextView txtVideos, @NonNull FrameLayout widgetContent,
      @NonNull TextView widgetError, @NonNull TextView widgetLastUpdateTime,
      @NonNull LinearLayout widgetLayoutButtons, @NonNull LinearLayout widgetLayoutLivecams,
      @NonNull LinearLayout widgetLayoutNews, @NonNull LinearLayout widgetLayoutRadar,
      @NonNull LinearLayout widgetLayoutVideos, @NonNull FrameLayout widgetRefreshBtn,
      @NonNull ImageView widgetRefreshBtnIcon, @NonNull FrameLayout widgetRow1) {
    this.rootView = rootView;
    this.background = background;
    this.btnLivecamsIcon = btnLivecamsIcon;
    this.btnNewsIcon = btnNewsIcon;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnRadarIcon = btnRadarIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.btnVideosIcon = btnVideosIcon;
    this.containerInfoData = containerInfoData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerButtons = imgDividerButtons;
    this.imgDividerHorizontal2 = imgDividerHorizontal2;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtLivecams = txtLivecams;
    this.txtNews = txtNews;
    this.txtRadar = txtRadar;
    this.txtVideos = txtVideos;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
    this.widgetLayoutButtons = widgetLayoutButtons;
    this.widgetLayoutLivecams = widgetLayoutLivecams;
    this.widgetLayoutNews = widgetLayoutNews;
    this.widgetLayoutRadar = widgetLayoutRadar;
    this.widgetLayoutVideos = widgetLayoutVideos;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
    this.widgetRow1 = widgetRow1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, the same reference held in widgetContent.
    return rootView;
  }

  @NonNull
  public static WidgetResizable4x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false, because an attaching inflate would return the parent instead of the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.widget_resizable_4x4, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable4x4Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up when a break happens, which is how the code after the block
    // knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips every later one; the return
    // inside is reached only after all of them succeed.
    missingId: {
      id = R.id.background;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the declared type.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both btn_news_icon and txt_news are missing,
      // the message names btn_news_icon, because it is checked first.
      id = R.id.btn_livecams_icon;
      ImageView btnLivecamsIcon = rootView.findViewById(id);
      if (btnLivecamsIcon == null) {
        break missingId;
      }

      id = R.id.btn_news_icon;
      ImageView btnNewsIcon = rootView.findViewById(id);
      if (btnNewsIcon == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = rootView.findViewById(id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_prev_icon;
      ImageView btnPrevIcon = rootView.findViewById(id);
      if (btnPrevIcon == null) {
        break missingId;
      }

      id = R.id.btn_radar_icon;
      ImageView btnRadarIcon = rootView.findViewById(id);
      if (btnRadarIcon == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = rootView.findViewById(id);
      if (btnSettingsIcon == null) {
        break missingId;
      }

      id = R.id.btn_videos_icon;
      ImageView btnVideosIcon = rootView.findViewById(id);
      if (btnVideosIcon == null) {
        break missingId;
      }

      id = R.id.container_info_data;
      LinearLayout containerInfoData = rootView.findViewById(id);
      if (containerInfoData == null) {
        break missingId;
      }

      id = R.id.container_weather_data;
      LinearLayout containerWeatherData = rootView.findViewById(id);
      if (containerWeatherData == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = rootView.findViewById(id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_divider_buttons;
      // Kept as a plain View because it is passed to WidgetDividerBinding.bind rather than stored
      // directly.
      View imgDividerButtons = rootView.findViewById(id);
      if (imgDividerButtons == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the lookups that
      // follow.
      WidgetDividerBinding binding_imgDividerButtons = WidgetDividerBinding.bind(imgDividerButtons);

      id = R.id.img_divider_horizontal_2;
      // Same two-step pattern as the first divider: find the container, then wrap it.
      View imgDividerHorizontal2 = rootView.findViewById(id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerHorizontal2 = WidgetDividerBinding.bind(imgDividerHorizontal2);

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = rootView.findViewById(id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = rootView.findViewById(id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_livecams;
      TextView txtLivecams = rootView.findViewById(id);
      if (txtLivecams == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = rootView.findViewById(id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txt_radar;
      TextView txtRadar = rootView.findViewById(id);
      if (txtRadar == null) {
        break missingId;
      }

      id = R.id.txt_videos;
      TextView txtVideos = rootView.findViewById(id);
      if (txtVideos == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws a
      // ClassCastException here, not the missing-view error.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_error;
      TextView widgetError = rootView.findViewById(id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_last_update_time;
      TextView widgetLastUpdateTime = rootView.findViewById(id);
      if (widgetLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.widget_layout_buttons;
      // The four group containers follow this buttons container in the lookup order, so a missing
      // buttons container is reported ahead of any missing group.
      LinearLayout widgetLayoutButtons = rootView.findViewById(id);
      if (widgetLayoutButtons == null) {
        break missingId;
      }

      id = R.id.widget_layout_livecams;
      LinearLayout widgetLayoutLivecams = rootView.findViewById(id);
      if (widgetLayoutLivecams == null) {
        break missingId;
      }

      id = R.id.widget_layout_news;
      LinearLayout widgetLayoutNews = rootView.findViewById(id);
      if (widgetLayoutNews == null) {
        break missingId;
      }

      id = R.id.widget_layout_radar;
      LinearLayout widgetLayoutRadar = rootView.findViewById(id);
      if (widgetLayoutRadar == null) {
        break missingId;
      }

      id = R.id.widget_layout_videos;
      LinearLayout widgetLayoutVideos = rootView.findViewById(id);
      if (widgetLayoutVideos == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn;
      FrameLayout widgetRefreshBtn = rootView.findViewById(id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = rootView.findViewById(id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = rootView.findViewById(id);
      if (widgetRow1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbouring parameters
      // share a type, so a swap would still compile but bind views to the wrong fields.
      return new WidgetResizable4x4Binding((FrameLayout) rootView, background, btnLivecamsIcon,
          btnNewsIcon, btnNext, btnNextIcon, btnPrev, btnPrevIcon, btnRadarIcon, btnSettings,
          btnSettingsIcon, btnVideosIcon, containerInfoData, containerWeatherData,
          imgCurrentLocation, binding_imgDividerButtons, binding_imgDividerHorizontal2,
          imgDividerVertical1, loadingSpinnerProgress, txtCurrentLocation, txtLivecams, txtNews,
          txtRadar, txtVideos, widgetContent, widgetError, widgetLastUpdateTime, widgetLayoutButtons,
          widgetLayoutLivecams, widgetLayoutNews, widgetLayoutRadar, widgetLayoutVideos,
          widgetRefreshBtn, widgetRefreshBtnIcon, widgetRow1);
    }
    // Converts the numeric ID into its package:type/entry resource name, so a missing txt_radar
    // appears as a name ending in id/txt_radar.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view produces this NullPointerException, naming only the first ID
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
