package com.minevel.vast

import java.io.StringReader
import org.jdom2.input.SAXBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class APSVASTParsingTest {

    private fun parse(xml: String) = APSVASTRootNode().apply {
        initWithTBXMLElement(SAXBuilder().build(StringReader(xml)).rootElement)
    }

    private val inLineXml = """
        <VAST version="4.0">
          <Ad id="a1">
            <InLine>
              <Impression><![CDATA[ https://t.example/imp ]]></Impression>
              <Error>https://t.example/err?code=[ERRORCODE]</Error>
              <Category authority="iab">IAB1</Category>
              <Creatives>
                <Creative>
                  <Linear skipoffset="00:00:05">
                    <Duration>00:00:30.000</Duration>
                    <TrackingEvents><Tracking event="start">https://t.example/start</Tracking></TrackingEvents>
                    <VideoClicks><ClickThrough>https://shop.example</ClickThrough></VideoClicks>
                    <MediaFiles>
                      <MediaFile type="video/mp4" width="640" height="360">https://cdn.example/ad.mp4</MediaFile>
                    </MediaFiles>
                  </Linear>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """

    @Test
    fun inLineLinearAdIsRead() {
        val inLine = (parse(inLineXml).allAds()[0] as APSVASTAdNode).inline
        val linear = (inLine.creatives()[0] as APSVASTCreativeNode).linear
        val mediaFile = linear.mediaFiles()[0] as APSVASTMediaFileNode

        assertEquals("video/mp4", mediaFile.type())
        assertEquals("https://cdn.example/ad.mp4", mediaFile.url())
        assertEquals(5, linear.durationFromAttributeNamed("skipoffset"))
        assertEquals(30, linear.firstChildNamed("Duration").duration())
        assertEquals(listOf("https://t.example/start"), linear.trackingURLsByType()["start"])
        assertEquals("https://shop.example", linear.clickThrough())
        assertEquals(listOf("IAB1"), inLine.categories())
        assertEquals(listOf("https://t.example/err?code=403"), inLine.errorURLsWithCode(403))
    }

    @Test
    fun wrapperImpressionsErrorsAndTrackingCountForTheWrappedAd() {
        val wrapper = (parse("""
            <VAST version="4.0"><Ad><Wrapper>
              <VASTAdTagURI>https://next.example/vast</VASTAdTagURI>
              <Impression>https://w.example/imp</Impression>
              <Error>https://w.example/err/[ERRORCODE]</Error>
              <Creatives><Creative><Linear>
                <TrackingEvents><Tracking event="start">https://w.example/start</Tracking></TrackingEvents>
              </Linear></Creative></Creatives>
            </Wrapper></Ad></VAST>
        """).allAds()[0] as APSVASTAdNode).wrapper
        val inLine = (parse(inLineXml).allAds()[0] as APSVASTAdNode).inline

        inLine.aggregateWithWrapper(wrapper)

        assertEquals("https://next.example/vast", wrapper.nextURL())
        assertEquals(listOf("https://t.example/imp", "https://w.example/imp"), inLine.impressionURLs())
        assertEquals("https://w.example/err/303", inLine.errorURLsWithCode(303)[1])
        val linear = (inLine.creatives()[0] as APSVASTCreativeNode).linear
        assertEquals(listOf("https://t.example/start", "https://w.example/start"), linear.trackingURLsByType()["start"])
    }

    @Test
    fun podAdsPlayInSequenceAndStandaloneAdsFollowTheFallback() {
        val podRoot = parse("""<VAST><Ad id="s"/><Ad id="b" sequence="2"/><Ad id="a" sequence="1"/></VAST>""")
        val pod = podRoot.getAdsWithFallback(APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackDrop)
        assertEquals(listOf("a", "b"), pod.map { (it as APSVASTXMLNode).attributes["id"] })

        val standalone = parse("""<VAST><Ad id="x"/><Ad id="y"/></VAST>""")
        val first = standalone.getAdsWithFallback(APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackSelectFirst)
        assertEquals(listOf("x"), first.map { (it as APSVASTXMLNode).attributes["id"] })
        assertEquals(2, standalone.getAdsWithFallback(APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackSelectAll).size)
        assertEquals(0, standalone.getAdsWithFallback(APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackDrop).size)
    }

    @Test
    fun onlyPlainTimesAreDurations() {
        assertEquals(3723, APSVASTXMLNode.durationFromString("01:02:03.250"))
        assertEquals(-1, APSVASTXMLNode.durationFromString("25%"))
        assertEquals(-1, APSVASTXMLNode.durationFromString(null))
        assertNull(parse("<VAST/>").firstChildNamed("Ad"))
    }
}
