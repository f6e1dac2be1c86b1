package com.sysato.androidclient.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.sysato.ads.AdRequestSource;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.data.uimodel.Favorite;
import com.sysato.tracking.talsano.TalsanoCore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One content of {@link MainActivity}: the activity builds it for the {@link ContentConstants.Type} of its
 * intent, then calls {@link #init}, {@link #processIntent} and {@link #onCreate} in this order and hands
 * on its lifecycle. The content layout is put into the activity's content container.
 */
public abstract class ContentActivityController implements ContentController {

    /**
     * Lets a view of the content consume the back press first, e.g. a web view going back in its history.
     */
    public interface OnBackPressListener {
        boolean onBackPressed();
    }

    public static final String EXTRA_HAS_BACK_NAVIGATION = "extra_has_back_navigation";

    // Fields of the Dagger generation, set by ContentActivityController_MembersInjector.
    AppConfigController appConfigController;
    TalsanoCore talsanoCore;

    protected MainActivity activity;

    // Set from the intent before init; stays null when the intent carries none.
    protected RequestParam requestParam;

    private final Map<String, OnBackPressListener> backPressListeners = new LinkedHashMap<>();

    @NonNull
    public static Intent buildNavigationItemIntent(@NonNull Context context, NavigationItem navigationItem) {
        return IntentUtils.buildNavigationItemIntent(context, navigationItem);
    }

    /**
     * A drawer item opens its content on top of the current one, with the drawer toggle shown.
     */
    @NonNull
    public static Intent buildNavigationItemIntentForNavDrawer(@NonNull Context context, NavigationItem navigationItem) {
        return IntentUtils.buildNavigationItemIntent(context, navigationItem, false)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    public abstract String getTitle();

    protected abstract void onStartCustom();

    protected abstract void onResumeCustom();

    protected abstract void onPauseCustom();

    protected abstract void onStopCustom();

    protected abstract void onDestroyCustom();

    public void init(@NonNull MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads what the content needs from the intent; called before {@link #onCreate}.
     */
    public void processIntent(@NonNull MainActivity activity, @NonNull Intent intent) {
    }

    public void onCreate(@Nullable Bundle savedInstance, @NonNull MainActivity activity) {
        this.activity = activity;
        final int contentView = getContentView();
        if (contentView != 0) {
            final ViewGroup container = activity.findViewById(R.id.contentContainer);
            container.removeAllViews();
            LayoutInflater.from(activity).inflate(contentView, container, true);
        }
    }

    public void onCreateOptionsMenu() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public final void onStart() {
        onStartCustom();
    }

    public final void onResume() {
        onResumeCustom();
    }

    public final void onPause() {
        onPauseCustom();
    }

    public final void onStop() {
        onStopCustom();
    }

    public final void onDestroy() {
        onDestroyCustom();
        backPressListeners.clear();
        activity = null;
    }

    /**
     * @return true when a listener of the content consumed the back press
     */
    public boolean onBackPressed() {
        for (OnBackPressListener listener : backPressListeners.values()) {
            if (listener.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void addOnBackPressListener(String tag, OnBackPressListener listener) {
        backPressListeners.put(tag, listener);
    }

    public void removeOnBackPressListener(String tag) {
        backPressListeners.remove(tag);
    }

    @Override
    public boolean hasBackNavigation() {
        return activity != null && activity.getIntent().getBooleanExtra(EXTRA_HAS_BACK_NAVIGATION, false);
    }

    @Nullable
    @Override
    public Favorite getCurrentFavorite() {
        return null;
    }

    /**
     * The banner request of this content; null shows no banner.
     */
    @Nullable
    public AdRequestSource buildAdRequest() {
        return null;
    }

    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public RequestParam getRequestParam() {
        return requestParam;
    }

    public boolean hasRequestParam(RequestParam.Type type) {
        return requestParam != null && requestParam.type == type;
    }

    @Nullable
    public String getRequestParamString() {
        return requestParam != null ? requestParam.getValue() : null;
    }

    public String getString(@StringRes int resId) {
        return activity.getString(resId);
    }

    @NonNull
    public LifecycleCoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(activity);
    }
}
