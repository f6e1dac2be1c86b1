package com.sysato.androidclient.navigation.rwds;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.data.preferences.menu.MenuPersistence;
import com.sysato.data.uimodel.MenuItem;
import com.sysato.data.uimodel.MenuItemType;

/**
 * Looks up web menu entries in the stored menu configuration by their id (the deep-link host of
 * a hybrid link).
 */
public class RwdsMenuPersistenceHelper {

    /**
     * Receives the menu read from the database, or the bundled default menu.
     */
    public interface MenuOrderCallback {
        void menuLoaded(RwdsMenu rwdsMenu);
    }

    private final MenuPersistence menuPersistence;
    private final Context context;

    public RwdsMenuPersistenceHelper(@NonNull MenuPersistence menuPersistence, @NonNull Context context) {
        this.menuPersistence = menuPersistence;
        this.context = context;
    }

    /**
     * The web app entry of the stored menu whose id is {@code menuItemId}, or null when the menu has
     * no such web entry.
     */
    @Nullable
    public NavigationItem getNavigationItem(@Nullable String menuItemId) {
        if (menuItemId == null) {
            return null;
        }
        final MenuItem menuItem = menuPersistence.getMenuItem(MenuItemType.WEB, menuItemId);
        if (menuItem == null) {
            return null;
        }
        return new NavigationItemBuilder()
                .setId(menuItem.getId())
                .setTitle(menuItem.getTitle())
                .setSubtitle(menuItem.getSubtitle())
                .setIconUrl(menuItem.getIcon())
                .setWebUrl(menuItem.getUrl())
                .setShowAdSlot(!Boolean.FALSE.equals(menuItem.getShowAdSlot()))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.WEB_APP)
                .build();
    }
}
