/*
 * Binds a shop feature card whose LinearLayout root holds a title, a description, an image and a
 * button. The inflate overloads create the layout and hand it to bind, which looks up all four
 * views and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ShopFeatureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final Button featureDetailPageBtn;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView featureTitle;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ShopFeatureViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureDescription, @NonNull Button featureDetailPageBtn,
      @NonNull ImageView featureImage, @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureDetailPageBtn = featureDetailPageBtn;
    this.featureImage = featureImage;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shop_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFeatureViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order description, button, image, title; if both the button and the title
    // are missing, the error names the button because it is checked first.
    missingId: {
      id = R.id.feature_description;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_detail_page_btn;
      Button featureDetailPageBtn = rootView.findViewById(id);
      if (featureDetailPageBtn == null) {
        break missingId;
      }

      id = R.id.feature_image;
      ImageView featureImage = rootView.findViewById(id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException for any other type.
      return new ShopFeatureViewBinding((LinearLayout) rootView, featureDescription,
          featureDetailPageBtn, featureImage, featureTitle);
    }
    // Builds the message from the id left by the failing step, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
