package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.errors.GppDecodingError
import org.junit.Assert.assertEquals
import org.junit.Test

class UsUtSectionTest {

    @Test
    fun decodesCoreFieldsAndGpcSegment() {
        val section = UsUtSection.decode("BZJGGGS.YA")

        assertEquals(1, section.getFieldValue("Version"))
        assertEquals(2, section.getFieldValue("SaleOptOutNotice"))
        assertEquals(listOf(0, 1, 2, 0, 1, 2, 0, 1), section.getFieldValue("SensitiveDataProcessing"))
        assertEquals(2, section.getFieldValue("KnownChildSensitiveDataConsents"))
        assertEquals(2, section.getFieldValue("MspaServiceProviderMode"))
        assertEquals(true, section.getFieldValue(UsStateSection.GPC_SEGMENT_INCLUDED))
        assertEquals(true, section.getFieldValue(UsStateSection.GPC))
    }

    @Test
    fun withoutGpcSegmentDefaultsStay() {
        val section = UsUtSection.decode("BZJGGGS")

        assertEquals(false, section.getFieldValue(UsStateSection.GPC_SEGMENT_INCLUDED))
        assertEquals(false, section.getFieldValue(UsStateSection.GPC))
    }

    @Test(expected = GppDecodingError::class)
    fun tooShortCoreSegmentFails() {
        UsUtSection.decode("BZJ")
    }

    @Test(expected = GppDecodingError::class)
    fun characterOutsideWebSafeBase64Fails() {
        UsUtSection.decode("BZJGG+S")
    }
}
