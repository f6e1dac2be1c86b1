/*
 * Receives the map product a user picked in the product selector dialog.
 */
package com.sysato.androidclient.content.maplyextended.product;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maplysupport.SelectableMapProduct;

public interface SelectedMapProductCallback {
    void onProductChanged(@NonNull SelectableMapProduct product);
}
