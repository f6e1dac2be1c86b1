/*
 * Binds the view_radar_preview layout, which is rooted at a WeatherSwipeRefreshLayout, and exposes
 * five children: a TextView button, a ViewStub, a FrameLayout container, a LinearLayout container,
 * and a loading container wrapped in LayoutSpinnerBinding. Both inflate overloads end in bind,
 * which looks the children up by id in a fixed order. The first child that is not found stops the
 * lookup, and its resource name goes into the NullPointerException message, so other missing
 * children are not reported in the same error.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout;

public final class ViewRadarPreviewBinding implements ViewBinding {
  @NonNull
  private final WeatherSwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnInteractiveMaps;

  /**
   * Holds the stub object itself. Once the stub is inflated it leaves the hierarchy, but this
   * field still points at the stub and not at the view that replaced it.
   */
  @NonNull
  public final ViewStub radarPreview;

  @NonNull
  public final FrameLayout radarPreviewConfigContainer;

  @NonNull
  public final LinearLayout radarPreviewErrorContainer;

  /**
   * Wraps the included spinner layout instead of exposing its root view directly.
   */
  @NonNull
  public final LayoutSpinnerBinding radarPreviewLoadingContainer;

  private ViewRadarPreviewBinding(@NonNull WeatherSwipeRefreshLayout rootView,
      @NonNull TextView btnInteractiveMaps, @NonNull ViewStub radarPreview,
      @NonNull FrameLayout radarPreviewConfigContainer,
      @NonNull LinearLayout radarPreviewErrorContainer,
      @NonNull LayoutSpinnerBinding radarPreviewLoadingContainer) {
    this.rootView = rootView;
    this.btnInteractiveMaps = btnInteractiveMaps;
    this.radarPreview = radarPreview;
    this.radarPreviewConfigContainer = radarPreviewConfigContainer;
    this.radarPreviewErrorContainer = radarPreviewErrorContainer;
    this.radarPreviewLoadingContainer = radarPreviewLoadingContainer;
  }

  @Override
  @NonNull
  public WeatherSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView adds the root only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_radar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is named when several views are missing. For example, if
      // both the button and the error container are absent, the message names
      // btn_interactive_maps.
      id = R.id.btn_interactive_maps;
      TextView btnInteractiveMaps = rootView.findViewById(id);
      if (btnInteractiveMaps == null) {
        break missingId;
      }

      id = R.id.radar_preview;
      ViewStub radarPreview = rootView.findViewById(id);
      if (radarPreview == null) {
        break missingId;
      }

      id = R.id.radar_preview_config_container;
      FrameLayout radarPreviewConfigContainer = rootView.findViewById(id);
      if (radarPreviewConfigContainer == null) {
        break missingId;
      }

      id = R.id.radar_preview_error_container;
      LinearLayout radarPreviewErrorContainer = rootView.findViewById(id);
      if (radarPreviewErrorContainer == null) {
        break missingId;
      }

      id = R.id.radar_preview_loading_container;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View radarPreviewLoadingContainer = rootView.findViewById(id);
      if (radarPreviewLoadingContainer == null) {
        break missingId;
      }
      LayoutSpinnerBinding binding_radarPreviewLoadingContainer = LayoutSpinnerBinding.bind(radarPreviewLoadingContainer);

      // The root is cast to WeatherSwipeRefreshLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ViewRadarPreviewBinding((WeatherSwipeRefreshLayout) rootView, btnInteractiveMaps,
          radarPreview, radarPreviewConfigContainer, radarPreviewErrorContainer,
          binding_radarPreviewLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
