/*
 * Binds dialog_fragment_rating to a LinearLayout root with five typed children: a Guideline, a
 * RatingBar, two Buttons and a TextView. Both inflate overloads end in bind, which is also the
 * entry point for a tree inflated elsewhere. bind requires all five ids and returns the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class DialogFragmentRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is required like any other view, so removing it from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button ratingCta1;

  @NonNull
  public final Button ratingCta2;

  @NonNull
  public final TextView ratingQuestionD;

  private DialogFragmentRatingBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull RatingBar ratingBar, @NonNull Button ratingCta1, @NonNull Button ratingCta2,
      @NonNull TextView ratingQuestionD) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ratingBar = ratingBar;
    this.ratingCta1 = ratingCta1;
    this.ratingCta2 = ratingCta2;
    this.ratingQuestionD = ratingQuestionD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // ratingCta1 is checked before ratingCta2, so if both buttons are gone the error reports
      // rating_cta_1.
      id = R.id.rating_cta_1;
      Button ratingCta1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCta1 == null) {
        break missingId;
      }

      id = R.id.rating_cta_2;
      Button ratingCta2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCta2 == null) {
        break missingId;
      }

      id = R.id.rating_question_d;
      TextView ratingQuestionD = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuestionD == null) {
        break missingId;
      }

      return new DialogFragmentRatingBinding((LinearLayout) rootView, guideline, ratingBar,
          ratingCta1, ratingCta2, ratingQuestionD);
    }
    // Reached only through a break. id then holds the failing lookup's id and never an earlier
    // one, because it is reassigned before every lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
