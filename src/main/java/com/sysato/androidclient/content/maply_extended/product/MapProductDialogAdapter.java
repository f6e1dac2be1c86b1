/*
 * Fills the product selection list. Each row is bound to one product and marked selected when that
 * product is the current one. Every row's click goes to the one callback passed in at
 * construction.
 */
package com.sysato.androidclient.content.maply_extended.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply_support.SelectableMapProduct;

import java.util.List;

public class MapProductDialogAdapter extends RecyclerView.Adapter<MapProductDialogViewHolder> {
    @NonNull
    private List<SelectableMapProduct> products;

    @NonNull
    private SelectedMapProductCallback callback;

    @NonNull
    private SelectableMapProduct current;

    MapProductDialogAdapter(@NonNull List<SelectableMapProduct> products, @NonNull SelectableMapProduct current, @NonNull SelectedMapProductCallback callback) {
        this.current = current;
        this.products = products;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MapProductDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mapproduct_dialog, parent, false);
        return new MapProductDialogViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull MapProductDialogViewHolder holder, int position) {
        SelectableMapProduct mapProduct = products.get(position);
        // Selection is compared by reference, so current must be the same instance as an item in
        // products for any row to show as selected. current is never updated here, so the
        // highlighted row changes only when a new adapter is built.
        holder.bind(mapProduct, mapProduct == current);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
