// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): what the SDK's route
// provider tells the app: a cast device behind a selected route, and volume requests for it.
package com.google.cast;

public interface MediaRouteAdapter {

    void onDeviceAvailable(CastDevice device, String routeId, MediaRouteStateChangeListener listener);

    void onSetVolume(double volume);

    void onUpdateVolume(double volume);
}
