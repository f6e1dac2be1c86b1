/*
 * Adapts a list of favorite locations for a spinner and shows each one as a row with a title, a
 * subtitle and a pin icon. One extra row at the end is for adding a new location. getCount and
 * createItemView share the rule that a position equal to the list size is that extra row, so both
 * must change together. The same layout serves the closed spinner and its drop-down.
 */
package com.sysato.androidclient.navigation.spinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;

import java.util.List;

/**
 * Here a single item will be build up. This item contains a text view
 * for city name and a text view for region name.
 */
class LocationSpinnerAdapter extends ArrayAdapter<Favorite> {

    /**
     * The same list that is handed to ArrayAdapter, so items.size() matches super.getCount() and
     * marks where the extra row sits.
     */
    private final List<Favorite> items;
    private final LayoutInflater mInflater;
    private final int mLayoutResId;
    private final Context mContext;

    public LocationSpinnerAdapter(@NonNull final Context context, @LayoutRes final int layoutResId, @NonNull final List<Favorite> objects) {
        super(context, layoutResId, 0, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutResId = layoutResId;
        items = objects;
    }

    @Override
    public View getDropDownView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        return createItemView(position, parent);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        return createItemView(position, parent);
    }

    // one extra row for the "add location" entry
    @Override
    public int getCount() {
        // With three favorites this returns 4, and position 3 becomes the add-location row.
        if (isShowAddLocationEnabled()) {
            return super.getCount() + 1;
        } else {
            return super.getCount();
        }
    }

    @SuppressLint("SetTextI18n")
    private View createItemView(final int position, final ViewGroup parent) {
        final View view = mInflater.inflate(mLayoutResId, parent, false);

        final TextView cityNameTextView = view.findViewById(R.id.location_city);
        final TextView regionNameTextView = view.findViewById(R.id.location_district);
        final ImageView locationIcon = view.findViewById(R.id.current_location_pin);

        // Checked before items.get, so the extra position, one past the last favorite, never
        // indexes the list.
        if (isShowAddLocationEnabled() && position == items.size()) {
            regionNameTextView.setText(mContext.getString(R.string.button_add_new_location) + " ...");
            cityNameTextView.setVisibility(View.GONE);
            // the last row gets the "add" icon, both in the spinner and in its drop-down
            locationIcon.setImageResource(R.drawable.ic_menu_add);
            locationIcon.setVisibility(View.VISIBLE);
        } else {
            final Favorite favorite = items.get(position);
            regionNameTextView.setText(getTitle(favorite));
            cityNameTextView.setText(getSubTitle(favorite));
            // The pin is made visible only for the user's own location; other rows keep whatever
            // visibility the layout gives it.
            if (favorite.isUserLocation()) {
                locationIcon.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Falls back from the region name to the country name and then to an empty string;
     * TextUtils.isEmpty treats a null region name the same as an empty one.
     */
    private CharSequence getSubTitle(final Favorite favorite) {
        final String regionName = FavoriteKt.getRegionName(favorite);

        if (TextUtils.isEmpty(regionName)) {
            if (favorite.getCountry() != null) {
                return favorite.getCountry().getName();
            }
            return "";
        }
        return regionName;
    }

    private CharSequence getTitle(final Favorite favorite) {
        return FavoriteKt.getLocationTitle(favorite);
    }

    /**
     * Always true here, so getCount and createItemView always include the add-location row.
     */
    public boolean isShowAddLocationEnabled() {
        return true;
    }
}
