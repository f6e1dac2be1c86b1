/*
 * Requests video categories from the server and offers a debug button to test the call. The
 * constructor creates the endpoint proxy once from the injected Retrofit. getCategories turns a
 * nullable type into a path segment, adds a checksum and a cache header from WebserviceUtils, and
 * enqueues the call, so the callback later receives the array or an error.
 */
package com.sysato.androidclient.webservices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.webservices.model.VideoCategory;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Singleton
public class VideoCategoriesRemote {
    public static final String TYPE_VIDEO = "videos";
    private final CategoriesRemoteEndpoint endpoint;
    private final WebserviceUtils utils;

    @Inject
    public VideoCategoriesRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.endpoint = retrofit.create(CategoriesRemoteEndpoint.class);
        this.utils = utils;
    }

    /**
     * The call is asynchronous and returns at once. The result reaches the callback only through
     * Retrofit's enqueue.
     */
    public void getCategories(@Nullable String type, RemoteDataCallback<VideoCategory[]> callback, boolean isCached){
        // Retrofit rejects a null path value, so null becomes an empty segment, giving a path that
        // ends in "type/".
        type = type == null ? "" : type;
        String checksum = utils.calculateChecksum();
        // isCached selects the Cache-Control header value sent with the request.
        String cacheHeader = utils.buildCacheParameter(isCached);
        Call<VideoCategory[]> categories = endpoint.getCategories(type, checksum, cacheHeader);
        categories.enqueue(callback);
    }

    public interface CategoriesRemoteEndpoint {
        @GET("index/categories/user/android3/cs/{checksum}/type/{type}")
        Call<VideoCategory[]> getCategories(@Path("type") String type, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);
    }

    public DebugFields getDebugField(DebugFields.StringCallback callback) {
        DebugFields fields = new DebugFields();
        fields.add(new SimpleInfoHeader(getClass().getSimpleName(), SimpleInfoHeader.Level.H2));
        // Tapping the button fetches "videos" without the cache. It reports "success: N", where N
        // is the array length, or "error: " followed by the error, through the string callback.
        fields.add(new SimpleButtonField("Video categories",() -> {
            getCategories(TYPE_VIDEO, new RemoteDataCallback<VideoCategory[]>() {
                @Override
                public void failure(@NonNull DataFetchingError error) {
                    callback.onResult("error: " + error);
                }

                @Override
                public void success(@NonNull VideoCategory[] data) {
                    callback.onResult("success: " + data.length);
                }
            }, false);
        }));
        return fields;
    }
}
