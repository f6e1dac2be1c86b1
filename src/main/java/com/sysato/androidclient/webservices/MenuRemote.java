/*
 * Fetches location tabs and menu data for a channel through Retrofit and hands both results to
 * caller-supplied callbacks asynchronously. Each public method gathers the same three inputs from
 * WebserviceUtils: the supported language, a checksum computed without arguments, and a
 * Cache-Control value derived from the noCache flag. It then builds a call on the private endpoint
 * interface and enqueues it. Nothing changes after construction.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.navigation.rwds.RwdsMenu;
import com.sysato.androidclient.webservices.model.RWDSLocationTab;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Singleton
public class MenuRemote {

    /**
     * Retrofit proxy of the private interface; calling a method on it only builds a Call, and
     * nothing is sent until enqueue.
     */
    private final MenuRemoteEndpoint remoteEndpoint;
    private final WebserviceUtils webserviceUtils;

    @Inject
    public MenuRemote(Retrofit retrofit, WebserviceUtils webserviceUtils) {
        this.remoteEndpoint = retrofit.create(MenuRemoteEndpoint.class);
        this.webserviceUtils = webserviceUtils;
    }

    /**
     * Returns at once; the callback later receives the tab array or the failure through Retrofit's
     * callback executor.
     */
    public void getLocationTabs(final String channelId, final String tabVersion, RemoteDataCallback<RWDSLocationTab[]> callback, boolean noCache) {
        String language = WebserviceUtils.getSupportedLanguage();
        String hash = webserviceUtils.calculateChecksum();

        final String cacheParameter = webserviceUtils.buildCacheParameter(noCache);

        Call<RWDSLocationTab[]> call = remoteEndpoint.getLocationTabs(hash, language, channelId, tabVersion, cacheParameter);
        call.enqueue(callback);
    }

    /**
     * Same flow as getLocationTabs with themeId as an extra path segment; the checksum still takes
     * no arguments, so it does not vary with channel, version or theme.
     */
    public void getMenuInformation(final String channelId, final String tabVersion, final String themeId, RemoteDataCallback<RwdsMenu> callback, boolean noCache) {
        String language = WebserviceUtils.getSupportedLanguage();
        String hash = webserviceUtils.calculateChecksum();

        final String cacheParameter = webserviceUtils.buildCacheParameter(noCache);

        Call<RwdsMenu> call = remoteEndpoint.getMenuInformation(hash, language, channelId, tabVersion, themeId, cacheParameter);
        call.enqueue(callback);
    }

    private interface MenuRemoteEndpoint {
        /**
         * Without a leading slash, Retrofit resolves this path relative to the base URL's own
         * path, not from the host root.
         */
        @GET("android/tabs/user/android3/cs/{checksum}/language/{language}/channel/{channel}/version/{version}")
        Call<RWDSLocationTab[]> getLocationTabs(
                @Path("checksum") String hash,
                @Path("language") String language,
                @Path("channel") String channelId,
                @Path("version") String tabVersion,
                @Header("Cache-Control") String cacheControl
        );

        @GET("android/menu/user/android3/cs/{checksum}/language/{language}/channel/{channel}/version/{version}/theme/{theme}")
        Call<RwdsMenu> getMenuInformation(
                @Path("checksum") String checksum,
                @Path("language") String language,
                @Path("channel") String channelId,
                @Path("version") String tabVersion,
                @Path("theme") String themeId,
                @Header("Cache-Control") String cacheControl
        );
    }
}
