/*
 * Fetches the video ad configuration asynchronously, delivering it through the given callback
 * instead of returning it.
 */
package com.sysato.data.service.huaweivideoad

import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.api.huaweiadconfig.model.AdConfigContainer

interface HuaweiVideoAdConfigService {
    fun getAdConfig(
        callback: RemoteDataCallback<AdConfigContainer>
    )
}
