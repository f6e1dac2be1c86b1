/*
 * Binds view_detail_diagram, a LinearLayout root holding a BannerAdView, a
 * LocationDetailDiagramLayout and an included error view wrapped in its own binding. Both inflate
 * overloads lead into bind, which requires all three ids and throws, naming the first one absent.
 * The returned holder only exposes those references, and getRoot gives the root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.banner.BannerAdView;
import com.sysato.androidclient.content.locationdetail.diagram.view.LocationDetailDiagramLayout;

public final class ViewDetailDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final LocationDetailDiagramLayout diagramLayout;

  /**
   * This is a nested binding, not a View. Its root is the child found under R.id.error_view.
   */
  @NonNull
  public final LocationDetailDiagramErrorViewBinding errorView;

  private ViewDetailDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView bannerAdView, @NonNull LocationDetailDiagramLayout diagramLayout,
      @NonNull LocationDetailDiagramErrorViewBinding errorView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.diagramLayout = diagramLayout;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params during inflation. attachToParent true requires a
    // non-null parent for the later addView.
    View root = inflater.inflate(R.layout.view_detail_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailDiagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks decides the report. If both the banner and the diagram are missing,
    // id is still R.id.bannerAdView at the break, so the banner is named.
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.diagram_layout;
      LocationDetailDiagramLayout diagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagramLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. Any exception it throws
      // propagates unchanged instead of going through the report below.
      LocationDetailDiagramErrorViewBinding binding_errorView = LocationDetailDiagramErrorViewBinding.bind(errorView);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewDetailDiagramBinding((LinearLayout) rootView, bannerAdView, diagramLayout,
          binding_errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
