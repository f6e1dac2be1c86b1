/*
 * Binds the views of the activity_voucher layout, whose root is a FrameLayout, to typed final
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up six required
 * children by id, then either builds an instance holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnVoucherRedeem;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final ScrollView voucherContent;

  @NonNull
  public final EditText voucherEdtEnterCode;

  @NonNull
  public final ScrollView voucherRedeemedContent;

  /**
   * Called only from bind once all six views are found, so every field is non-null.
   */
  private ActivityVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnVoucherRedeem, @NonNull ImageView imgGift, @NonNull TextView txtVoucher,
      @NonNull ScrollView voucherContent, @NonNull EditText voucherEdtEnterCode,
      @NonNull ScrollView voucherRedeemedContent) {
    this.rootView = rootView;
    this.btnVoucherRedeem = btnVoucherRedeem;
    this.imgGift = imgGift;
    this.txtVoucher = txtVoucher;
    this.voucherContent = voucherContent;
    this.voucherEdtEnterCode = voucherEdtEnterCode;
    this.voucherRedeemedContent = voucherRedeemedContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but that cast runs only after all lookups succeed, so a
   * missing view is reported before a wrong root type would be.
   */
  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the missing one; e.g. if
    // img_gift is absent, id equals R.id.img_gift and the four lookups after it are skipped.
    missingId: {
      id = R.id.btn_voucher_redeem;
      TextView btnVoucherRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherRedeem == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.txt_voucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_content;
      ScrollView voucherContent = ViewBindings.findChildViewById(rootView, id);
      if (voucherContent == null) {
        break missingId;
      }

      id = R.id.voucher_edt_enter_code;
      EditText voucherEdtEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherEdtEnterCode == null) {
        break missingId;
      }

      id = R.id.voucher_redeemed_content;
      ScrollView voucherRedeemedContent = ViewBindings.findChildViewById(rootView, id);
      if (voucherRedeemedContent == null) {
        break missingId;
      }

      return new ActivityVoucherBinding((FrameLayout) rootView, btnVoucherRedeem, imgGift,
          txtVoucher, voucherContent, voucherEdtEnterCode, voucherRedeemedContent);
    }
    // The numeric id is turned into its resource name for the message; only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
