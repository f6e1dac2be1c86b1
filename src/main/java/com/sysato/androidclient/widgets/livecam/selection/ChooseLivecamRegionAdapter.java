/*
 * Displays a flat list that mixes country headers and region rows, using each item's viewType to
 * pick a layout and a holder class. Country rows only show a name. Region rows show a name and
 * hand the tapped item to the listener set through setOnItemClickListener. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same two CountryRegionListModel
 * constants, so any new row type has to be handled in all three. Unknown types are reported and
 * get a placeholder holder.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import timber.log.Timber;

/**
 * Holders are typed as the base ViewHolder because two different holder classes are returned.
 */
public class ChooseLivecamRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items in display order, where a position is the list index.
     */
    private final List<CountryRegionListModel> countryRegionList;
    /**
     * Read when a region row is tapped, not when it is bound, so it must be set before the first
     * tap on a region.
     */
    private       ItemClickListener            itemClickListener;

    // ====================================================================================================
    // INIT
    // ====================================================================================================
    ChooseLivecamRegionAdapter(final List<CountryRegionListModel> countryRegionList) {
        this.countryRegionList = countryRegionList;
    }

    // ====================================================================================================
    // ADAPTER
    // ====================================================================================================
    @Override
    public int getItemViewType(int position) {
        // A null list or a null item falls back to RecyclerView's default type 0, which equals
        // TYPE_COUNTRY.
        if (countryRegionList == null || countryRegionList.get(position) == null) {
            return super.getItemViewType(position);
        }

        return countryRegionList.get(position).getViewType();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType, so 0 inflates the country layout and 1 inflates the
        // region layout.
        switch (viewType) {
            case CountryRegionListModel.TYPE_REGION:
                final View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_widget_livecam_region, viewGroup, false);
                return new ViewHolderRegion(view);
            case CountryRegionListModel.TYPE_COUNTRY:
                final View viewCountry = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_widget_livecam_country, viewGroup, false);
                return new ViewHolderCountry(viewCountry);
            default:
                // Any other value is sent to exception tracking, and a plain TextView holder is
                // returned so the method still meets its @NonNull contract.
                WeatherExceptionHandler.trackException("Missed case: " + viewType);
                return new ViewHolderCountry(new TextView(viewGroup.getContext()));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // A null entry is left unbound and shows whatever the holder already displays.
        if (countryRegionList == null || countryRegionList.get(position) == null) {
            return;
        }

        final CountryRegionListModel data = countryRegionList.get(position);
        // The casts below depend on onCreateViewHolder having built the holder from this same
        // type, so a country item always arrives with a ViewHolderCountry.
        final int itemViewType = data.getViewType();
        switch (itemViewType) {
            case CountryRegionListModel.TYPE_COUNTRY:
                fillCountry((ViewHolderCountry) viewHolder, data);
                break;

            case CountryRegionListModel.TYPE_REGION:
                fillRegion((ViewHolderRegion) viewHolder, data);
                break;

            default:
                // Unknown types are only logged, which matches the placeholder holder built for
                // them.
                Timber.e("Switch fallthrough");
                break;

        }
    }


    @Override
    public int getItemCount() {
        return countryRegionList.size();
    }


    public void setOnItemClickListener(final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // ====================================================================================================
    // UTILS
    // ====================================================================================================
    private void fillCountry(ViewHolderCountry viewHolder, CountryRegionListModel data) {
        viewHolder.countryName.setText(data.getName());
    }


    private void fillRegion(ViewHolderRegion viewHolder, final CountryRegionListModel data) {
        viewHolder.regionName.setText(data.getName());
        // The listener is reattached on every bind, so a recycled holder reports the item now at
        // its position; the lambda captures that item.
        viewHolder.itemView.setOnClickListener(view -> itemClickListener.onClick(data));
    }

    // ====================================================================================================
    // INNER CLASSES
    // ====================================================================================================
    interface ItemClickListener {
        /**
         * Only region rows call this; country rows get no click listener.
         */
        void onClick(CountryRegionListModel data);
    }

    // VIEW HOLDER
    private static class ViewHolderRegion extends RecyclerView.ViewHolder {
        /**
         * Holds the region's display name.
         */
        final TextView regionName;

        ViewHolderRegion(final View itemView) {
            super(itemView);
            this.regionName = itemView.findViewById(R.id.txt_region_title);
        }
    }

    private static class ViewHolderCountry extends RecyclerView.ViewHolder {
        /**
         * Holds the country header text.
         */
        final TextView countryName;

        ViewHolderCountry(final View itemView) {
            super(itemView);
            this.countryName = itemView.findViewById(R.id.txt_country_title);
        }
    }
}
