/*
 * Wraps one inflated widget_livecam layout with a typed field for each required view. It uses the
 * same path as the large widget binding: inflate builds the tree and passes its root to bind,
 * which looks up every id in order and only then calls the private constructor. If any id is
 * missing, bind throws with the first missing id's resource name, so a finished instance holds no
 * null view. Unlike the large widget binding, this one holds widget_refresh_btn as a FrameLayout,
 * and it adds a preview image, a second spinner and a loading text.
 */
package com.sysato.androidclient.databinding;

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

import com.sysato.androidclient.R;

/**
 * The constructor is private, so only bind can build an instance. All fields are final and set
 * once.
 */
public final class WidgetLivecamBinding implements ViewBinding {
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

  @NonNull
  public final ProgressBar loadingSpinnerThumbnail;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLoadingThumbnail;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout widgetContent;

  /**
   * Declared as a FrameLayout, so the widget_refresh_btn view in this layout must be a FrameLayout
   * or a subclass. The large widget binding expects a TextView under the same id.
   */
  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Stores each view without checking it, since bind has already ruled out nulls.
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
   * Inflates with no parent and no attachment, the same as the three-argument form with null and
   * false.
   */
  @NonNull
  public static WidgetLivecamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static WidgetLivecamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs.
    // The parent, if any, only supplies layout params, and attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.widget_livecam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and each id must name a view of the declared class. Otherwise a
   * cast throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static WidgetLivecamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.img_divider_horizontal;
      ImageView imgDividerHorizontal = rootView.findViewById(id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = rootView.findViewById(id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_2;
      ImageView imgDividerVertical2 = rootView.findViewById(id);
      if (imgDividerVertical2 == null) {
        break missingId;
      }

      id = R.id.img_livecam_preview;
      ImageView imgLivecamPreview = rootView.findViewById(id);
      if (imgLivecamPreview == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.loading_spinner_thumbnail;
      ProgressBar loadingSpinnerThumbnail = rootView.findViewById(id);
      if (loadingSpinnerThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = rootView.findViewById(id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_loading_thumbnail;
      TextView txtLoadingThumbnail = rootView.findViewById(id);
      if (txtLoadingThumbnail == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out. It runs after txt_loading_thumbnail
      // is checked and before the two refresh-button ids.
      FrameLayout widgetContent = (FrameLayout) rootView;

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

      // Reached only after all 17 lookups succeed. The root fills both rootView and widgetContent.
      // The argument order must match the constructor, because neighbours of the same type would
      // swap without a compile error.
      return new WidgetLivecamBinding((FrameLayout) rootView, btnNext, btnNextIcon, btnPrev,
          btnPrevIcon, btnSettings, btnSettingsIcon, imgDividerHorizontal, imgDividerVertical1,
          imgDividerVertical2, imgLivecamPreview, loadingSpinnerProgress, loadingSpinnerThumbnail,
          txtCurrentLocation, txtError, txtLoadingThumbnail, widgetContent, widgetRefreshBtn,
          widgetRefreshBtnIcon);
    }
    // For example, if every view before txt_loading_thumbnail is present but that one is absent,
    // id is R.id.txt_loading_thumbnail and the message ends with a name of the form
    // package:id/txt_loading_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
