/*
 * Base activity that resolves a navigation item from the launching intent, builds a content
 * controller for it, and forwards lifecycle, back, menu, search, permission and activity-result
 * callbacks to that controller alongside ad, session, push and tracking helpers. onCreate sets the
 * order: dependency injection, the shared init helper, item resolution, layout, ad banner manager,
 * controller set-up, drawer set-up, session start, then ad SDK initialisation from the
 * controller's ad request. The controller field is the main shared state: subclasses that return
 * early from onCreate never create one and onDestroy clears it, so most callbacks test it for null
 * first. Drawer selections are filtered against the current item and, when accepted, start a new
 * activity after a short delay.
 */
package com.sysato.androidclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sysato.androidclient.ads.AdBannerActivity;
import com.sysato.androidclient.ads.AdBannerVisibilityManager;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.locationdetail.InteractionCallback;
import com.sysato.androidclient.content.locationdetail.UserInteractionHelper;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.events.EventBusHelper;
import com.sysato.androidclient.events.LocationPermissionEvent;
import com.sysato.androidclient.events.LocationSettingsEvent;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPermissionRequestSource;
import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.navigation.NavigationItemHelper;
import com.sysato.androidclient.navigation.RefTypeIdentifier;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.tracking.AdjustTracking;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.utils.LogUtils;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.utils.service.PlayServiceUtils;
import com.sysato.log.Timber;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * This activity defines the main frame, basic behavior.
 * <p>
 * It handles the navigation drawer / action bar, so you don't have to.
 */
public class BaseActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks, AdBannerActivity {

    /**
     * the key to retrieve additional info from the intent.
     */
    public static final String CONTENT_KEY = "key for content to be displayed";

    /**
     * This value is used to delay to show the selected NavigationItem.
     */
    protected static final long DELAY_OPEN_MENU_ITEM = 200L;

    /**
     * Intent type for Themes.
     */
    public static final String THEME_INTENT = "com.sysato.androidclient.intent.theme";

    /**
     * The injected fields below stay null until the component's inject call in onCreate, so no
     * code may touch them before that call.
     */
    @Inject
    ContentControllerFactory controllerFactory;
    @Inject
    PushController pushController;
    @Inject
    RatingManager ratingManager;
    @Inject
    AppSessionManager appSessionManager;
    @Inject
    BillingRepository billingRepository;
    @Inject
    OptimizelyCoreImpl optimizelyCore;
    @Inject
    AdController adController;
    @Inject
    LocationFacade locationFacade;
    @Inject
    BaseActivityInit initHelper;

    /**
     * Left null by this class; while it is null, startSearch always falls through to the platform
     * search.
     */
    protected MenuItem menuItemSearch;

    /**
     * Resolved once in onCreate from the launching intent and never replaced afterwards, not even
     * by onNewIntent. Drawer selections are compared against it to drop repeated clicks.
     */
    private NavigationItem currentItem;

    /**
     * will be null on fullscreen activities, like {@link VeeplayActivity}.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Built in setUpContentController. It stays null for subclasses that return early from
     * onCreate and is reset to null in onDestroy, which is why the callbacks check it before use.
     */
    private ContentActivityController controller;

    /**
     * Handles and modifies the default ActionBar, icon, title, items and so on.
     */
    @NonNull
    private final WeatherActionBar weatherActionBar = new WeatherActionBar(this);

    /**
     * simple helper to support a workflow with lifecycle based ad banners. Usually you won't need this. But in case
     * you want a more custom support like scrolling this will be handy.
     */
    @Nullable
    private AdBannerVisibilityManager adBannerVisibilityManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Timber.v(false, "onCreate() - preAllInit");
        WeatherSingleton.onCreate(this);
        weatherActionBar.onCreate(this);

        // Injection must come before initHelper.onCreate, because initHelper is itself one of the
        // injected fields.
        WeatherSingleton.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        initHelper.onCreate(this);

        currentItem = createCurrentItem(getIntent());

        // Subclasses of this type stop here, so controller, the drawer fragment and the banner
        // manager all stay null and the session manager never sees onCreate;
        // getAdBannerVisibilityManager creates the banner manager lazily for them.
        if (this instanceof VeeplayActivity) {
            return; // has no base view / layout, so skip the rest here
        }

        setContentView(R.layout.activity_base);
        adBannerVisibilityManager = new AdBannerVisibilityManager(this); // must be before any controller are intialized
        setUpContentController(getIntent(), savedInstanceState, currentItem);

        setUpNavigationDrawer();

        appSessionManager.onCreate(this, getIntent(), savedInstanceState);

        Timber.i(false, "%s.onCreate() - all done", getTypeForLog());

        // setUpContentController has assigned controller by this point. A null ad request means
        // the ad SDK is not initialised for this content.
        final WeatherAdRequest weatherAdRequest = this.controller.buildAdRequest();
        if (weatherAdRequest != null) {
            this.adController.initAdvertisingSdk(this, weatherAdRequest);
        }
    }

    @Override
    public void onContentChanged() {
        // The platform calls this after setContentView, so the rating check runs whenever the
        // content view changes. The dialog appears only when Play Services is available, the
        // rating score is reached and consent has been given.
        super.onContentChanged();
        if (PlayServiceUtils.isAvailable(getApplicationContext())
                && ratingManager.isScoreReached()
                && TalsanoCore.get(this).isConsentGiven()) {
            ratingManager.showRatingDialog(getSupportFragmentManager());
        }
    }

    public void addOnBackPressListener(final String tag, final ContentActivityController.OnBackPressListener backPressListener) {
        if (controller != null) {
            controller.addOnBackPressListener(tag, backPressListener);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 after finish turns off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Gives a fixed marker string when there is no controller, so callers always get a non-null
     * name.
     */
    public String getControllerName() {
        if (controller == null) {
            return "null_controller";
        }

        return controller.getClass().getSimpleName();
    }

    public NavigationItem getNavigationItem() {
        return currentItem;
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance to handle back. The system default runs only when
        // there is no controller or the controller returns false.
        if (controller == null || !controller.onBackPressed()) {
            super.onBackPressed();
        } else {
            Timber.v("onBackPressed() | handled by controller");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The custom menu is built only when a drawer exists and is closed and a controller
        // exists. If any of these is missing, or the action bar returns false, the platform
        // default menu is used.
        if (mNavigationDrawerFragment != null && !mNavigationDrawerFragment.isDrawerOpen() && controller != null) {
            if (weatherActionBar.onCreateOptionsMenu(menu, getType(), controller.getCurrentFavorite())) {
                return true;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The action bar handles an item only when a controller exists to supply the current
        // favorite; everything else goes to the base class.
        if (controller != null && weatherActionBar.onOptionsItemSelected(item, controller.getCurrentFavorite())) {
            return true;
        } else { // other handled by base class
            return super.onOptionsItemSelected(item);
        }

    }

    public void expandSearch() {
        weatherActionBar.expandSearch();
    }

    @Override
    public final void onNavigationDrawerItemSelected(final int position, @NonNull final NavigationItem item) {
        // The parameter is annotated non-null, but a null is still checked here and reported
        // instead of crashing.
        if (item == null) {
            WeatherExceptionHandler.trackException("onNavigationDrawerItemSelected() with NULL item, ignoring to prevent crash");
            return;
        }
        if (currentItem == null) {
            WeatherExceptionHandler.trackException("selected: " + item + " | without any currentItem, check code");
            return;
        }

        // The click counts as a duplicate only when the current identifier is a RefTypeIdentifier
        // with the same ref type and that type is not WEB_APP. For example, clicking SETTINGS
        // while on SETTINGS is ignored, but clicking WEB_APP while on WEB_APP starts it again so
        // the page resets.
        boolean menuClickAlreadyActive = false;
        if (currentItem.getIdentifier() instanceof RefTypeIdentifier) {
            RefTypeIdentifier currentIdentifier = (RefTypeIdentifier) currentItem.getIdentifier();
            if (currentIdentifier.getRefType().equals(item.getRefType())) { // nothing to do here
                if (!currentIdentifier.getRefType().equals(ContentConstants.Type.WEB_APP)) {
                    menuClickAlreadyActive = true;
                } else {
                    Timber.i(false, "Detected WEB_APP menu click, will handle even though already in WebApp to reset page");
                }
            }
        }

        // HELP is tested before the duplicate flag, so it always opens the support email and never
        // starts a content activity.
        if (ContentConstants.Type.HELP.equals(item.getRefType())) {
            MailUtils.openSupportEmail(this);
        } else if (menuClickAlreadyActive) {
            Timber.i(false, "Detected identical menu click, ignoring: " + item);
        } else {
            handleOnNavigationDrawerItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Only the location-search source gets direct handling. A grant notifies the search
        // controller, and a denial shows a toast and finishes the activity. Every other source
        // only receives the event posted below.
        final LocationPermissionRequestSource requestPermissionCode = LocationPermissionRequestSource.fromInt(requestCode);
        Timber.i("onRequestPermissionsResult() source == %s", requestPermissionCode + " permissions=" + Arrays.toString(permissions) + " grantResults=" + Arrays.toString(grantResults));
        switch (requestPermissionCode) {
            case REQUEST_LOCATION_SEARCH:
                if (PermissionUtil.verifyPermissions(this, permissions, grantResults)) {
                    if (controller instanceof SearchActivityController) {
                        ((SearchActivityController) controller).onPermissionGranted();
                    } else {
                        WeatherExceptionHandler.trackException(String.format("wrong controller(%s) for the requestCode(%s)", controller.getClass().getSimpleName(), requestPermissionCode.name()));
                    }
                } else {
                    Toast.makeText(this, getString(R.string.location_search_failed), Toast.LENGTH_LONG).show();
                    Timber.w("location_search_failed | calling finish()");
                    finish();
                }
                break;
            default:
                break;
        }
        // The platform passes empty arrays when the request was interrupted. In that case no event
        // is posted, because there is no outcome to report.
        if (permissions.length > 0) {
            EventBusHelper.post(new LocationPermissionEvent(requestPermissionCode, PermissionUtil.verifyPermissions(this, permissions, grantResults)));
        }

    }

    public void removeOnBackPressListener(final String tag) {
        if (controller != null) {
            controller.removeOnBackPressListener(tag);
        }
    }

    public InteractionCallback resolveInteractionCallback() {
        // controller may be null here; resolving the callback is left to the helper.
        return UserInteractionHelper.resolveCallback(controller);
    }

    @Override
    public void startSearch(final String initialQuery, final boolean selectInitialQuery, final Bundle appSearchData, final boolean globalSearch) {
        // A non-global search with a search item present expands that item in place, and does
        // nothing if it is already expanded. Global searches, or a missing item, go to the
        // platform search.
        if (menuItemSearch != null && !globalSearch) {
            if (!menuItemSearch.isActionViewExpanded()) {
                menuItemSearch.expandActionView();
            }
        } else {
            super.startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch);
        }
    }

    protected final void handleOnNavigationDrawerItemSelected(final NavigationItem item) {
        // The no-argument Handler posts to the calling thread's looper, so the new activity starts
        // DELAY_OPEN_MENU_ITEM (200 ms) later. This activity is not finished here.
        new Handler().postDelayed(() -> startActivity(ContentActivityController.buildNavigationItemIntentForNavDrawer(this, item)), DELAY_OPEN_MENU_ITEM);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Timber.d("onActivityResult() %s | %s | %s", requestCode, resultCode, LogUtils.toString(data));
        // Play Services resolution results are consumed first; location request codes are only
        // examined when that check returns false.
        if (PlayServiceUtils.onActivityResult(this, requestCode)) {
            Timber.v("onActivityResult() was handled by GooglePlayServiceAvailabilityChecker");
        } else {
            final LocationPermissionRequestSource permissionSource = LocationPermissionRequestSource.fromInt(requestCode);
            // For the three location settings sources, RESULT_OK posts a sticky settings event.
            // RESULT_CANCELED opens favorites only for the search source. Any other outcome for
            // these codes is dropped without reaching super.
            if (permissionSource == LocationPermissionRequestSource.LOCATION_SETTINGS_MAPLY //
                    || permissionSource == LocationPermissionRequestSource.LOCATION_SETTINGS_AUTO_LOCATION //
                    || permissionSource == LocationPermissionRequestSource.REQUEST_LOCATION_SEARCH) {
                if (Activity.RESULT_OK == resultCode) {
                    EventBusHelper.postSticky(new LocationSettingsEvent(permissionSource, true));
                } else if (Activity.RESULT_CANCELED == resultCode && permissionSource == LocationPermissionRequestSource.REQUEST_LOCATION_SEARCH) {
                    // search not possible, go back to favorites
                    startActivity(IntentUtils.buildFavoritesIntent(this));
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Only the session manager sees new intents; currentItem and controller keep what was
        // built in onCreate.
        appSessionManager.onNewIntent(this, intent);
    }

    @Override
    protected void onDestroy() {
        Timber.v(false, "%s.onDestroy()", getTypeForLog());

        // Ads are torn down before super.onDestroy. The controller is destroyed after it and then
        // nulled, so later calls such as toString and getType see no controller.
        adController.onDestroy(this);
        super.onDestroy();

        if (controller != null) {
            controller.onDestroy();
            controller = null;
        }

        // The cast assumes the application context is a WeatherApplication; any other type would
        // throw ClassCastException.
        WeatherApplication application = (WeatherApplication) this.getApplicationContext();
        application.forceUnregisterComponentCallbacks();
    }

    @Override
    protected void onPause() {
        Timber.v(false, "%s.onPause()", getTypeForLog());

        // Ads and the banner manager pause before super.onPause, while tracking and the controller
        // pause after it.
        adController.onPause(this);
        if (adBannerVisibilityManager != null) {
            adBannerVisibilityManager.onPause();
        }

        super.onPause();
        AdjustTracking.onPause(this);

        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    protected void onResume() {
        Timber.v(false, "%s.onResume()", getTypeForLog());

        super.onResume();
        appSessionManager.onResume(this);
        adController.onResume(this);
        pushController.onResume();
        AdjustTracking.onResume(this);

        // The action bar, controller and banner manager resume only when a controller exists. The
        // location permission status below is refreshed on every resume regardless.
        if (controller != null) {
            weatherActionBar.onResume(controller.getCurrentFavorite());
            controller.onResume();
            if (adBannerVisibilityManager != null) {
                adBannerVisibilityManager.onResume(controller.getContentType());
            }
        }

        locationFacade.updateLocationPermissionStatus(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The session manager writes its state after super, and the controller writes last, into
        // the same bundle.
        appSessionManager.onActivitySaveInstanceState(this, outState);
        if (controller != null) {
            controller.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        Timber.v(false, "%s.onStart()", getTypeForLog());
        super.onStart();
        // onStart and onStop forward to the controller only after the super call.
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    protected void onStop() {
        Timber.v(false, "%s.onStop()", getTypeForLog());
        super.onStop();
        if (controller != null) {
            controller.onStop();
        }
    }

    /**
     * as the {@link NavigationItem} is stored {@link BaseActivity#createCurrentItem(Intent)} will try to retrieve it.
     * As a fallback it will create a default item.
     */
    @NonNull
    protected NavigationItem createCurrentItem(final Intent intent) {
        Timber.v(false, "createCurrentItem()");

        NavigationItem currentItem;
        final NavigationItemBuilder builder = new NavigationItemBuilder();
        // The branches are checked in order: the search actions, the two suggestion actions, the
        // theme MIME type, and finally a parcelable under CONTENT_KEY. An intent with
        // ACTION_SEARCH and a CONTENT_KEY extra therefore yields a SEARCH item and the extra is
        // ignored.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())
                || "com.sysato.androidclient.intent.searchsuggestion.currentlocation".equals(intent.getAction())) {
            currentItem = builder.setRefType(ContentConstants.Type.SEARCH).build();
        } else if ("com.sysato.androidclient.intent.searchsuggestion.location".equals(intent.getAction())) {
            currentItem = builder.setRefType(ContentConstants.Type.SEARCH_LOCATION_SUGGESTION).build();
        } else if ("com.sysato.androidclient.intent.searchsuggestion.touristregion".equals(intent.getAction())) {
            currentItem = builder.setRefType(ContentConstants.Type.SEARCH_TOURIST_REGION_SUGGESTION).build();
        } else if (intent.getType() != null && intent.getType().equals(THEME_INTENT)) {
            currentItem = builder.setRefType(ContentConstants.Type.SETTINGS).build();
        } else {
            final Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey(CONTENT_KEY)) {
                currentItem = extras.getParcelable(CONTENT_KEY);
            } else {
                currentItem = null;
            }
        }

        // This covers both a missing extra and a CONTENT_KEY entry whose parcelable is null, so
        // the method never returns null.
        if (currentItem == null) {
            currentItem = NavigationItemHelper.getDefaultNavigationItem(this);
        }
        Timber.v(false, "createCurrentItem() | currentItem = %s", currentItem);
        return currentItem;
    }

    protected void setUpContentController(final Intent intent, final Bundle savedInstanceState, final NavigationItem currentItem) {
        // The factory picks the controller type from currentItem. The request param parsed from
        // the extras is then applied to that instance.
        controller = controllerFactory.buildForActivity(currentItem, this);
        // params that were passed along in the intent extras
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final RequestParam requestParam = RequestParam.fromBundle(extras);
            if (requestParam != null) {
                controller.setRequestParam(requestParam);
            }
        }
        // Theme intents replace the factory result with a new settings controller, and any request
        // param set above is not carried over to it.
        if (intent.getType() != null && intent.getType().equals(THEME_INTENT)) {
            controller = new SettingsActivityController();
        }

        // The calls run in a fixed order: init, then processIntent, then onCreate with the saved
        // state. The title is read only after all three have run.
        controller.init(this);
        controller.processIntent(this, intent);
        controller.onCreate(savedInstanceState, this);

        weatherActionBar.setTitle(controller.getTitle());
    }

    protected void setUpNavigationDrawer() {
        Timber.v(false, "setUpNavigationDrawer");

        // When the layout has no drawer fragment the field stays null, and onCreateOptionsMenu
        // then always falls back to the default menu.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        if (mNavigationDrawerFragment == null) {
            return; // fullscreen activities like video has no drawer
        }

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
    }

    @NonNull
    protected ContentConstants.Type getType() {
        // Without a controller this reports the lifecycle problem and returns NONE rather than
        // null.
        if (controller == null) {
            WeatherExceptionHandler.trackException("check lifecylce, controller not initiated yet");
            return ContentConstants.Type.NONE;
        } else {
            return controller.getContentType();
        }
    }

    @NonNull
    private String getTypeForLog() {
        // The controller is checked here first, so logging never triggers getType's exception
        // report; with no controller the result is "SPECIAL_" plus the simple class name.
        return controller == null ? "SPECIAL_" + this.getClass().getSimpleName() : getType().name();
    }

    @Override
    @NonNull
    public String toString() {
        if (controller != null) {
            return "Activity." + controller.getContentType().name();
        }

        return this.getClass().getSimpleName();
    }

    @NonNull
    @Override
    public AdBannerVisibilityManager getAdBannerVisibilityManager() {
        // The manager is created lazily when it is requested before onCreate set it, or by a
        // subclass that returned early. The lifecycle state is reported first, so the method never
        // returns null.
        if (adBannerVisibilityManager == null) {
            WeatherExceptionHandler.trackException("LifecycleError: \n" + getStateForDebug() + "\n" + toString());
            adBannerVisibilityManager = new AdBannerVisibilityManager(this);
        }
        return adBannerVisibilityManager;
    }

    @NonNull
    public String getStateForDebug() {
        // The string is built from the lifecycle's current state and is used in the exception
        // report above.
        return "State: " + getLifecycle().getCurrentState();
    }

    /** Use this to supply content to this action bar. */
    public void setActionBarTitle(final String title) {
        weatherActionBar.setTitle(title);
    }

    /** set title only when none is set */
    public boolean setActionBarTitleIfNoneSet(final String title) {
        // Returns whatever the action bar's setTitleIfNoneSet reports.
        return weatherActionBar.setTitleIfNoneSet(title);
    }

    public void setActionBarCustomView(@LayoutRes int resId) {
        weatherActionBar.setCustomView(resId);
    }
}
