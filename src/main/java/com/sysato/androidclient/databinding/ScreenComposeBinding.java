/*
 * Binds a layout whose root is a ComposeView, exposed both as the root and as the content field.
 * inflate creates the layout and bind only checks for null and casts, so it does no tree search.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ScreenComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * The same ComposeView instance as rootView, so getRoot and content are interchangeable.
   */
  @NonNull
  public final ComposeView content;

  private ScreenComposeBinding(@NonNull ComposeView rootView, @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; attaching is separate and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenComposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView content = (ComposeView) rootView;

    return new ScreenComposeBinding((ComposeView) rootView, content);
  }
}
