/*
 * Wraps the item_video_group_recommendation layout. Unlike the other views, the group view is the
 * root itself, so bind takes it by casting the root and looks up only the title text view by id.
 * inflate delegates to bind, which either returns a binding or throws if the title view is
 * missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemVideoGroupRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat groupRecommendation;

  @NonNull
  public final TextView itemVideoGroupRecommendationTitleView;

  /**
   * Private, so bind is the only source of instances.
   */
  private ItemVideoGroupRecommendationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupRecommendation,
      @NonNull TextView itemVideoGroupRecommendationTitleView) {
    this.rootView = rootView;
    this.groupRecommendation = groupRecommendation;
    this.itemVideoGroupRecommendationTitleView = itemVideoGroupRecommendationTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_video_group_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGroupRecommendationBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, because findChildViewById searches only children and
      // would never return the root. This step cannot fail as a missing view; it throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat groupRecommendation = (LinearLayoutCompat) rootView;

      id = R.id.item_video_group_recommendation_titleView;
      TextView itemVideoGroupRecommendationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGroupRecommendationTitleView == null) {
        break missingId;
      }

      // The root is cast again here; this is the same object already held in groupRecommendation.
      return new ItemVideoGroupRecommendationBinding((LinearLayoutCompat) rootView,
          groupRecommendation, itemVideoGroupRecommendationTitleView);
    }
    // Only the title lookup can reach this point, so the message always names
    // item_video_group_recommendation_titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
