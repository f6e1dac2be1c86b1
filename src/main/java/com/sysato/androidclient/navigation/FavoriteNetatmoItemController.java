/*
 * Renders a navigation drawer row for a Netatmo favorite, using a layout that shows only a title
 * filled with the favorite's name. It follows the view-holder pattern, keeping the holder on the
 * row under the menu_favorite_netatmo tag key.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.data.database.favorite.model.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

class FavoriteNetatmoItemController extends NavigationItemController {

    FavoriteNetatmoItemController(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, NavigationItem item, LifecycleOwner lifecycleOwner) {

        // Checking the tag, and not just null, matters: a recycled view without this tag has a
        // different layout, and reusing it would leave no holder to cast.
        if (convertView == null || convertView.getTag(R.id.menu_favorite_netatmo) == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_favorite_netatmo, parent, false);
            convertView.setTag(R.id.menu_favorite_netatmo, new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag(R.id.menu_favorite_netatmo);

        Favorite data = item.getFavorite();

        // A missing favorite is reported to exception tracking and shown as "Error" instead of
        // throwing, so the list still renders.
        if (data == null) {
            WeatherExceptionHandler.trackException("data should not be NULL");
            holder.title.setText("Error");
            return convertView;
        }

        holder.title.setText(data.getName());

        return convertView;
    }

    /**
     * Looks up the title view once per inflated row, so recycled rows skip findViewById.
     */
    private static class ViewHolder {

        final TextView title;

        public ViewHolder(View convertView) {
            this.title = convertView.findViewById(R.id.txt_title);
        }
    }
}
