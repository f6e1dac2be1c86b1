/*
 * Holds one product row's title, subtitle and icon views, which are looked up once when the holder
 * is created, and refills them each time bind runs.
 */
package com.sysato.androidclient.content.maply_extended.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply_support.SelectableMapProduct;
import com.sysato.log.Timber;

class MapProductDialogViewHolder extends RecyclerView.ViewHolder {
    private TextView title;
    private ImageView image;
    private TextView subTitle;

    @NonNull
    private SelectedMapProductCallback callback;

    MapProductDialogViewHolder(@NonNull View itemView, @NonNull SelectedMapProductCallback callback) {
        super(itemView);
        this.callback = callback;
        title = itemView.findViewById(R.id.item_mapproduct_dialog_titleText);
        image = itemView.findViewById(R.id.item_mapproduct_dialog_iconView);
        subTitle = itemView.findViewById(R.id.item_mapproduct_dialog_descriptionText);
    }

    /**
     * Runs on every rebind as the row is recycled. The click listener is replaced each time, so a
     * click reports the product currently shown. The icon value is used as a drawable resource id,
     * and setSelected passes the highlight state on to the row view.
     */
    void bind(@NonNull SelectableMapProduct product, boolean selected) {
        Timber.d("bind() %s", selected);
        itemView.setOnClickListener(v -> callback.onProductChanged(product));
        itemView.setSelected(selected);

        title.setText(product.getTitle());
        subTitle.setText(product.getSubtitle());
        image.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), product.getIcon()));
    }
}
