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

public final class WidgetResizable3x1Binding implements ViewBinding {
  /**
   * The same object as widgetContent; bind casts the view it is given once for each and passes
   * both.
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
  public final LinearLayout containerDateTimeWeather;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * The only horizontal divider in this layout; unlike imgDividerVertical1, it is wrapped in a
   * nested WidgetDividerBinding.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

  /**
   * A plain ImageView found by ID, so it gets no nested binding, unlike the horizontal divider.
   */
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

  /**
   * Found by ID as its own FrameLayout child, separate from widgetContent, which is the root.
   */
  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Private, so instances come only from bind after every lookup has passed; its nineteen
   * positional parameters include runs of same-typed views, so a reordering that compiles can
   * still wire the wrong view to a field.
   */
  private WidgetResizable3x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerDateTimeWeather,
      @NonNull ImageView imgCurrentLocation, @NonNull WidgetDividerBinding imgDividerHorizontal2,
      @NonNull ImageView imgDividerVertical1, @NonNull ProgressBar loadingSpinnerProgress,
      @NonNull TextView txtCurrentLocation, @NonNull FrameLayout widgetContent,
      @NonNull TextView widgetError, @NonNull TextView widgetLastUpdateTime,
      @NonNull FrameLayout widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerDateTimeWeather = containerDateTimeWeather;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetResizable3x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left unattached and has no container to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only informs layout params; addView
    // below attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_resizable_3x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree carrying these IDs; findViewById searches rootView and its
   * descendants, and rootView must be a FrameLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static WidgetResizable3x1Binding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be named in the error.
    int id;
    // Each break missingId leaves this labeled block and skips the return, so control falls
    // through to the error lines only when a lookup came back null.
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

      id = R.id.container_date_time_weather;
      LinearLayout containerDateTimeWeather = rootView.findViewById(id);
      if (containerDateTimeWeather == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = rootView.findViewById(id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = rootView.findViewById(id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so WidgetDividerBinding.bind receives a view that
      // was found.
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

      // Uses the root directly, so this step has no lookup, no null check and cannot set id.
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

      // A view with this ID that is not a FrameLayout makes the assignment throw
      // ClassCastException rather than reach the missing-view error.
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

      // Every lookup succeeded; argument order must line up with the constructor's parameters.
      return new WidgetResizable3x1Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerDateTimeWeather,
          imgCurrentLocation, binding_imgDividerHorizontal2, imgDividerVertical1,
          loadingSpinnerProgress, txtCurrentLocation, widgetContent, widgetError,
          widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // id holds the ID of the lookup that failed; for example, a missing widget_refresh_btn_icon
    // gives a name in package:id/widget_refresh_btn_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole at bind time, so no caller ever holds an instance with an
    // unfound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
