package com.sysato.data.service.remoteconfig.abtestnewonboarding

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Reads the onboarding variant from the remote config on every call.
 */
class ABTestNewOnboardingConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<ABTestNewOnboardingConfig.Variant>(remoteConfigProvider) {

    public override fun fetchConfig(): ABTestNewOnboardingConfig.Variant =
        ABTestNewOnboardingConfig.Variant.from(fetchString(KEY_AB_TEST_NEW_ONBOARDING))

    companion object {
        private const val KEY_AB_TEST_NEW_ONBOARDING = "abtest_new_onboarding"
    }
}
