// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the SDK's media-route
// provider. Without the SDK no cast device can be discovered, so no provider is registered, no
// route is a cast route and no device is ever handed to the adapter; the selector is the platform
// MediaRouter's, for the category given.
package com.google.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public final class MediaRouteHelper {

    private MediaRouteHelper() {
    }

    /** Registers no provider: false. */
    public static boolean registerMinimalMediaRouteProvider(CastContext castContext, MediaRouteAdapter adapter) {
        return false;
    }

    public static void unregisterMediaRouteProvider(CastContext castContext) {
    }

    public static MediaRouteSelector buildMediaRouteSelector(String category) {
        return new MediaRouteSelector.Builder().addControlCategory(category).build();
    }

    /** No route is a cast route: no device is requested, false. */
    public static boolean requestCastDeviceForRoute(MediaRouter.RouteInfo route) {
        return false;
    }
}
