/*
 * Fetches an ad configuration from a fixed JSON path through an injected Retrofit interface. The
 * parsed AdConfigContainer is delivered asynchronously to a RemoteDataCallback.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.androidclient.webservices.model.ads.AdConfigContainer;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.http.GET;

@Singleton
public class HuwaeiVideoAdConfig {

    @Inject
    HuwaeiVideoAdConfig(HuaweiVideoAdConfigApi huaweiVideoAdConfigApi) {
        this.huaweiVideoAdConfigApi = huaweiVideoAdConfigApi;
    }

    private final HuaweiVideoAdConfigApi huaweiVideoAdConfigApi;

    public void getAdConfig(RemoteDataCallback<AdConfigContainer> callback) {
        // The request runs asynchronously. The RemoteDataCallback is handed straight to Retrofit
        // as its Callback and receives the parsed AdConfigContainer or the failure.
        huaweiVideoAdConfigApi.getAdConfig().enqueue(callback);
    }


    public interface HuaweiVideoAdConfigApi {
        /**
         * The path is relative, so it resolves against the base URL of the Retrofit instance that
         * creates this interface.
         */
        @GET("global_js/AppConfig/Wettercom/Huawei/android_v1.json")
        Call<AdConfigContainer> getAdConfig();
    }
}
