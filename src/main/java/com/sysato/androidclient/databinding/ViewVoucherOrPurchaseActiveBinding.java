/*
 * Binds the view_voucher_or_purchase_active layout, a LinearLayout root holding a notice text, a
 * days-left AutoFitTextView and an until text, to typed fields. Both inflate overloads end in
 * bind. bind resolves the three children by id in order and builds the binding only when all are
 * present, otherwise it throws with the first missing id.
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
import com.sysato.androidclient.views.AutoFitTextView;

/**
 * This is the view_voucher_or_purchase_active.xml layout.
 * */
public final class ViewVoucherOrPurchaseActiveBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voucherNotifyText;

  /**
   * Typed as AutoFitTextView, so callers get that subclass without a cast. If the view with this
   * id is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitTextView voucherOrPurchaseDaysLeft;

  @NonNull
  public final TextView voucherOrPurchaseUntil;

  private ViewVoucherOrPurchaseActiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voucherNotifyText, @NonNull AutoFitTextView voucherOrPurchaseDaysLeft,
      @NonNull TextView voucherOrPurchaseUntil) {
    this.rootView = rootView;
    this.voucherNotifyText = voucherNotifyText;
    this.voucherOrPurchaseDaysLeft = voucherOrPurchaseDaysLeft;
    this.voucherOrPurchaseUntil = voucherOrPurchaseUntil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherOrPurchaseActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherOrPurchaseActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_voucher_or_purchase_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherOrPurchaseActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first failed lookup leaves this block with id set to that child. A layout lacking only
    // voucher_or_purchase_until passes the first two lookups and is reported under that name.
    missingId: {
      id = R.id.voucher_notify_text;
      TextView voucherNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (voucherNotifyText == null) {
        break missingId;
      }

      id = R.id.voucher_or_purchase_days_left;
      AutoFitTextView voucherOrPurchaseDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (voucherOrPurchaseDaysLeft == null) {
        break missingId;
      }

      id = R.id.voucher_or_purchase_until;
      TextView voucherOrPurchaseUntil = ViewBindings.findChildViewById(rootView, id);
      if (voucherOrPurchaseUntil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ViewVoucherOrPurchaseActiveBinding((LinearLayout) rootView, voucherNotifyText,
          voucherOrPurchaseDaysLeft, voucherOrPurchaseUntil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
