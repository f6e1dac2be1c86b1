/*
 * Gives typed, non-null access to the views of the widget_resizable_3x2 layout so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and hand its root to
 * bind, and bind can also be used alone on a tree that already exists. bind resolves each view,
 * wraps the included divider in its own binding, and only then calls the private constructor, so
 * an instance exists only once every reference is found. All fields are final and set once, and
 * the object holds no other state. A missing view ends in a NullPointerException that names the
 * resource, and no half-filled binding is returned.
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

public final class WidgetResizable3x2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object as widgetContent, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnNextIcon;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final ImageView btnPrevIcon;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnSettingsIcon;

  @NonNull
  public final LinearLayout containerInfoData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * Holds the nested binding of the included divider layout rather than the raw view; the
   * divider's own children are reached through this object.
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
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  @NonNull
  public final FrameLayout widgetRow1;

  /**
   * Private so that instances come only from bind after every lookup has passed; the arguments are
   * stored exactly as given, with no checks here.
   */
  private WidgetResizable3x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerInfoData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull WidgetDividerBinding imgDividerHorizontal2, @NonNull ImageView imgDividerVertical1,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
      @NonNull FrameLayout widgetContent, @NonNull TextView widgetError,
      @NonNull TextView widgetLastUpdateTime, @NonNull FrameLayout widgetRefreshBtn,
      @NonNull ImageView widgetRefreshBtnIcon, @NonNull FrameLayout widgetRow1) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerInfoData = containerInfoData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal2 = imgDividerHorizontal2;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
    this.widgetRow1 = widgetRow1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetResizable3x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable3x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater can take layout params from parent while
    // still returning the layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_resizable_3x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attaching, so the lookups run on the same subtree whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetResizable3x2Binding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one leaves the block with its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed; for
    // example, if both btn_next and widget_row_1 are absent, the block stops at btn_next and only
    // that one is reported.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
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

      id = R.id.img_divider_horizontal_2;
      // Found as a plain View because it is the root of an included layout, which is bound to its
      // own class on the next step.
      View imgDividerHorizontal2 = rootView.findViewById(id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      // Any exception from WidgetDividerBinding.bind passes straight out of this method, since the
      // labeled block only handles lookups that return null.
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

      // No lookup and no change to id here: the root itself fills this field, so this entry can
      // never be reported missing.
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

      // Reached only when every lookup above found a view; the root is cast again to fill
      // rootView.
      return new WidgetResizable3x2Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerInfoData,
          containerWeatherData, imgCurrentLocation, binding_imgDividerHorizontal2,
          imgDividerVertical1, loadingSpinnerProgress, txtCurrentLocation, widgetContent,
          widgetError, widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon, widgetRow1);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string, such as one
    // ending in id/btn_next for the example above; it throws Resources.NotFoundException if the ID
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
