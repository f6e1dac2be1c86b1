/*
 * Supplies the location detail pager with one fragment per forecast timeframe, built as list or
 * diagram fragments depending on the current mode. At construction it starts a
 * LocationDetailsResolver, which later reports the timeframe to show. Unless the user has already
 * swiped or tapped a tab, the adapter turns that type into a page index and passes it to the
 * FragmentSwitcher. switchView changes the mode; because every page reports POSITION_NONE,
 * notifyDataSetChanged makes the pager drop all pages and rebuild them through getItem.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.fragments.LocationDetailDiagramFragment;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.location.utils.LocationDetailTimestamp;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocationDetailFragmentAdapter extends FragmentStatePagerAdapter implements InteractionCallback, LocationDetailsResolver.Callback {
    protected final Context context;

    private final List<LocationDetailType> timeframeValues;
    private ListOrDiagram listOrDiagram;
    @NonNull
    private final FragmentSwitcher fragmentSwitcher;
    private boolean userInteraction;
    @NonNull
    private final Favorite favorite;
    private final LocationDetailTimestamp desiredTimestamp;

    LocationDetailFragmentAdapter(
            final LocationDetailType[] timeframeValues,
            FragmentManager fragmentManager,
            final MainActivity activity,
            final ListOrDiagram listOrDiagram,
            @NonNull final Favorite favorite,
            LocationDetailTimestamp desiredTimestamp,
            @NonNull FragmentSwitcher fragmentSwitcher
    ) {
        // With this behavior only the visible page's fragment is resumed; the pages kept offscreen
        // stay in the started state.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listOrDiagram = listOrDiagram;
        this.fragmentSwitcher = fragmentSwitcher;

        this.context = activity;
        // Tab order follows the array passed in, and indexOf on this list maps a resolved type
        // back to its position.
        this.timeframeValues = Arrays.asList(timeframeValues);
        this.favorite = favorite;
        this.desiredTimestamp = desiredTimestamp;
        // Resolution starts as soon as the adapter exists, and its result comes back through
        // onDetailTypeResolved.
        new LocationDetailsResolver(desiredTimestamp, favorite, this, activity).startResolve(activity);
    }

    @Override
    public int getCount() {
        return timeframeValues.size();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // pager state is not saved
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (timeframeValues.get(position)) {
            case TYPE_48_HOURS:
                // Titles are uppercased with the device's default locale, and any other type gets
                // an empty title.
                return context.getString(R.string.forecast_48_hours).toUpperCase(Locale.getDefault());
            case TYPE_7_DAYS:
                return context.getString(R.string.forecast_7_days).toUpperCase(Locale.getDefault());
            case TYPE_16_DAYS:
                return context.getString(R.string.forecast_16_days).toUpperCase(Locale.getDefault());
            default:
                return "";
        }
    }

    @Override
    public void onDetailTypeResolved(LocationDetailType locationDetailType) {
        if (userInteraction) {
            return;
        }
        final int position = timeframeValues.indexOf(locationDetailType);
        fragmentSwitcher.switchTo(position);
    }

    @Override
    public void onUserInteraction() {
        // The flag is only ever set and is never cleared for the life of this adapter.
        userInteraction = true;
    }

    /**
     * Switches between list and diagram pages and reloads all fragments.
     */
    void switchView(final ListOrDiagram listOrDiagram) {
        this.listOrDiagram = listOrDiagram;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AbstractLocationDetailFragment getItem(int position) {
        final LocationDetailType type = timeframeValues.get(position);
        final AbstractLocationDetailFragment fragment;
        if (listOrDiagram == ListOrDiagram.DIAGRAM) {
            fragment = LocationDetailDiagramFragment.newInstance(type, favorite, desiredTimestamp);
        } else {
            fragment = LocationDetailListFragment.newInstance(type, favorite, desiredTimestamp);
        }
        fragment.setLocationDetailFragmentAdapter(this);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone is what makes notifyDataSetChanged in switchView recreate
        // all fragments in the new mode.
        return POSITION_NONE;
    }

    /**
     * Receives the page index to show once the resolver has chosen a timeframe.
     */
    public interface FragmentSwitcher {
        void switchTo(int position);
    }
}
