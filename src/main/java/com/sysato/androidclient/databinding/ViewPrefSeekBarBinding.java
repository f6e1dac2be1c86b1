/*
 * Inflates or wraps the view_pref_seek_bar layout and exposes its LinearLayout root together with
 * three required children: a WarningLevelSeekBar and two TextViews found under platform IDs.
 * Callers either inflate, which hands the new view to bind, or call bind on a view they already
 * have. bind resolves every child before construction, so a returned binding never holds a null
 * field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.push.warnings.WarningLevelSeekBar;

public final class ViewPrefSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WarningLevelSeekBar customSeekbar;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private ViewPrefSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull WarningLevelSeekBar customSeekbar, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customSeekbar = customSeekbar;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout parameters from
    // the parent yet still return the inflated root itself, which bind needs in order to cast it;
    // attaching is then done by hand. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_pref_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefSeekBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.customSeekbar;
      WarningLevelSeekBar customSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekbar == null) {
        break missingId;
      }

      // title and summary come from the platform's android.R.id space, not the app's R, so the
      // layout must give those two children exactly those platform IDs or binding fails here.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewPrefSeekBarBinding((LinearLayout) rootView, customSeekbar, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
