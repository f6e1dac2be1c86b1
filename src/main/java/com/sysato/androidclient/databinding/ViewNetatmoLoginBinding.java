/*
 * Binds view_netatmo_login to typed references for a connect button, user and password fields, and
 * the root LinearLayout. The root is exposed twice: through getRoot and as contentNetatmo. bind
 * needs three lookups to succeed and throws naming the first missing ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewNetatmoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final LinearLayout contentNetatmo;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUser;

  private ViewNetatmoLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConnect,
      @NonNull LinearLayout contentNetatmo, @NonNull EditText txtPassword,
      @NonNull EditText txtUser) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.contentNetatmo = contentNetatmo;
    this.txtPassword = txtPassword;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetatmoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetatmoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, a null parent fails on the
    // addView below.
    View root = inflater.inflate(R.layout.view_netatmo_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetatmoLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // contentNetatmo is the root cast, not a lookup, so it has no missing-view check and is
      // never named in the error. A root that is not a LinearLayout throws ClassCastException
      // here, after btn_connect was found.
      LinearLayout contentNetatmo = (LinearLayout) rootView;

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_user;
      EditText txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // contentNetatmo and the first argument are the same object, so the root field and
      // contentNetatmo always refer to one view.
      return new ViewNetatmoLoginBinding((LinearLayout) rootView, btnConnect, contentNetatmo,
          txtPassword, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
