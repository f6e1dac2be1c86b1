/*
 * Renders tourist-region favourites in the drawer: getView reuses a row tagged with this
 * controller's holder or inflates item_drawer_favorite_tourist_region, then shows the location
 * title derived from the item's Favorite. A missing Favorite is reported to
 * WeatherExceptionHandler, and the row shows the text "Error" instead.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

class FavoriteTouristRegionItemController extends NavigationItemController {

    FavoriteTouristRegionItemController(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, NavigationItem item, LifecycleOwner lifecycleOwner) {

        ViewHolder vh;
        // The tag check keeps rows built by other controllers from being cast to this holder.
        if (convertView == null || convertView.getTag(R.id.menu_favorite_tourist_region) == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_favorite_tourist_region, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(R.id.menu_favorite_tourist_region, vh);
        } else {
            vh = (ViewHolder) convertView.getTag(R.id.menu_favorite_tourist_region);
        }

        final Favorite data = item.getFavorite();

        // A null Favorite is tracked and replaced by fixed text, so the row still renders instead
        // of handing null to getLocationTitle.
        if (data == null) {
            WeatherExceptionHandler.trackException("data should not be NULL");
            vh.title.setText("Error");
        } else {
            vh.title.setText(FavoriteKt.getLocationTitle(data));
        }

        return convertView;
    }

    /**
     * Caches the title view for recycled rows.
     */
    private static class ViewHolder {
        final TextView title;

        public ViewHolder(View itemView) {
            title = itemView.findViewById(R.id.txt_title);
        }
    }
}
