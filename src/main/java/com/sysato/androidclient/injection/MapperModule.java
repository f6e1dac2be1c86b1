/*
 * Dagger module that exposes existing concrete classes under interfaces. LocationFacade serves as
 * LocationCache, and PushController serves as both PushInfoAnalytics and PropertyProvider. No
 * binding is scoped, so each one hands back whatever instance the graph supplies for the concrete
 * class.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.user.PropertyProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MapperModule {

    @Provides
    LocationCache provideLocationCache(LocationFacade locationFacade) {
        return locationFacade;
    }

    @Provides
    PushInfoAnalytics providesPushInfoAnalytics(PushController pushController) {
        return pushController;
    }

    /**
     * Dagger keys this binding on the PropertyProvider return type, so the method name has no
     * effect on what is injected.
     */
    @Provides
    PropertyProvider providesPushInfoFeedbackMail(PushController pushController) {
        return pushController;
    }
}
