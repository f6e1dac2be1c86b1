package com.sysato.wcomlocate.core.dispatch

import com.sysato.data.api.geolocation.NullOnEmptyConverterFactory

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@Deprecated(message = "Use GeoLocationApi instead")
interface WcomlocateApi {

    /**
     * The payload goes as the form field "json" in a URL-encoded body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("open-locate.json")
    fun uploadLocations(@Field("json") json: String): Call<ResponseBody>

    companion object {

        // Seconds. callTimeout bounds the whole call, while connect and read timeouts bound each
        // phase.
        private const val TIMEOUT = 30L

        var api: WcomlocateApi? = null
        var client: OkHttpClient? = null

        val wcomlocateApi: WcomlocateApi
            get() {
                // The client and api are built together on first access and reused afterwards.
                if (client == null) {
                    val httpLoggingInterceptor = HttpLoggingInterceptor()
                    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

                    client = OkHttpClient().newBuilder()
                        .addNetworkInterceptor(httpLoggingInterceptor)
                        .callTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .build()

                    val builder: Retrofit.Builder = Retrofit.Builder()
                        .baseUrl("https://upload.example/")
                        .addConverterFactory(NullOnEmptyConverterFactory())

                    val retrofit = builder.client(client!!).build()

                    api = retrofit.create(WcomlocateApi::class.java)
                }

                return api!!
            }
    }
}
