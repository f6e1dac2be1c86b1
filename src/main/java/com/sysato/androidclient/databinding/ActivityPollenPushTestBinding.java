/*
 * Wraps the views of the pollen push test layout, whose root is a ScrollView, so callers reach its
 * two buttons, switch, message container and two text views as typed fields. Instances come only
 * from bind, which inflate calls after inflating the layout unattached and optionally adding it to
 * a parent. bind checks the six required children in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. When all six are present, it casts the
 * root and builds the binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityPollenPushTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button pollenPushTestChangeSubscriptions;

  /**
   * A platform Switch, not the AppCompat SwitchCompat used by the advertisement test layout, so
   * its API and styling follow the framework widget.
   */
  @NonNull
  public final Switch pollenPushTestIncludeFaulty;

  /**
   * The binding only exposes this container; adding or removing message views is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout pollenPushTestMessagesContainer;

  @NonNull
  public final TextView pollenPushTestPollenRegionsCurrentlyTextView;

  @NonNull
  public final TextView pollenPushTestPollenTypesCurrentlyTextView;

  @NonNull
  public final Button pollenPushTestUpdateUiBtn;

  private ActivityPollenPushTestBinding(@NonNull ScrollView rootView,
      @NonNull Button pollenPushTestChangeSubscriptions, @NonNull Switch pollenPushTestIncludeFaulty,
      @NonNull LinearLayout pollenPushTestMessagesContainer,
      @NonNull TextView pollenPushTestPollenRegionsCurrentlyTextView,
      @NonNull TextView pollenPushTestPollenTypesCurrentlyTextView,
      @NonNull Button pollenPushTestUpdateUiBtn) {
    this.rootView = rootView;
    this.pollenPushTestChangeSubscriptions = pollenPushTestChangeSubscriptions;
    this.pollenPushTestIncludeFaulty = pollenPushTestIncludeFaulty;
    this.pollenPushTestMessagesContainer = pollenPushTestMessagesContainer;
    this.pollenPushTestPollenRegionsCurrentlyTextView = pollenPushTestPollenRegionsCurrentlyTextView;
    this.pollenPushTestPollenTypesCurrentlyTextView = pollenPushTestPollenTypesCurrentlyTextView;
    this.pollenPushTestUpdateUiBtn = pollenPushTestUpdateUiBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollenPushTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollenPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the method returns the layout root rather than the parent;
    // attaching happens below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pollen_push_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollenPushTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both this button and the update button are
      // missing, only this one is named.
      id = R.id.pollen_push_test_changeSubscriptions;
      Button pollenPushTestChangeSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestChangeSubscriptions == null) {
        break missingId;
      }

      id = R.id.pollen_push_test_includeFaulty;
      Switch pollenPushTestIncludeFaulty = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestIncludeFaulty == null) {
        break missingId;
      }

      id = R.id.pollen_push_test_messagesContainer;
      LinearLayout pollenPushTestMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestMessagesContainer == null) {
        break missingId;
      }

      id = R.id.pollen_push_test_pollenRegionsCurrentlyTextView;
      TextView pollenPushTestPollenRegionsCurrentlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestPollenRegionsCurrentlyTextView == null) {
        break missingId;
      }

      id = R.id.pollen_push_test_pollenTypesCurrentlyTextView;
      TextView pollenPushTestPollenTypesCurrentlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestPollenTypesCurrentlyTextView == null) {
        break missingId;
      }

      id = R.id.pollen_push_test_updateUiBtn;
      Button pollenPushTestUpdateUiBtn = ViewBindings.findChildViewById(rootView, id);
      if (pollenPushTestUpdateUiBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ScrollView fails with
      // ClassCastException here, even after all six children were found.
      return new ActivityPollenPushTestBinding((ScrollView) rootView,
          pollenPushTestChangeSubscriptions, pollenPushTestIncludeFaulty,
          pollenPushTestMessagesContainer, pollenPushTestPollenRegionsCurrentlyTextView,
          pollenPushTestPollenTypesCurrentlyTextView, pollenPushTestUpdateUiBtn);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name. For
    // example, "com.sysato.androidclient:id/pollen_push_test_updateUiBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
