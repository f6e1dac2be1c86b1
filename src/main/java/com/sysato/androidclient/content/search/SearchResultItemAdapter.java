/*
 * List adapter for location search results. Each row shows one Location's city name and details,
 * and a tap hands that Location to the registered callback. A ViewHolder kept in the row's tag
 * means findViewById runs only when a row is first inflated. A tap without a callback is reported
 * to the exception handler.
 */
package com.sysato.androidclient.content.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.AnimationConstants;
import com.sysato.data.uimodel.Location;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

class SearchResultItemAdapter extends ArrayAdapter<Location>
        implements AnimationConstants {

    /**
     * Read at click time, so a callback set later still applies to rows already bound.
     */
    private SearchResultItemCallback searchResultItemCallback;

    interface SearchResultItemCallback {
        void onItemClicked(@NonNull Location location);
    }

    SearchResultItemAdapter(Context context, List<Location> searchResults) {
        // The resource ids passed here go unused by the getView below, which inflates item_search
        // itself.
        super(context, -1, -1, searchResults);
    }

    @NonNull
    @Override
    public View getView(final int pos, View rowView, @NonNull final ViewGroup parent) {
        // A null rowView means no recycled row is available; the holder is stored in the tag so
        // later binds skip the lookups.
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_search, parent, false);
            rowView.setTag(new ViewHolder(rowView));
        }

        final Location item = getItem(pos);

        final ViewHolder holder = (ViewHolder) rowView.getTag();

        if (item == null) {
            WeatherExceptionHandler.trackException("SearchResult should not be NULL here");
        }

        holder.txtTitle.setText(item.getCity().getName());
        holder.txtSubtitle.setText(item.getDetails());

        item.setNearByLocation(true);

        // Set on every bind and replaces the previous item's listener, so a recycled row reports
        // its current Location.
        rowView.setOnClickListener(view -> {
            if(searchResultItemCallback != null) {
                searchResultItemCallback.onItemClicked(item);
            } else {
                WeatherExceptionHandler.trackException(new IllegalStateException("searchResultItemCallback == null"));
            }
        });

        return rowView;
    }

    private static class ViewHolder {
        final TextView txtTitle;
        final TextView txtSubtitle;

        public ViewHolder(View contentView) {
            txtTitle = contentView.findViewById(R.id.txt_title);
            txtSubtitle = contentView.findViewById(R.id.txt_subtitle);
        }
    }


    void setSearchResultItemCallback(final SearchResultItemCallback searchResultItemCallback) {
        this.searchResultItemCallback = searchResultItemCallback;
    }
}
