/*
 * Drives the location detail screen: a tabbed pager of forecast pages for one favorite location,
 * each shown either as a list or as a diagram. buildLocationDetailIntent packs the favorite and an
 * optional timestamp into a navigation intent, and onCreate reads them back, finds the views,
 * restores the saved view mode and calls switchTo. switchTo is the single path for changing mode;
 * it updates the switch, pager swiping, the stored preference, the adapter and the switch margins
 * together. The pager adapter is built on the first switchTo, and later calls only tell it to
 * rebuild its pages. Each resume sets up the action bar location spinner again after a short
 * delay.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.google.android.material.tabs.TabLayout;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.navigation.NavigationEventTrackingData;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.persistence.LocationTrackingData;
import com.sysato.androidclient.utils.TrackableOnPageChangeListener;
import com.sysato.androidclient.views.CustomSwitch;
import com.sysato.androidclient.views.LockableViewPager;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.location.utils.LocationDetailTimestamp;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;

public class LocationDetailActivityController extends DeeplinkActivityController {
    /**
     * The key is prefixed with this class's canonical name, so it is unlikely to clash with extras
     * from other screens placed on the same intent.
     */
    private static final String EXTRA_FAVORITE = LocationDetailActivityController.class.getCanonicalName() + ".favorite";
    /**
     * SharedPreferences key that holds the last chosen mode, in the form produced by
     * ListOrDiagram.getStringForPreference.
     */
    private static final String PREF_LOCATION_DETAIL_VIEW_TYPE = "location_detail_view_type";

    @Inject
    TrackingInterface trackingInterface;
    @Inject
    PremiumRepository premiumRepository;
    @Inject
    SharedPreferences sharedPreferences;

    private LockableViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Assigned in onCreate before any UI work. If the intent lacks the extra, onCreate finishes
     * the activity and returns before this field is set.
     */
    @NonNull
    private Favorite favorite;
    /**
     * May be null when the intent carried no timestamp. It is passed unchanged to the adapter and,
     * through it, to every page fragment.
     */
    private LocationDetailTimestamp desiredTimestamp;

    private LocationDetailFragmentAdapter viewAdapter;

    private ActionBarLocationSpinnerController locationSpinnerController;

    @NonNull
    private ListOrDiagram listOrDiagram = ListOrDiagram.LIST;
    private CustomSwitch listOrDiagramCustomSwitch;

    public static Intent buildLocationDetailIntent(
            final Context context,
            final Favorite favorite,
            @Nullable LocationDetailTimestamp desiredTimestamp) {

        // The base navigation intent carries only the LOCATION_DETAIL type. The favorite and
        // timestamp are added below as extras and read back in onCreate.
        final Intent intent = ContentActivityController.buildNavigationItemIntent(
                context,
                new NavigationItemBuilder()
                        .setRefType(ContentConstants.Type.LOCATION_DETAIL)
                        .build()
        );

        intent.putExtra(EXTRA_FAVORITE, favorite);
        if (desiredTimestamp != null) {
            desiredTimestamp.putInIntent(intent);
        }

        return intent;
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.LOCATION_DETAIL;
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);
        final Intent intent = this.activity.getIntent();

        // Without the favorite extra the screen has nothing to load. It shows a failure toast,
        // closes, and skips the rest of onCreate.
        final Favorite favorite = intent.getParcelableExtra(EXTRA_FAVORITE);
        if (favorite == null) {
            Context appContext = activity.getApplicationContext();
            ToastUtilKt.showToast(appContext, R.string.data_loading_failed, false);
            this.activity.finish();
            return;
        }
        this.favorite = favorite;
        this.desiredTimestamp = LocationDetailTimestamp.fromIntent(this.activity.getIntent());
        this.locationSpinnerController = new ActionBarLocationSpinnerController(activity);
        initUiElements();
        // An empty string is the default when no mode has been stored yet;
        // ListOrDiagram.fromString turns the stored text back into a mode.
        String listOrDiagramPreference = sharedPreferences.getString(PREF_LOCATION_DETAIL_VIEW_TYPE, "");
        listOrDiagram = ListOrDiagram.fromString(listOrDiagramPreference);
        // Must run after initUiElements, because switchTo uses the switch and pager found there.
        // On this first call it also creates the pager adapter.
        switchTo(listOrDiagram);
    }

    private void initUiElements() {
        viewPager = activity.findViewById(R.id.pager);
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);

        tabLayout = activity.findViewById(R.id.tab_layout);

        // Colors come from the theme. The index later passed to getColor follows this array's
        // order: 0 for thumb, 1 for track, 2 for unchecked text.
        final TypedArray typedArray = activity.obtainStyledAttributes(
                new int[]{R.attr.locationDetailSwitchThumpColor, R.attr.locationDetailSwitchTrackColor, R.attr.diagramTextColor});

        // These fallbacks apply when the theme lacks an attribute: white thumb, white track and
        // black unchecked text.
        final int thumpColor = typedArray.getColor(0, Color.WHITE);
        final int trackColor = typedArray.getColor(1, Color.WHITE);
        final int uncheckedTextColor = typedArray.getColor(2, Color.BLACK);
        // The TypedArray must be recycled once read, so all three colors are copied into locals
        // first.
        typedArray.recycle();

        listOrDiagramCustomSwitch = activity.findViewById(R.id.list_diagram_switch);

        listOrDiagramCustomSwitch.setThumpColor(thumpColor);
        listOrDiagramCustomSwitch.setTrackColor(trackColor);
        listOrDiagramCustomSwitch.setTextColorUnchecked(uncheckedTextColor);
        listOrDiagramCustomSwitch.setVisibility(View.VISIBLE);

        // Checked means LIST and unchecked means DIAGRAM, which matches the setChecked call in
        // switchTo.
        listOrDiagramCustomSwitch.setOnCheckedChangeListener(isOn -> {
            if (isOn) {
                switchTo(ListOrDiagram.LIST);
            } else {
                switchTo(ListOrDiagram.DIAGRAM);
            }
        });
    }

    /**
     * Raises the switch above the banner ad for a non-premium user in diagram mode by adding the
     * banner height to the bottom margin. For example, a 16 px margin and a 50 px banner give
     * right 16 and bottom 66; in every other case right and bottom both use the plain margin.
     */
    private void adjustSwitchMargins() {
        final FrameLayout.LayoutParams switchLayoutParams = (FrameLayout.LayoutParams) listOrDiagramCustomSwitch.getLayoutParams();
        // Dimensions are rounded to whole pixels because setMargins takes ints.
        final int switchMargin = Math.round(activity.getResources().getDimension(R.dimen.location_detail_list_diagram_switch_margin));
        if (!premiumRepository.isPremium() && listOrDiagram == ListOrDiagram.DIAGRAM) {
            final int bottomMargin = switchMargin + Math.round(activity.getResources().getDimension(R.dimen.ads_banner_height));
            switchLayoutParams.setMargins(0, 0, switchMargin, bottomMargin);
        } else {
            switchLayoutParams.setMargins(0, 0, switchMargin, switchMargin);
        }
        listOrDiagramCustomSwitch.setLayoutParams(switchLayoutParams);
    }

    /**
     * Every mode change passes through here, including the first one from onCreate, so the switch,
     * pager, preference, adapter and margins are updated together.
     */
    private void switchTo(final ListOrDiagram listOrDiagramValueNew) {
        this.listOrDiagram = listOrDiagramValueNew;
        this.listOrDiagramCustomSwitch.setChecked(listOrDiagramValueNew == ListOrDiagram.LIST);

        switch (this.listOrDiagram) {
            case LIST:
                // Swiping between pages is allowed in list mode and turned off in diagram mode.
                viewPager.enableSwipe();
                break;
            case DIAGRAM:
                viewPager.disableSwipe();
                break;
            default:
        }

        // apply() writes the preference asynchronously; the saved choice is read back on the next
        // onCreate.
        sharedPreferences.edit().putString(
                PREF_LOCATION_DETAIL_VIEW_TYPE,
                listOrDiagram.getStringForPreference()
        ).apply();
        // The adapter is read from the pager. If one is attached it just rebuilds its pages in the
        // new mode; otherwise initViewAdapter creates it with the current mode.
        LocationDetailFragmentAdapter viewAdapter = (LocationDetailFragmentAdapter) this.viewPager.getAdapter();
        if (viewAdapter != null) {
            viewAdapter.switchView(listOrDiagram);
        } else {
            initViewAdapter();
        }
        // Runs last because the margins depend on listOrDiagram, which now holds the new mode.
        adjustSwitchMargins();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // Runs on every resume rather than once in onCreate, so the action bar spinner is set up
        // again each time the screen comes back.
        initializeFavoriteSpinner();
    }

    private void initViewAdapter() {
        // Checked again here so that a repeat call reuses the attached adapter instead of
        // replacing it.
        viewAdapter = (LocationDetailFragmentAdapter) viewPager.getAdapter();
        if (viewAdapter == null) {
            // Every LocationDetailType value becomes a tab, in declaration order. The
            // FragmentSwitcher callback moves to the resolved tab 5 ms later through postDelayed
            // rather than at once.
            viewAdapter = new LocationDetailFragmentAdapter(
                    LocationDetailType.values(),
                    activity.getSupportFragmentManager(),
                    activity,
                    listOrDiagram,
                    favorite,
                    desiredTimestamp, i -> viewPager.postDelayed(() -> viewPager.setCurrentItem(i), 5L)
            );
            viewPager.setAdapter(viewAdapter);
            // Binds the tabs after the adapter is set, so their titles come from getPageTitle.
            tabLayout.setupWithViewPager(viewPager);

            // Swipes and tab taps are tracked as separate events. Both mark user interaction,
            // which stops the adapter from later jumping to the automatically resolved tab.
            viewPager.addOnPageChangeListener(new TrackableOnPageChangeListener(new TrackableOnPageChangeListener.OnPageSelectedListener() {
                @Override
                public void onInit(int position) {
                    // nothing by default
                }

                @Override
                public void onPagerSwiped(int position) {
                    trackingInterface.trackEvent(new NavigationEventTrackingData(
                            "navigation_swipe_forecast_details",
                            new LocationTrackingData(favorite)
                    ));
                    viewAdapter.onUserInteraction();
                }

                @Override
                public void onTabSelected(int position) {
                    trackingInterface.trackEvent(new NavigationEventTrackingData(
                            "navigation_tap_forecast_details",
                            new LocationTrackingData(favorite)
                    ));
                    viewAdapter.onUserInteraction();
                }

            }));

            // The pager and tabs are shown only once the adapter is attached.
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            viewAdapter.switchView(listOrDiagram);
        }
    }

    @Nullable
    LocationDetailFragmentAdapter getViewAdapter() {
        return viewAdapter;
    }

    @Override
    protected void onDestroyCustom() { }

    private void initializeFavoriteSpinner() {
        // new Handler() binds to the calling thread's looper. The 50 ms delay runs the spinner
        // setup on a later pass of that looper instead of inside onResumeCustom.
        new Handler().postDelayed(() -> {
            ActionBar actionBar = activity.getSupportActionBar();
            locationSpinnerController.initializeActionBar(
                    actionBar,
                    ActionBarLocationSpinnerController.LocationPage.DETAIL,
                    favorite
            );
        }, 50);
    }

    @Override
    public int getContentView() {
        return R.layout.location_detail_screen;
    }

    @Override
    public boolean hasBackNavigation() {
        return true;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }
}
