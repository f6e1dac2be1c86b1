/*
 * Base for favorite-row view builders: subclasses create each row view, and bindClickListener
 * makes a row click open a popup menu whose choices go to the ItemActionListener. The menu
 * resource depends on the item's pinned flag, so a pinned item gets the pinned variant. The
 * listener is set separately and may be absent.
 */
package com.sysato.androidclient.content.favorites;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.androidclient.R;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.model.Wrapper;
import com.sysato.androidclient.webservices.model.CurrentWeather;

abstract class ItemAdapter {

    private ItemActionListener actionListener;
    private final Context context;

    protected ItemAdapter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    abstract View createView(final Wrapper<MyFavorite, CurrentWeather> wrapper, View view,
                             final ViewGroup parent);

    protected void bindClickListener(View view, final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the view's previous click listener, so the menu acts on the
                // wrapper from the latest bind.
                showPopupMenu(v, wrapper);
            }
        });
    }

    void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private void showPopupMenu(View view, final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        PopupMenu popup = new PopupMenu(context, view);
        int resource = wrapper.getItem().getIsPinned() ? R.menu.fav_popup_pinned : R.menu.fav_popup;
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(resource, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Stays false, leaving the click unconsumed, when no listener is set or the item
                // id is not pin, unpin or delete.
                boolean ret = false;

                if (actionListener != null) {
                    switch (menuItem.getItemId()) {
                        case R.id.pin:
                            actionListener.onPin(wrapper);
                            ret = true;
                            break;
                        case R.id.unpin:
                            actionListener.onUnpin(wrapper);
                            ret = true;
                            break;
                        case R.id.delete:
                            actionListener.onDelete(wrapper);
                            ret = true;
                            break;
                    }
                }

                return ret;
            }
        });
        popup.show();
    }

    /**
     * Receives the chosen menu action together with the wrapper of the row the menu was opened
     * from.
     */
    interface ItemActionListener {

        void onPin(Wrapper<MyFavorite, CurrentWeather> wrapper);

        void onUnpin(Wrapper<MyFavorite, CurrentWeather> wrapper);

        void onDelete(Wrapper<MyFavorite, CurrentWeather> wrapper);
    }
}
