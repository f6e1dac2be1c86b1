/*
 * Hosts a RecyclerView of product prices. onFinishInflate finds the list and turns off its nested
 * scrolling. Each bind call builds a fresh PriceAdapter from the given states and whatever click
 * callback is stored at that moment.
 */
package com.sysato.androidclient.shop.price.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.shop.ProductState;
import com.sysato.billing.uimodel.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View that shows prices of {@link ProductState}s.
 */
public class PricesListView extends LinearLayout {

    private RecyclerView pricesRecyclerView;
    /**
     * This callback is handed to each new PriceAdapter, so set it before bind; changing it later
     * only reaches adapters created by later bind calls.
     */
    private Function1<Product, Unit> clickCallback;

    public PricesListView(Context context) {
        super(context);
    }

    public PricesListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PricesListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProductClickCallback(Function1<Product, Unit> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain this id, or the field stays null and bind fails.
        pricesRecyclerView = findViewById(R.id.fragment_shop_price_recyclerView);
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        pricesRecyclerView.setNestedScrollingEnabled(false);
    }

    public void bind(List<ProductState> pricesLibList) {
        // Every call replaces the previous adapter, so the whole list is rebuilt rather than
        // updated in place.
        final PriceAdapter priceAdapter = new PriceAdapter(pricesLibList, clickCallback);
        pricesRecyclerView.setAdapter(priceAdapter);
    }

}
