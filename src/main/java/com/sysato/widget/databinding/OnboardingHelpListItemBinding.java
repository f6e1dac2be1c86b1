/*
 * Binds an onboarding help list item: a LinearLayout holding a help text and an ExoPlayer
 * StyledPlayerView. Both inflate overloads end in bind. bind looks up the text first, then the
 * player view, and builds the binding only when both exist. The binding stores the player view but
 * does not set a player on it.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sysato.widget.R;

public final class OnboardingHelpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingHelpTextview;

  /**
   * No player is set anywhere in this class; the view is exposed as found, and attaching a player
   * is left to callers.
   */
  @NonNull
  public final StyledPlayerView onboardingPlayerView;

  private OnboardingHelpListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingHelpTextview, @NonNull StyledPlayerView onboardingPlayerView) {
    this.rootView = rootView;
    this.onboardingHelpTextview = onboardingHelpTextview;
    this.onboardingPlayerView = onboardingPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingHelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingHelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives fitting layout params, while addView attaches only on request, so bind
    // receives the item itself.
    View root = inflater.inflate(R.layout.onboarding_help_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingHelpListItemBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      // The text is checked before the player view, so if both are absent the message names
      // onboarding_help_textview.
      id = R.id.onboarding_help_textview;
      TextView onboardingHelpTextview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHelpTextview == null) {
        break missingId;
      }

      id = R.id.onboarding_player_view;
      StyledPlayerView onboardingPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new OnboardingHelpListItemBinding((LinearLayout) rootView, onboardingHelpTextview,
          onboardingPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
