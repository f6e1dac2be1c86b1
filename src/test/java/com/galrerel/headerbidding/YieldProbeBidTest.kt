package com.galrerel.headerbidding

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YieldProbeBidTest {

    private val buckets = hashSetOf(PriceBucket(0, 500, 10), PriceBucket(500, 1000, 100))

    private fun bid(adJson: String) =
        YieldProbeBid("42", 60_000L, "abc", "p1", "nobucket", buckets, JSONObject(adJson))

    private fun targeting(bid: YieldProbeBid) = bid.targeting.associate { it.key to it.value }

    @Test
    fun priceIsRoundedDownToItsBucketStep() {
        val bid = bid("""{"price": 123, "pid": "7", "pvid": "8"}""")

        assertTrue(bid.isValid)
        val targeting = targeting(bid)
        assertEquals("p1_120", targeting[YieldProbeBid.KEY_DFP_YL_PRICEPOINT])
        assertEquals("abc,abcp14", targeting[YieldProbeBid.KEY_DFP_YL])
        assertEquals("42", targeting[YieldProbeBid.KEY_DFP_AID])
        assertEquals("p1_700", targeting(bid("""{"price": 789}"""))[YieldProbeBid.KEY_DFP_YL_PRICEPOINT])
    }

    @Test
    fun priceOutsideEveryBucketUsesTheDefaultPricePoint() {
        val targeting = targeting(bid("""{"price": 1000}"""))

        assertEquals("p1_nobucket", targeting[YieldProbeBid.KEY_DFP_YL_PRICEPOINT])
    }

    @Test
    fun targetingBeforeInitIsEmpty() {
        assertTrue(HeaderBiddingSdk.getTargetingList("slot").isEmpty())
    }

    @Test
    fun priorityZeroMakesTheBidInvalid() {
        assertFalse(bid("""{"price": 123, "prio": 0}""").isValid)
    }

    @Test
    fun bucketsOnlyComeFromConfigsWithAPositiveStep() {
        val config = JSONObject("""{"buckets": [{"min": 0, "max": 100, "step": 5}, {"min": 0, "max": 100}]}""")

        val parsed = Parser.parseBuckets(config)

        assertEquals(1, parsed.size)
        assertEquals(5, parsed.first().step)
    }
}
