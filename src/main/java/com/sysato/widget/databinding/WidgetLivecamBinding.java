/*
 * Holds typed references to the views of the widget_livecam layout, which has a preview image and
 * a second spinner with its own text in place of the large widget's weather and clock views.
 * inflate inflates the layout and hands the root to bind. bind looks up each required ID in turn
 * and throws naming the first ID it cannot find. The root must be a FrameLayout and is kept as
 * both rootView and widgetContent.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class WidgetLivecamBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ImageView imgDividerHorizontal;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ImageView imgDividerVertical2;

  @NonNull
  public final ImageView imgLivecamPreview;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  /**
   * A second ProgressBar, separate from loadingSpinnerProgress, with txtLoadingThumbnail as its
   * text, so the two can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar loadingSpinnerThumbnail;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLoadingThumbnail;

  /**
   * Filled by bind with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout widgetContent;

  /**
   * A FrameLayout here, unlike the TextView of the same ID in the large binding.
   */
  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Called only from bind once all views are found. The parameter order must match that call,
   * since same-typed arguments could be swapped without a compile error.
   */
  private WidgetLivecamBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev, @NonNull ImageView btnPrevIcon,
      @NonNull TextView btnSettings, @NonNull ImageView btnSettingsIcon,
      @NonNull ImageView imgDividerHorizontal, @NonNull ImageView imgDividerVertical1,
      @NonNull ImageView imgDividerVertical2, @NonNull ImageView imgLivecamPreview,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull ProgressBar loadingSpinnerThumbnail,
      @NonNull TextView txtCurrentLocation, @NonNull TextView txtError,
      @NonNull TextView txtLoadingThumbnail, @NonNull FrameLayout widgetContent,
      @NonNull FrameLayout widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.imgDividerHorizontal = imgDividerHorizontal;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.imgDividerVertical2 = imgDividerVertical2;
    this.imgLivecamPreview = imgLivecamPreview;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.loadingSpinnerThumbnail = loadingSpinnerThumbnail;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtError = txtError;
    this.txtLoadingThumbnail = txtLoadingThumbnail;
    this.widgetContent = widgetContent;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WidgetLivecamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLivecamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.widget_livecam, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated widget_livecam hierarchy, with rootView as its top FrameLayout.
   */
  @NonNull
  public static WidgetLivecamBinding bind(@NonNull View rootView) {
    // Lives outside the block so the failed ID survives the break and reaches the error message.
    int id;
    // Any null lookup breaks here and skips the return, so the constructor only ever sees non-null
    // views.
    missingId: {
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

      id = R.id.img_divider_horizontal;
      ImageView imgDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_2;
      ImageView imgDividerVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical2 == null) {
        break missingId;
      }

      id = R.id.img_livecam_preview;
      ImageView imgLivecamPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgLivecamPreview == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.loading_spinner_thumbnail;
      ProgressBar loadingSpinnerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_loading_thumbnail;
      TextView txtLoadingThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingThumbnail == null) {
        break missingId;
      }

      // Cast directly rather than looked up; a non-FrameLayout root throws ClassCastException.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_refresh_btn;
      // The lookup result is cast to FrameLayout. If this ID resolves to some other view type, a
      // ClassCastException is thrown instead of the missing-view exception.
      FrameLayout widgetRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed.
      return new WidgetLivecamBinding((FrameLayout) rootView, btnNext, btnNextIcon, btnPrev,
          btnPrevIcon, btnSettings, btnSettingsIcon, imgDividerHorizontal, imgDividerVertical1,
          imgDividerVertical2, imgLivecamPreview, loadingSpinnerProgress, loadingSpinnerThumbnail,
          txtCurrentLocation, txtError, txtLoadingThumbnail, widgetContent, widgetRefreshBtn,
          widgetRefreshBtnIcon);
    }
    // Converts the failed numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
