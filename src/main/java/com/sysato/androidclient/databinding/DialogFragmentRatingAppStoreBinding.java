/*
 * Binds the dialog_fragment_rating_app_store layout to typed references for its three children, a
 * LinearLayout, a Button and a TextView, under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind checks each of the three ids in turn, then either constructs the binding
 * or throws a NullPointerException naming the first missing one.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class DialogFragmentRatingAppStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingClose;

  @NonNull
  public final Button ratingCtaRoundOrange;

  @NonNull
  public final TextView ratingQuestion;

  private DialogFragmentRatingAppStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingClose, @NonNull Button ratingCtaRoundOrange,
      @NonNull TextView ratingQuestion) {
    this.rootView = rootView;
    this.ratingClose = ratingClose;
    this.ratingCtaRoundOrange = ratingCtaRoundOrange;
    this.ratingQuestion = ratingQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRatingAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRatingAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns this layout's own root, which bind needs.
    // Attaching follows below only when it is requested.
    View root = inflater.inflate(R.layout.dialog_fragment_rating_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRatingAppStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are tried as rating_close, then rating_cta_round_orange, then rating_question. If the
    // first two were both absent, the message names rating_close.
    missingId: {
      id = R.id.rating_close;
      LinearLayout ratingClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingClose == null) {
        break missingId;
      }

      id = R.id.rating_cta_round_orange;
      Button ratingCtaRoundOrange = ViewBindings.findChildViewById(rootView, id);
      if (ratingCtaRoundOrange == null) {
        break missingId;
      }

      id = R.id.rating_question;
      TextView ratingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, the type getRoot returns.
      return new DialogFragmentRatingAppStoreBinding((LinearLayout) rootView, ratingClose,
          ratingCtaRoundOrange, ratingQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
