/*
 * Inflates the Netatmo sunset layout and binds its root view and one required message TextView
 * into a holder with typed fields, so callers skip repeated view lookups. Both inflate variants
 * end in bind. The short one passes a null parent and no attaching. The long one inflates without
 * attaching, adds the view to the parent itself when asked, then binds. bind finds the child by ID
 * and either builds the holder or throws, naming the missing resource.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.netatmo.NetatmoSunsetView;

public final class ViewNetatmoSunsetBinding implements ViewBinding {
  @NonNull
  private final NetatmoSunsetView rootView;

  @NonNull
  public final TextView viewNetatmoSunsetMessageTextView;

  private ViewNetatmoSunsetBinding(@NonNull NetatmoSunsetView rootView,
      @NonNull TextView viewNetatmoSunsetMessageTextView) {
    this.rootView = rootView;
    this.viewNetatmoSunsetMessageTextView = viewNetatmoSunsetMessageTextView;
  }

  @Override
  @NonNull
  public NetatmoSunsetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetatmoSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetatmoSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added explicitly below. Because
    // of that, a true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.view_netatmo_sunset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetatmoSunsetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_netatmo_sunset_message_textView;
      TextView viewNetatmoSunsetMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewNetatmoSunsetMessageTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NetatmoSunsetView; any other root type throws
      // ClassCastException here.
      return new ViewNetatmoSunsetBinding((NetatmoSunsetView) rootView,
          viewNetatmoSunsetMessageTextView);
    }
    // Reached only through the labeled break, when the lookup returned null. The exception message
    // carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
