/*
 * Receives the map product the user picked in the product selection dialog.
 */
package com.sysato.androidclient.content.maply_extended.product;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply_support.SelectableMapProduct;

public interface SelectedMapProductCallback {
    void onProductChanged(@NonNull SelectableMapProduct mapProduct);
}
