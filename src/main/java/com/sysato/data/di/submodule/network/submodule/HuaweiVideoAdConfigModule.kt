/*
 * Builds a singleton Retrofit service for the Huawei video ad configuration. It uses a base URL
 * from a string resource and an OkHttp client whose cache sits under the app cache directory.
 */
package com.sysato.data.di.submodule.network.submodule

import android.content.Context
import com.sysato.data.R
import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.data.api.corelegacy.WebserviceUtils
import com.sysato.data.api.huaweiadconfig.HuaweiVideoAdConfigApi
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class HuaweiVideoAdConfigModule {

    @Provides
    @Singleton
    fun provideHuaweiVideoAdConfigApi(
        context: Context,
        utils: WebserviceUtils
    ): HuaweiVideoAdConfigApi {
        return createRetrofit(context, utils)
            .create(HuaweiVideoAdConfigApi::class.java)
    }

    private fun createRetrofit(
        context: Context,
        webserviceUtils: WebserviceUtils,
    ): Retrofit {
        val url = context.getString(R.string.huawei_video_ads_url)
        val cacheDir = File(context.cacheDir.absolutePath, "Retrofit2HuaweiMobileAdsCache")

        // Retrofit tries converters in the order they are added, so String bodies go to the
        // scalars converter before WeatherGson. A missing trailing slash is appended because
        // Retrofit rejects base URLs without one, so a URL ending in /ads becomes /ads/.
        return Retrofit.Builder()
            .client(webserviceUtils.buildOkHttpClient(cacheDir, -1L, true))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(WeatherGson())
            .baseUrl(url + if (url.endsWith("/")) "" else "/")
            .build()
    }
}
