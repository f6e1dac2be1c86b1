/*
 * Declares a Retrofit GET for an ad configuration JSON at a fixed relative path, returning a Call
 * that the caller must execute or enqueue.
 */
package com.sysato.data.api.huaweiadconfig

import com.sysato.data.api.huaweiadconfig.model.AdConfigContainer
import retrofit2.Call
import retrofit2.http.GET

interface HuaweiVideoAdConfigApi {

    @GET("global_js/AppConfig/Wettercom/Huawei/android_v1.json")
    fun getAdConfig(): Call<AdConfigContainer>
}
