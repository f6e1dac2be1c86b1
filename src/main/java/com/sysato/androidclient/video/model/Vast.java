/*
 * Collects what DownloadParseAdsXml parses from a VAST response: impression, tracking and click
 * urls, media files, the fallback flag and the wrapper redirect. Getters flatten the url lists per
 * category, getPrimaryMediaFileUrl picks a media file by type and platform level, and the static
 * getCookies rebuilds the ad cookie from the expirations stored in the app preferences.
 */
package com.sysato.androidclient.video.model;

import android.os.Build;
import android.text.TextUtils;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.video.SimpleCookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;

public class Vast {

    private final List<Impression>                  impressions          = new ArrayList<Impression>();
    private final List<VideoClickTracking>          videoClickTrackings  = new ArrayList<VideoClickTracking>();
    /**
     * Keyed by the event attribute as found in the XML; addTrackingEvent creates the list on first
     * use, so one event can hold several entries.
     */
    private final Map<String, List<EventTracking>>  trackingEvents       = new HashMap<String, List<EventTracking>>();

    private final List<MediaFile>                   mediaFiles           = new ArrayList<MediaFile>();
    
    /**
     * Null until DownloadParseAdsXml sets it, which it does for each VideoClicks element.
     */
    private VideoClickThrough                       videoClickThrough;
    private boolean                                 isFallback           = false;
    /**
     * Reset to false at the start of each wrapper parse, since one Vast is reused across passes.
     */
    private boolean                                 isWrapper            = false;
    
    /**
     * Written by DownloadParseAdsXml together with setting isWrapper to true.
     */
    private String                                  wrapperRedirectLink;

    /**
     * Compared with the type passed to AbstractSilentRequestAsyncTask to decide whether the stored
     * cookie is sent.
     */
    public final static String                      IMPRESSION = "impression";
    public final static String                      TRACKING_START = "start";
    public final static String                      TRACKING_FIRST_QUARTILE = "firstQuartile";
    public final static String                      TRACKING_MIDPOINT = "midpoint";
    public final static String                      TRACKING_THIRD_QUARTILE = "thirdQuartile";
    public final static String                      TRACKING_COMPLETE = "complete";
    public final static String                      TRACKING_PAUSE = "pause";
    public final static String                      TRACKING_FULLSCREEN = "fullscreen";
    public final static String                      TRACKING_MUTE = "mute";
    public final static String                      TRACKING_STOP = "stop";
    public final static String                      TRACKING_REPLAY = "replay";


    /**
     * Concatenates the urls of every impression, in insertion order, into a new list.
     */
    public List<Url> getAllImpressionLinks() {
        List<Url> links = new ArrayList<Url>();
        for (Impression imp : impressions) {
            links.addAll(imp.getUrls());
        }
        return links;
    }

    public void addImpression(Impression impression) {
        impressions.add(impression);
    }

    /**
     * An event with no entries, including null, yields an empty list rather than null.
     */
    public List<Url> getTrackingEventLinks(String event) {
        List<Url> links = new ArrayList<Url>();
        if (trackingEvents.containsKey(event)) {
            for (EventTracking evt : trackingEvents.get(event)) {
                links.addAll(evt.getUrls());
            }
        }
        return links;
    }

    public void addTrackingEvent(String key, EventTracking value) {
        if (!trackingEvents.containsKey(key)) {
            trackingEvents.put(key, new ArrayList<EventTracking>());
        }
        trackingEvents.get(key).add(value);
    }

    public VideoClickThrough getVideoClickThrough() {
        return videoClickThrough;
    }

    public void setVideoClickThrough(VideoClickThrough videoClickThrough) {
        this.videoClickThrough = videoClickThrough;
    }

    public List<Url> getVideoClickTrackingLinks() {
        List<Url> links = new ArrayList<Url>();
        for (VideoClickTracking tracking : videoClickTrackings) {
            links.addAll(tracking.getUrls());
        }
        return links;
    }

    public void addVideoClickTracking(VideoClickTracking clickTracking) {
        videoClickTrackings.add(clickTracking);
    }

    public List<MediaFile> getMediaFiles() {
        // Returns the internal list itself, so changes by the caller affect this Vast.
        return mediaFiles;
    }
    
    public void addMediaFile(MediaFile mf) {
        mediaFiles.add(mf);
    }

    /**
     * Returns the primary url of the best fitting MediaFile for the current platform
     * (mp4 below API level 14, m3u8 from API level 14 on), or null if there is none.
     * @return
     */
    public String getPrimaryMediaFileUrl() {
        
        if (mediaFiles.size() == 0) {
            return null;
        }
        
        // get the best fitting mediaFile
        MediaFile choice = null;
        // Only video/mp4 and mobile/m3u8 files are considered. The preferred type for the platform
        // breaks at its first match, while the other type only overwrites choice; with files mp4
        // A, m3u8 B, mp4 C, API 14 and up picks B and older levels pick A. Without the preferred
        // type the last file of the other type wins.
        for (MediaFile mediaFile : mediaFiles) {
            if("video/mp4".equals(mediaFile.getType())){
                choice = mediaFile;
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                    // Ice Cream Sandwich
                    break;
                }
            }
            if("mobile/m3u8".equals(mediaFile.getType())){
                choice = mediaFile;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                    // Ice Cream Sandwich
                    break;
                }
            }
        }
        
        String url = null;
        // A chosen file with no non-empty url, or no matching file at all, gives null.
        if(choice != null && choice.getPrimaryLink() != null){
            url = choice.getPrimaryLink().getUrl();
        }

        return url;
    }
    
    public boolean isFallback() {
        return isFallback;
    }

    public void setFallback(boolean isFallback) {
        this.isFallback = isFallback;
    }
    
    public boolean isWrapper() {
        return isWrapper;
    }


    public void setWrapper(boolean isWrapper) {
        this.isWrapper = isWrapper;
    }

    public String getWrapperRedirectLink() {
        return wrapperRedirectLink;
    }

    public void setWrapperRedirectLink(String wrapperRedirectLink) {
        this.wrapperRedirectLink = wrapperRedirectLink;
    }
    
    
    /**
     * Returns either stored cookies or null if there are no cookies.
     * 
     * @return
     */
    public static Cookie getCookies(){
        
        // Init the variables. Then we check the two different cookies.
        String vastCookies = null;
        // Expirations are epoch milliseconds as DownloadParseAdsXml stores them; a stored 0 never
        // exceeds the current time, so a cookie saved without an expires field is never returned.
        String vastCookiesKey = null;
        
        // Check the expiration date of our id cookie. 
        if(AppContext.prefs().getVastDfpFinalCookiesExpiration() > System.currentTimeMillis()){
            // Key id has not yet expired.
            vastCookies = AppContext.prefs().getVastDfpFinalCookies();
            vastCookiesKey = "id";
        }
        
        // A test cookie that has not expired takes precedence over the id cookie.
        if(AppContext.prefs().getVastDfpTestCookiesExpiration() > System.currentTimeMillis()){
            // Test cookie has not yet expired.
            vastCookies = AppContext.prefs().getVastDfpTestCookies();
            vastCookiesKey = "test_cookie";
        }
        
        // An empty or null value gives null even if the other cookie is still valid: an unexpired
        // test_cookie with an empty value hides an unexpired id. The returned cookie carries no
        // expiry date.
        return TextUtils.isEmpty(vastCookies) ? null : new SimpleCookie(vastCookies, vastCookiesKey);
    }
}
