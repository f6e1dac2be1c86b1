/*
 * Content controller for the shop debug screen. It injects itself from AppComponent and, on
 * creation, puts a new ShopDebugFragment into the content container, which does all of the debug
 * listing. Its type, title and flags describe it to the shared content framework.
 */
package com.sysato.androidclient.shop;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.di.AppComponent;

public class ShopDebugController extends SimpleContentActivityController {
    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        // Dagger fills this controller's injected members from the app component.
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        // super.onCreate runs first, and the transaction then goes through the inherited activity
        // field, not through the parameter.
        super.onCreate(savedInstance, activity);
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, new ShopDebugFragment())
                .commit();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.SHOP_DEBUG;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Shop Debug";
    }

    @Override
    public boolean hasChildren() {
        return true;
    }
}
