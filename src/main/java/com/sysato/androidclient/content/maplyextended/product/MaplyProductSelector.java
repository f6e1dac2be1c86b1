/*
 * Opens a picker dialog of selectable map products from a button and reports the chosen product
 * through a callback. updateProductSelectionButton wires the button, and each click logs an
 * overlay-open event and builds a new dialog. The dialog's list adapter gets the product list, the
 * current selection and a selection handler. The instance keeps currentProduct across dialogs, so
 * each later dialog starts from the product picked last.
 */
package com.sysato.androidclient.content.maplyextended.product;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyTracking;
import com.sysato.androidclient.content.maplysupport.SelectableMapProduct;

public class MaplyProductSelector {
    @NonNull
    private final Activity activity;
    @NonNull
    private final SelectedMapProductCallback callback;
    @NonNull
    private SelectableMapProduct currentProduct;
    @NonNull
    private final MaplyTracking maplyTracking;

    public MaplyProductSelector(@NonNull Activity activity,
                                @NonNull MaplyTracking maplyTracking,
                                @NonNull SelectableMapProduct currentProduct,
                                @NonNull SelectedMapProductCallback callback) {
        this.activity = activity;
        this.maplyTracking = maplyTracking;
        this.callback = callback;
        this.currentProduct = currentProduct;
    }

    /**
     * Only installs a click listener, and nothing is shown until the button is clicked; calling
     * this again on the same view replaces the earlier listener.
     */
    public void updateProductSelectionButton(View overlayMenuButton) {
        overlayMenuButton.setOnClickListener((v) -> {
            maplyTracking.trackOverlayOpen();
            showDialog();
        });
    }

    private void showDialog() {
        // A new Dialog is built on every click, so currentProduct is the only state that carries
        // over between dialogs.
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mapproduct_view);
        dialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_mapproduct_recyclerView);
        recyclerView.setAdapter(new MapProductDialogAdapter(
                SelectableMapProduct.getSelectableProducts(),
                currentProduct,
                selectableMapProduct -> {
                    // The dialog closes first, then the stored product is updated before the
                    // callback and the selection tracking event run.
                    dialog.cancel();
                    currentProduct = selectableMapProduct;
                    callback.onProductChanged(selectableMapProduct);
                    maplyTracking.trackOverlaySelect();
                })
        );

        TextView cancelTextView = dialog.findViewById(R.id.dialog_negative_textView);
        cancelTextView.setOnClickListener((v) -> {
            // Only this button records a cancel event; tapping outside also cancels the dialog but
            // tracks nothing.
            maplyTracking.trackOverlayCancel();
            dialog.cancel();
        });

        dialog.show();
    }
}
