/*
 * Fulfils the config service by handing the request straight to the API client and queuing the
 * resulting call with the caller's callback, so this layer adds no caching, mapping or error
 * handling of its own.
 */
package com.sysato.data.service.huaweivideoad

import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.api.huaweiadconfig.HuaweiVideoAdConfigApi
import com.sysato.data.api.huaweiadconfig.model.AdConfigContainer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected everywhere, holding no state beyond the API client.
 */
@Singleton
class HuaweiVideoAdConfigServiceImpl @Inject constructor(
    private val huaweiVideoAdConfigApi: HuaweiVideoAdConfigApi
) : HuaweiVideoAdConfigService {

    override fun getAdConfig(callback: RemoteDataCallback<AdConfigContainer>) {
        huaweiVideoAdConfigApi
            .getAdConfig()
            .enqueue(callback)
    }
}
