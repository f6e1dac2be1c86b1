/*
 * Binds the views of the view_finger_animation layout: a Lottie animation view, an
 * InfiniteRippleLayout and a plain view with the id view_empty, inside a FrameLayout root. inflate
 * builds the view tree and hands its root to bind. bind finds each child by id and throws a
 * NullPointerException that names the first one it cannot find. The root itself is also exposed as
 * frameLayoutFingerAnimation.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sysato.androidclient.R;
import com.sysato.androidclient.views.InfiniteRippleLayout;

public final class ViewFingerAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView fingerAnimationView;

  @NonNull
  public final FrameLayout frameLayoutFingerAnimation;

  @NonNull
  public final InfiniteRippleLayout infiniteRippleView;

  @NonNull
  public final View viewEmpty;

  private ViewFingerAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView fingerAnimationView,
      @NonNull FrameLayout frameLayoutFingerAnimation, @NonNull InfiniteRippleLayout infiniteRippleView,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.fingerAnimationView = fingerAnimationView;
    this.frameLayoutFingerAnimation = frameLayoutFingerAnimation;
    this.infiniteRippleView = infiniteRippleView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFingerAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFingerAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_finger_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFingerAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.finger_animation_view;
      LottieAnimationView fingerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fingerAnimationView == null) {
        break missingId;
      }

      // The named frame layout is the root itself, cast instead of looked up. rootView must
      // therefore be a FrameLayout, and the same object is stored in two fields.
      FrameLayout frameLayoutFingerAnimation = (FrameLayout) rootView;

      id = R.id.infinite_ripple_view;
      InfiniteRippleLayout infiniteRippleView = ViewBindings.findChildViewById(rootView, id);
      if (infiniteRippleView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as a plain View, so whatever view carries this id is accepted without a type check.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, and the root is cast again for the rootView
      // field.
      return new ViewFingerAnimationBinding((FrameLayout) rootView, fingerAnimationView,
          frameLayoutFingerAnimation, infiniteRippleView, viewEmpty);
    }
    // id still holds the failed lookup. For example, if the ripple view is absent, the message
    // names infinite_ripple_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
