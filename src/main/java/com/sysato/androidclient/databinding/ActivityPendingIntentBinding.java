/*
 * Wraps the pending-intent screen's view tree so callers get typed, non-null references to its
 * close button, info text and root layout without calling findViewById themselves. Both inflate
 * methods end in bind, and callers can also pass an already inflated tree to bind directly. bind
 * looks up each required child once and throws as soon as one is absent, so every instance holds a
 * complete set.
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

import com.sysato.androidclient.R;

public final class ActivityPendingIntentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityPendingIntentCloseBtn;

  @NonNull
  public final TextView activityPendingIntentInfoTextView;

  @NonNull
  public final LinearLayout layout;

  private ActivityPendingIntentBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityPendingIntentCloseBtn,
      @NonNull TextView activityPendingIntentInfoTextView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.activityPendingIntentCloseBtn = activityPendingIntentCloseBtn;
    this.activityPendingIntentInfoTextView = activityPendingIntentInfoTextView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout parameters. Attaching is done by
    // hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_pending_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingIntentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the view being looked up, so after a break the message names the first
      // missing view. For example, if the button is found but the info text is absent, the message
      // gives the text view's resource name.
      id = R.id.activity_pending_intent_closeBtn;
      Button activityPendingIntentCloseBtn = rootView.findViewById(id);
      if (activityPendingIntentCloseBtn == null) {
        break missingId;
      }

      id = R.id.activity_pending_intent_infoTextView;
      TextView activityPendingIntentInfoTextView = rootView.findViewById(id);
      if (activityPendingIntentInfoTextView == null) {
        break missingId;
      }

      // layout is the root itself, cast again. If the root is not a LinearLayout, the cast throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActivityPendingIntentBinding((LinearLayout) rootView,
          activityPendingIntentCloseBtn, activityPendingIntentInfoTextView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
