/*
 * Holds typed references to the views of the widget_resizable_4x4 layout, so callers reach them
 * through fields instead of repeated ID lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind finds each child by ID, wraps the two divider includes in
 * WidgetDividerBinding objects and hands everything to the private constructor. bind is the only
 * path to an instance, and it throws a NullPointerException naming the first absent ID rather than
 * returning a partly filled object. All fields are final and set once, so a binding reflects the
 * view tree as it stood when bind ran.
 */
package com.sysato.widget.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

/**
 * Each public field is non-null once construction succeeds, because bind refuses to build an
 * instance while any looked-up view is absent.
 */
public final class WidgetResizable4x4Binding implements ViewBinding {
  /**
   * The layout's root FrameLayout, exposed only through getRoot; bind also stores the same object
   * in widgetContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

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
   * The two divider fields hold nested bindings rather than plain views, so code works with them
   * through WidgetDividerBinding instead of as a View.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerButtons;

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
   * Not looked up by ID: bind passes the root FrameLayout itself here, so widgetContent and
   * getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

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
   * Only bind calls this, after every lookup has succeeded. Arguments map one-to-one onto fields,
   * so adding a view means extending the parameter list, the assignments and the call in bind
   * together.
   */
  private WidgetResizable4x4Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView btnLivecamsIcon, @NonNull ImageView btnNewsIcon,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull ImageView btnRadarIcon,
      @NonNull TextView btnSettings, @NonNull ImageView btnSettingsIcon,
      @NonNull ImageView btnVideosIcon, @NonNull LinearLayout containerInfoData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull WidgetDividerBinding imgDividerButtons,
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

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, so callers get FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static WidgetResizable4x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static WidgetResizable4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.widget_resizable_4x4, parent, false);
    // Attaching as a separate step keeps the returned root pointing at the inflated FrameLayout;
    // the parent only gains it as a child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID makes this throw, so inflate never returns an incomplete
    // binding.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast while building the result, and it must
   * contain every ID listed below. Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static WidgetResizable4x4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still holding the ID that was just tried.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_livecams_icon;
      ImageView btnLivecamsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLivecamsIcon == null) {
        break missingId;
      }

      id = R.id.btn_news_icon;
      ImageView btnNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsIcon == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_prev_icon;
      ImageView btnPrevIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevIcon == null) {
        break missingId;
      }

      id = R.id.btn_radar_icon;
      ImageView btnRadarIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRadarIcon == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsIcon == null) {
        break missingId;
      }

      id = R.id.btn_videos_icon;
      ImageView btnVideosIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnVideosIcon == null) {
        break missingId;
      }

      id = R.id.container_info_data;
      LinearLayout containerInfoData = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoData == null) {
        break missingId;
      }

      id = R.id.container_weather_data;
      LinearLayout containerWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (containerWeatherData == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      // The divider entries are typed as plain View and then wrapped by WidgetDividerBinding.bind
      // before the next lookup runs.
      id = R.id.img_divider_buttons;
      View imgDividerButtons = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerButtons == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerButtons = WidgetDividerBinding.bind(imgDividerButtons);

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerHorizontal2 = WidgetDividerBinding.bind(imgDividerHorizontal2);

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_livecams;
      TextView txtLivecams = ViewBindings.findChildViewById(rootView, id);
      if (txtLivecams == null) {
        break missingId;
      }

      id = R.id.txt_news;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txt_radar;
      TextView txtRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtRadar == null) {
        break missingId;
      }

      id = R.id.txt_videos;
      TextView txtVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtVideos == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a FrameLayout
      // fails with ClassCastException at this point instead of reaching the missing-ID error.
      // rootView2 becomes the widgetContent field.
      FrameLayout rootView2 = (FrameLayout) rootView;
      id = R.id.widget_error;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_last_update_time;
      TextView widgetLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.widget_layout_buttons;
      LinearLayout widgetLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutButtons == null) {
        break missingId;
      }

      id = R.id.widget_layout_livecams;
      LinearLayout widgetLayoutLivecams = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutLivecams == null) {
        break missingId;
      }

      id = R.id.widget_layout_news;
      LinearLayout widgetLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutNews == null) {
        break missingId;
      }

      id = R.id.widget_layout_radar;
      LinearLayout widgetLayoutRadar = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutRadar == null) {
        break missingId;
      }

      id = R.id.widget_layout_videos;
      LinearLayout widgetLayoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutVideos == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn;
      FrameLayout widgetRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow1 == null) {
        break missingId;
      }

      // Reaching this return means none of the breaks fired. rootView2 fills the widgetContent
      // slot, between txtVideos and widgetError.
      return new WidgetResizable4x4Binding((FrameLayout) rootView, background, btnLivecamsIcon,
          btnNewsIcon, btnNext, btnNextIcon, btnPrev, btnPrevIcon, btnRadarIcon, btnSettings,
          btnSettingsIcon, btnVideosIcon, containerInfoData, containerWeatherData,
          imgCurrentLocation, binding_imgDividerButtons, binding_imgDividerHorizontal2,
          imgDividerVertical1, loadingSpinnerProgress, txtCurrentLocation, txtLivecams, txtNews,
          txtRadar, txtVideos, rootView2, widgetError, widgetLastUpdateTime, widgetLayoutButtons,
          widgetLayoutLivecams, widgetLayoutNews, widgetLayoutRadar, widgetLayoutVideos,
          widgetRefreshBtn, widgetRefreshBtnIcon, widgetRow1);
    }
    // Only reached through a break, so id is the first ID that was not found. getResourceName
    // turns it into a readable name; for example, if btn_next were the first absent view, the name
    // would end in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException signals that the layout and this binding disagree about
    // which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
