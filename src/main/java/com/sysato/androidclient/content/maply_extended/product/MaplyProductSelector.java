/*
 * Opens a dialog that lists the map products and reports the user's choice. Each click on the
 * button given to updateProductSelectionButton records tracking and builds a new dialog and
 * adapter, so the highlighted row follows currentProduct. Picking a row closes the dialog, stores
 * the product as current and passes it to the callback. The cancel text only records tracking and
 * closes the dialog.
 */
package com.sysato.androidclient.content.maply_extended.product;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyTracking;
import com.sysato.androidclient.content.maply_support.SelectableMapProduct;

public class MaplyProductSelector {

    @NonNull
    private final Activity activity;
    @NonNull
    private final MaplyTracking maplyTracking;
    @NonNull
    private SelectedMapProductCallback callback;

    /**
     * Starts as the product passed to the constructor and is updated on each selection, so the
     * next dialog highlights the new choice.
     */
    @NonNull
    private SelectableMapProduct currentProduct;

    public MaplyProductSelector(@NonNull Activity activity, @NonNull MaplyTracking maplyTracking, @NonNull SelectableMapProduct currentProduct, @NonNull SelectedMapProductCallback callback) {
        this.activity = activity;
        this.maplyTracking = maplyTracking;
        this.callback = callback;
        this.currentProduct = currentProduct;
    }

    public void updateProductSelectionButton(View view) {
        view.setOnClickListener(v -> {
            maplyTracking.trackOverlayOpen();
            showDialog();
        });
    }

    /**
     * The dialog has no title bar and closes on a touch outside it. Only the cancel text calls
     * trackOverlayCancel, so closing by touching outside records no cancel tracking.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mapproduct_view);
        dialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_mapproduct_recyclerView);
        final MapProductDialogAdapter mapProductDialogAdapter = new MapProductDialogAdapter(
                SelectableMapProduct.getSelectableProducts(),
                currentProduct,
                product -> {
                    dialog.cancel();
                    // currentProduct is set before the callback runs, so the callback sees the
                    // selector already updated.
                    currentProduct = product;
                    callback.onProductChanged(product);
                    maplyTracking.trackOverlaySelect();
                });
        recyclerView.setAdapter(mapProductDialogAdapter);
        TextView cancelTextView = dialog.findViewById(R.id.dialog_negative_textView);
        cancelTextView.setOnClickListener(v -> {
            maplyTracking.trackOverlayCancel();
            dialog.cancel();
        });

        dialog.show();
    }

}
