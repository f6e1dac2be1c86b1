/*
 * Holds one process-wide Dagger AppComponent and the startup steps tied to the application and to
 * activities, all in static fields. onCreate(WeatherApplication) stores the application and runs
 * several app-start registrations. onCreate(Activity) keeps an application context the first time
 * one is available and, on its first call only, runs the Fresco and app-config startup.
 * getComponent builds the graph lazily, from the best context it can find, and returns that same
 * graph on every later call. resolveAppComponent and resolveContextForInjection find a usable
 * context for a Fragment.
 */
package com.sysato.androidclient;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.debug.analysis.QualityMarker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.injection.AppModule;
import com.sysato.androidclient.injection.DaggerAppComponent;
import com.sysato.androidclient.injection.WebserviceModule;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.utils.fresco.FrescoWrapper;
import com.sysato.androidclient.widgets.update.WidgetReceiverHandler;
import com.sysato.log.Timber;

/**
 * Serves the preconfigured graph and initializes things needed for the app at startup time.
 */
public class WeatherSingleton {

    /**
     * Cleared after the first onCreate(Activity) call even if the init inside it could not run, so
     * the first-start work is tried only once.
     */
    private static boolean firstActivityStart = true;

    /**
     * Built once by getComponent and never rebuilt; it stays null while no context could be found.
     */
    private static AppComponent graph;

    /**
     * holds the application context acquired from the first {@link Activity} passed to
     * {@link #onCreate(Activity)}, used as fallback when building the graph.
     */
    private static @Nullable
    Context appContext;

    /**
     * Null until onCreate(WeatherApplication) sets it.
     */
    private static @Nullable
    WeatherApplication instance;

    /**
     * this is called directly by {@link WeatherApplication#onCreate()}
     */
    public static void onCreate(@NonNull final WeatherApplication instance) {
        // Stored before the init calls; from here on, getComponent and resolveContextForInjection
        // can fall back to it.
        WeatherSingleton.instance = instance;

        OnAppStartRegistry.initOnAppStart(instance);
        AppSessionManager.initOnAppStart(WeatherSingleton.instance);
        WidgetReceiverHandler.register(WeatherSingleton.instance);
    }

    public static void onCreate(@NonNull final Activity activity) {
        // Only the first available application context is kept; later activities do not replace
        // it.
        if (appContext == null) {
            Timber.i(false, "appContext == null, try to acquire from activity");
            appContext = activity.getApplicationContext();
        }

        if (instance == null) {
            WeatherExceptionHandler.trackException("instance == null, very weird, it should have been set by app itself");
        }

        if (firstActivityStart) {

            Timber.v(false, "onCreate(%s) - firstActivityStart",
                    activity.getClass().getSimpleName());
            FrescoWrapper.onApplicationCreate(activity);

            if (instance != null) {
                Timber.v(false, "onCreate(%s) - firstActivityStart",
                        activity.getClass().getSimpleName());
                AppConfigController.initOnAppStart(instance);
            } else {
                WeatherExceptionHandler.trackException("instance == null, could not run init");
            }
        }

        firstActivityStart = false;
    }

    /**
     * gets the associated {@link AppComponent} for the given fragment
     *
     * @param fragment the fragment
     * @return the app component, or null if no context could be resolved
     */
    @Nullable
    public static AppComponent resolveAppComponent(@NonNull final Fragment fragment) {
        final Context context = resolveContextForInjection(fragment);
        return (context != null) ? WeatherSingleton.getComponent(context) : null;
    }

    @Nullable
    public static Context resolveContextForInjection(@NonNull final Fragment fragment) {
        // Tries three sources in order: the fragment's own context, then its activity, then the
        // stored application. Each fallback step is logged and marked. Null is returned only when
        // all three are missing, for example for a detached fragment before
        // onCreate(WeatherApplication) has run.
        final Context contextFromFragment = fragment.getContext();
        if (contextFromFragment != null) {
            Timber.v(false, "%s.injectMembers() - via getContext()",
                    fragment.getClass().getSimpleName());
            return contextFromFragment;
        }

        Timber.w("injectMembers() | getContext() returned NULL, trying activity");
        QualityMarker.ACTIVITY_INJECTION.mark(fragment);

        final FragmentActivity contextFromActivity = fragment.getActivity();

        if (contextFromActivity != null) {
            return contextFromActivity;
        }

        Timber.w("injectMembers() | getActivity() returned NULL, trying application context");
        QualityMarker.EARLY_INJECTION.mark(fragment);

        final Context instanceCopy = WeatherSingleton.instance;

        if (instanceCopy != null) {
            return instanceCopy;
        }

        QualityMarker.FAILED_INJECTION.mark(fragment);
        return null;
    }

    @Nullable
    public static AppComponent getComponent(@NonNull final Context context) {
        // The context argument only matters until graph is set; after that, every call returns the
        // same graph whatever context is passed.
        if (graph == null) {
            // Tries, in order, context.getApplicationContext(), the context itself, appContext
            // from onCreate(Activity), and finally the stored application.
            @Nullable Context appContextFromRequesting = null;

            // A null argument is handled here even though the parameter is annotated NonNull; the
            // later fallbacks are then tried.
            if (context != null) {
                Timber.i(false, "getComponent() - initialized due to first call by: " + context);

                appContextFromRequesting = context.getApplicationContext();

                if (appContextFromRequesting == null) {
                    Timber.w("getApplicationContext() returned NULL, trying context itself");
                    QualityMarker.NULL_APP_CONTEXT_DURING_INJECTION.mark();
                    appContextFromRequesting = context;
                }
            } else {
                QualityMarker.NULL_CONTEXT_DURING_INJECTION.mark();
            }

            // context can be null meaning we MUST rely on what is in here
            if (appContextFromRequesting == null) {
                if (appContext != null) {
                    appContextFromRequesting = appContext;
                } else {
                    Timber.w("onCreate(activity) seems to have not been called, cant fallback on this");
                    QualityMarker.NULL_ACTIVITY_CONTEXT_DURING_INJECTION.mark();
                }
            }

            // context is STILL null, meaning we MUST rely on what we have in our app singleton instance
            if (appContextFromRequesting == null) {
                if (instance != null) {
                    Timber.w("appContextFromRequesting == null, using app singleton instead");
                    appContextFromRequesting = instance;
                } else {
                    QualityMarker.FAILED_INJECTION.mark();
                }
            }

            // With no context at all, graph stays null and the next call runs the whole lookup
            // again.
            if (appContextFromRequesting == null) {
                return null;
            }

            // Both modules receive the same resolved context.
            graph = DaggerAppComponent.builder()
                    .webserviceModule(new WebserviceModule(appContextFromRequesting))
                    .appModule(new AppModule(appContextFromRequesting))
                    .build();
        }
        return graph;
    }
}
