// Stand-in for Huawei Ads Kit set-up (HMS SDK, not on Maven Central): init and the request
// options (the consent string) are kept in memory; nothing is contacted.
package com.huawei.hms.ads

import android.content.Context
import android.util.Log

object HwAds {

    @Volatile
    private var requestOptions = RequestOptions(null)

    @JvmStatic
    fun init(context: Context) {
        Log.d("HwAds", "initialised, no ad server available")
    }

    @JvmStatic
    fun getRequestOptions(): RequestOptions = requestOptions

    @JvmStatic
    fun setRequestOptions(options: RequestOptions) {
        requestOptions = options
    }
}

/** Options sent with each ad request; only the consent string is used. */
class RequestOptions(val consent: String?) {

    fun toBuilder(): Builder = Builder(consent)

    class Builder(private var consent: String?) {
        fun setConsent(consent: String?): Builder = apply { this.consent = consent }
        fun build(): RequestOptions = RequestOptions(consent)
    }
}
