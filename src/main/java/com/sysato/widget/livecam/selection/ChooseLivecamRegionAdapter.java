/*
 * Shows a RecyclerView list for choosing a livecam region, mixing country header rows with region
 * rows. Each CountryRegionListModel's view type selects the row layout in onCreateViewHolder and
 * the fill method in onBindViewHolder, so the two switches must stay in step. Only region rows
 * react to taps, and they pass the tapped model to the listener set through
 * setOnItemClickListener.
 */
package com.sysato.widget.livecam.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.widget.R;

import java.util.List;

import timber.log.Timber;

public class ChooseLivecamRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored by reference rather than copied, and adapter positions index straight
     * into it.
     */
    private final List<CountryRegionListModel> countryRegionList;
    private ItemClickListener itemClickListener;

    ChooseLivecamRegionAdapter(List<CountryRegionListModel> countryRegionList) {
        this.countryRegionList = countryRegionList;
    }

    @Override
    public int getItemCount() {
        return countryRegionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to the default view type 0, which is the same value as
        // TYPE_COUNTRY.
        if (countryRegionList != null && countryRegionList.get(position) != null) {
            return countryRegionList.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (countryRegionList != null && countryRegionList.get(position) != null) {
            CountryRegionListModel item = countryRegionList.get(position);
            switch (item.getViewType()) {
                case CountryRegionListModel.TYPE_COUNTRY:
                    // The cast holds only because onCreateViewHolder built this holder class for
                    // the same view type.
                    fillCountry((ViewHolderCountry) holder, item);
                    break;
                case CountryRegionListModel.TYPE_REGION:
                    fillRegion((ViewHolderRegion) holder, item);
                    break;
                default:
                    // For an unknown type nothing is bound, so a recycled holder keeps showing
                    // whatever it displayed last.
                    Timber.w("Switch fallthrough");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case CountryRegionListModel.TYPE_COUNTRY: {
                View countryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_livecam_country, parent, false);
                return new ViewHolderCountry(countryView);
            }
            case CountryRegionListModel.TYPE_REGION: {
                View regionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_livecam_region, parent, false);
                return new ViewHolderRegion(regionView);
            }
            default:
                WeatherExceptionHandler.trackException("Missed case: " + viewType);
                // An unknown type still gets a holder so the list keeps working, but it wraps a
                // bare TextView instead of the country layout.
                return new ViewHolderCountry(new TextView(parent.getContext()));
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void fillCountry(ViewHolderCountry holder, CountryRegionListModel item) {
        holder.countryName.setText(item.getName());
    }

    private void fillRegion(ViewHolderRegion holder, final CountryRegionListModel item) {
        holder.regionName.setText(item.getName());
        // The click handler is set again on every bind, so a recycled row reports its current
        // item. setOnItemClickListener must be called before any region row is tapped.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(item));
    }

    private static class ViewHolderCountry extends RecyclerView.ViewHolder {
        final TextView countryName;

        ViewHolderCountry(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.txt_country_title);
        }
    }

    private static class ViewHolderRegion extends RecyclerView.ViewHolder {
        final TextView regionName;

        ViewHolderRegion(View itemView) {
            super(itemView);
            regionName = itemView.findViewById(R.id.txt_region_title);
        }
    }

    /**
     * Callback that receives the region model of the tapped row.
     */
    interface ItemClickListener {
        void onClick(CountryRegionListModel countryRegionListModel);
    }
}
