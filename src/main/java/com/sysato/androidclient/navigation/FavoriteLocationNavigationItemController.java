/*
 * Renders favourite-location rows of the drawer and forwards drawer-open events to them. getView
 * returns a newly inflated my-places row for items whose reference type is FAVORITES; other items
 * reuse a convertView tagged with a holder under R.id.menu_favorite_location or inflate a new one,
 * bind the item's favourite, menu state and the ImageLoader to that holder, and record the holder
 * by weak reference. onDrawerOpened walks these references and notifies each holder that is still
 * reachable.
 */
package com.sysato.androidclient.navigation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.shared.imageloader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class FavoriteLocationNavigationItemController extends NavigationItemController {

    /**
     * Resolved lazily through Koin on the first bind.
     */
    Lazy<ImageLoader> imageloader = KoinJavaComponent.inject(ImageLoader.class);
    /**
     * Holds weak references, so listing a holder here does not keep its row alive after the list
     * view drops it.
     */
    private final ArrayList<WeakReference<FavoriteLocationNavigationItemViewHolder>> holderReferences = new ArrayList<>();

    FavoriteLocationNavigationItemController(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, NavigationItem item, LifecycleOwner lifecycleOwner) {

        // The FAVORITES entry uses the separate my-places layout, built new each time, with no
        // holder and no weak reference.
        if (item.getRefType() == ContentConstants.Type.FAVORITES) {
            return getMyPlacesView(parent, item);
        } else {
            FavoriteLocationNavigationItemViewHolder viewHolder;

            // A row tagged by another controller has no holder under this id, so a fresh location
            // layout is inflated rather than casting the wrong holder.
            if (convertView == null || convertView.getTag(R.id.menu_favorite_location) == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_favorite_location, parent, false);
                viewHolder = new FavoriteLocationNavigationItemViewHolder(convertView);
                convertView.setTag(R.id.menu_favorite_location, viewHolder);
            } else {
                viewHolder = (FavoriteLocationNavigationItemViewHolder) convertView.getTag(R.id.menu_favorite_location);
            }

            // Binding runs on every call for fresh and recycled rows alike, so a reused row shows
            // the current item.
            viewHolder.bind(item.getFavorite(), item.getMenuLocationItemState(), imageloader.getValue());

            holderReferences.add(new WeakReference<>(viewHolder));

            return convertView;
        }
    }

    void onDrawerOpened() {
        // Holders whose rows were already collected come back as null and are skipped.
        for (final WeakReference<FavoriteLocationNavigationItemViewHolder> holderReference : holderReferences) {
            final FavoriteLocationNavigationItemViewHolder viewHolder = holderReference.get();
            if (viewHolder != null) {
                viewHolder.onDrawerOpened();
            }
        }
    }

    /**
     * Inflated without attaching to the parent; only the title and the icon resource are set.
     */
    private View getMyPlacesView(ViewGroup parent, NavigationItem item) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_myplaces, parent, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(item.getTitle());
        ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(item.getIcon());
        return view;
    }
}
