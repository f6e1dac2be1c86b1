package com.lorvemex.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun initializeCanBeRetriedAfterTheRuntimeFailed() {
        val settings = (Settings.with("abcdefghijklmnopqrstuvwxy-_") as Result.Success).value
        val errors = mutableListOf<LorvemexError>()
        repeat(2) { Lorvemex.initialize(settings) { errors += (it as Result.Failure).error } }

        assertTrue(errors[1] is LorvemexError.IntegrationLoadFailed)
    }

    @Test
    fun propertyIdMustHave27UrlSafeCharacters() {
        val ok = Settings.with("abcdefghijklmnopqrstuvwxy-_")
        assertTrue(ok is Result.Success)
        assertEquals("abcdefghijklmnopqrstuvwxy-_", (ok as Result.Success).value.propertyId.idString)

        val placeholder = Settings.with("LORVEMEX_PROPERTY_ID_PLACEHOLDER")
        assertTrue((placeholder as Result.Failure).error is LorvemexError.PropertyIdCreationFromStringFailed)
        assertTrue(Settings.with("abcdefghijklmnopqrstuvwxy!_") is Result.Failure)
    }

    @Test
    fun cdnConfigPicksTheAdditionalConfigByWeight() {
        val json = """
            {"common": {"inApp.enable.rate": 0.5},
             "additionalConfigsDistributions": [[{"name": "production", "weight": 1}, {"name": "staging", "weight": 3}]],
             "additionalConfigs": {
               "production": {"settings": {"inApp.enable.rate": 0.1}},
               "staging": {"settings": {"inApp.enable.rate": 0.9}}}}
        """
        val toInApp = JsonCodec.json().decodeFromString(ConfigCDN.ToInApp.serializer(), json)

        val low = toInApp.resolveConfig(0.2) as Result.Success
        val high = toInApp.resolveConfig(0.5) as Result.Success

        assertEquals(0.1, low.value.settings.enableRate!!, 0.0)
        assertEquals(0.9, high.value.settings.enableRate!!, 0.0)
    }
}
