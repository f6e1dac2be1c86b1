/*
 * Serves the meta URL config under the key meta_urls through BaseJsonRemoteConfigService. It also
 * adds a hook that refetches the config and then notifies the caller on the main dispatcher.
 */
package com.sysato.data.service.remoteconfig.metaUrl

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.shared.di.DispatcherMain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MetaUrlConfigService @Inject constructor(
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher,
    remoteConfigProvider: RemoteConfigProvider
) :
    BaseJsonRemoteConfigService<RemoteMetaUrlConfig>(
        KEY_META_URL_REMOTE,
        RemoteMetaUrlConfig::class.java,
        remoteConfigProvider
    ) {

    companion object {
        private const val KEY_META_URL_REMOTE = "meta_urls"
    }


    /**
     * Returns at once. The callback runs on dispatcherMain only after fetchAndActivate returns
     * normally, and GlobalScope ties the job to no caller's lifecycle.
     */
    fun onNetworkAvailable(callback: () -> Unit) {
        GlobalScope.launch {
            fetchAndActivate()
            withContext(dispatcherMain) {
                callback()
            }
        }
    }
}
