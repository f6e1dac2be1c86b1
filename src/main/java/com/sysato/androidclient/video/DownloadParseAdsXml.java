/*
 * Downloads a VAST ad XML document, parses it into one Vast object and follows wrapper redirects
 * until an inline response arrives or a redirect repeats. doInBackground runs the inherited
 * download in a loop, and each parse pass writes into the shared vast field. A wrapper pass swaps
 * the url field for the redirect target. Ad cookies from the preferences go out with the request,
 * and Set-Cookie headers are read back into the preferences for Vast.getCookies.
 */
package com.sysato.androidclient.video;

import android.text.TextUtils;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.task.AbstractDownloadAsyncTask;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.video.model.EventTracking;
import com.sysato.androidclient.video.model.Impression;
import com.sysato.androidclient.video.model.Link;
import com.sysato.androidclient.video.model.MediaFile;
import com.sysato.androidclient.video.model.Url;
import com.sysato.androidclient.video.model.Vast;
import com.sysato.androidclient.video.model.VideoClickThrough;
import com.sysato.androidclient.video.model.VideoClickTracking;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.apache.http.cookie.Cookie;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class DownloadParseAdsXml extends AbstractDownloadAsyncTask<Vast> {

    /**
     * Set by each parse pass from the wrapper result and read by the loop in doInBackground to
     * decide whether to fetch again.
     */
    private boolean isWrapper = false;
    private final Vast vast = new Vast();
    /**
     * Holds the address template for the next pass; a wrapper response replaces it with the
     * redirect link.
     */
    private String url;
    
    public DownloadParseAdsXml(String vastUrl) {
        this.url = vastUrl;
        
        // send the stored cookie along
        Cookie cookies = Vast.getCookies();
        if(cookies != null){
            this.cookies.add(cookies);
        }
    }

    @Override
    protected String prepareUrl() {
        
        // Every RANDOM token gets the same random int, which may be negative; the url field itself
        // keeps the token.
        String nocache = "" + (new Random()).nextInt();
        
        return url.replace("RANDOM", nocache);
    }

    @Override
    protected Vast doInBackground(Void... params) {
        
        // Addresses are recorded before the random substitution, so a redirect back to an already
        // fetched template ends the loop instead of cycling.
        Set<String> visitedUrls = new HashSet<String>();
        do {
            visitedUrls.add(url);
            // Cleared before every pass so that a pass that is not a wrapper, or whose parse
            // failed before setting it, stops the loop.
            isWrapper = false;
            super.doInBackground(params);
        } while (isWrapper && !visitedUrls.contains(url));

        // One Vast collects every pass, so lists accumulate along the chain: a wrapper with one
        // Impression, then an inline response with one, gives two impressions, while single values
        // like the click-through are overwritten.
        return vast;
    }
    
    /**
     * Returns the non-empty URL children of e with their id attributes, or, when e has no URL
     * children, e's own text and id as one entry; empty text yields an empty list.
     */
    private List<Url> parseUrls(Element e) {
        List<Url> urlList = new ArrayList<Url>();
        
        Elements urls = e.getElementsByTag("URL");
        if (urls.size() > 0) {
            for (Element urlElement : urls) {
                if(!TextUtils.isEmpty(urlElement.text())){
                    Url url = new Url();
                    url.setId(urlElement.attr("id"));
                    url.setUrl(urlElement.text());
                    urlList.add(url);
                }
            }
        }
        else {
            if(!TextUtils.isEmpty(e.text())){
                Url url = new Url();
                url.setUrl(e.text());
                url.setId(e.attr("id"));
                urlList.add(url);
            }
        }
        return urlList;
    }
    
    @Override
    protected Vast templatePostDoInBackground(byte[] result){
        
        Document vastXml;
        try {
            // Decoding as UTF-8 can only fail with an IOException subtype, which is logged and
            // turns the whole result into null.
            vastXml = Jsoup.parse(new String(result, "UTF-8"));



            /**
             * PARSE VAST TAG
             */
            
            //
            // Parse Impressions
            //
            Elements impressions = vastXml.getElementsByTag("Impression");
            Log.debug("DownloadParseAdsXml - start to parse the ad xml");
            for (Element impression : impressions) {
                Impression imp = new Impression();
                List<Url> urlList = parseUrls(impression);
                imp.setUrls(urlList);
                vast.addImpression(imp);
            }

            //
            // Parse TrackingEvents
            //
            Elements trackingEvents = vastXml.getElementsByTag("TrackingEvents");
            for (Element trackingEvent : trackingEvents) {

                for (Element trackerEvent : trackingEvent.getElementsByTag("Tracking")) {
                    EventTracking event = new EventTracking();
                    event.setEvent(trackerEvent.attr("event"));
                    List<Url> urlList = parseUrls(trackerEvent);
                    event.setUrls(urlList);
                    // Trackings are grouped by their event attribute, so several Tracking elements
                    // with the same event all keep their urls under one key.
                    vast.addTrackingEvent(event.getEvent(), event);
                }
            }

            //
            // Parse VideoClicks
            //
            Elements videoClicks = vastXml.getElementsByTag("VideoClicks");
            for (Element videoClick : videoClicks) {

                // ClickThrough
                Elements clickThroughs = videoClick.getElementsByTag("ClickThrough");
                VideoClickThrough clickThrough = new VideoClickThrough();
                // Each ClickThrough replaces the urls set by the previous one, so only the last
                // ClickThrough inside a VideoClicks element counts.
                for (Element e : clickThroughs) {
                    List<Url> urlList = parseUrls(e);
                    clickThrough.setUrls(urlList);
                }
                // Set even when no ClickThrough exists, leaving an empty url list.
                vast.setVideoClickThrough(clickThrough);

                // CLickTrackings
                Elements clickTrackings = videoClick.getElementsByTag("ClickTracking");
                for (Element e : clickTrackings) {
                    VideoClickTracking clickTracking = new VideoClickTracking();
                    List<Url> urlList = parseUrls(e);
                    clickTracking.setUrls(urlList);
                    vast.addVideoClickTracking(clickTracking);
                }

                // we currently do not process customClicks
            }

            //
            // Parse MediaFiles
            //
            Elements mediafiles = vastXml.getElementsByTag("MediaFiles");
            for (Element medias : mediafiles) {
                for (Element media : medias.getElementsByTag("MediaFile")) {
                    MediaFile mediaFile = new MediaFile();
                    // A missing or non-numeric bitrate attribute is logged and leaves the bitrate
                    // unset.
                    try {
                        mediaFile.setBitrate(Integer.parseInt(media.attr("bitrate")));
                    } catch (NumberFormatException e) {
                        Log.debug("DownloadParseAdsXml - media file without a valid bitrate");
                    }
                    mediaFile.setType(media.attr("type"));

                    List<Url> urlList = parseUrls(media);
                    mediaFile.setUrls(urlList);
                    vast.addMediaFile(mediaFile);
                }
            }

            //
            // Parse Extensions
            //
            Elements extensions = vastXml.getElementsByTag("Extensions");
            for (Element extension : extensions) {
                Elements fallback = extension.getElementsByTag("Fallback");
                // Only exactly one Fallback child sets the flag; parseBoolean gives true only for
                // the text true in any letter case.
                if (fallback.size() == 1) {
                    vast.setFallback(Boolean.parseBoolean(fallback.get(0).text()));
                }
            }

            //
            // Parse Wrapper
            //
            vast.setWrapper(false);
            // The flag is reset first because the vast is reused across passes. The labeled loop
            // stops at the first VASTAdTagURL or VASTAdTagURI, in that order per Wrapper, with a
            // non-empty primary link.
            wrapperElementsLoop:
            for (Element wrapper : vastXml.getElementsByTag("Wrapper")) {
                Elements redirectUrls = new Elements();
                redirectUrls.addAll(wrapper.getElementsByTag("VASTAdTagURL"));
                redirectUrls.addAll(wrapper.getElementsByTag("VASTAdTagURI"));
                for (Element redirectUrl : redirectUrls) {
                    List<Url> urlList = parseUrls(redirectUrl);
                    Link link = new Link();
                    link.setUrls(urlList);

                    if (link.getPrimaryLink() != null && !TextUtils.isEmpty(link.getPrimaryLink().getUrl())) {
                        vast.setWrapper(true);
                        vast.setWrapperRedirectLink(link.getPrimaryLink().getUrl());
                        break wrapperElementsLoop;
                    }
                }
            }
            isWrapper = vast.isWrapper();
            if (isWrapper) {
                url = vast.getWrapperRedirectLink();
            }

            /**
             * READ AND PARSE COOKIES
             */
            if (responseHeaderFields != null) {
                List<String> cookies = responseHeaderFields.get("Set-Cookie");
                if (cookies != null) {
                    for (String responseCookie : cookies) {
                        
                        // parse out cookie
                        Cookie cookie = parseCookie(responseCookie);
                        
                        if(cookie != null){
                            Log.debug("DownloadParseAdsXml - cookies - value: " + cookie.getValue());
                            // An expiry of 0 stays when the cookie has no expires field;
                            // Vast.getCookies compares it against the current time, so such a
                            // cookie is never sent back.
                            long expiretime = 0;
                            if(cookie.getExpiryDate() != null){
                                Log.debug("DownloadParseAdsXml - cookies - expiration: " + cookie.getExpiryDate().getTime());
                                expiretime = cookie.getExpiryDate().getTime();
                            }
                            // Save to shared prefs
                            if (cookie.getName() != null) {
                                // Only the names test_cookie and id are stored, each with its own
                                // value and expiration preference; a null name skips storing.
                                if (cookie.getName().equals("test_cookie")) {
                                    Log.debug("DownloadParseAdsXml - cookies - test_cookie");
                                    AppContext.prefs().setVastDfpTestCookies(cookie.getValue());
                                    AppContext.prefs().setVastDfpTestCookiesExpiration(expiretime);
                                } else if (cookie.getName().equals("id")) {
                                    Log.debug("DownloadParseAdsXml - cookies - id");
                                    AppContext.prefs().setVastDfpFinalCookies(cookie.getValue());
                                    AppContext.prefs().setVastDfpFinalCookiesExpiration(expiretime);
                                }
                            }
                        }
                    }
                }
            }



        } catch (IOException e1) {
            Log.error(e1);
            return null;
        }
        
        return vast;
    }

    /**
     * Parses a cookie string and returns a cookie holding the id or test_cookie value
     * together with its expiration date.
     * 
     * @param unparsedCookie
     * @return
     */
    private Cookie parseCookie(String unparsedCookie) {
        
        // cookie elements
        Date expires = null;

        // Two expires formats are tried, with and without dashes in the date; Locale.ENGLISH lets
        // English day and month names parse on any device locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH);
        SimpleDateFormat inputFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        
        // parse out cookie
        String key = null;
        String value = null;
        // Fields are split on semicolons and trimmed, and a later id or test_cookie field
        // overwrites an earlier one: id=a; test_cookie=b gives name test_cookie and value b.
        String[] fields = unparsedCookie.split(";");
        for (String field : fields) {

            if (field.trim().startsWith("id=")) {
                key = "id";
                value = field.trim().replace("id=", "");
            }
            else if (field.trim().startsWith("test_cookie=")) {
                key = "test_cookie";
                value = field.trim().replace("test_cookie=", "");
            }
            else if (field.trim().startsWith("expires=")) {
                // The prefix check is case-sensitive, so an Expires= field is ignored and the
                // expiry stays null.
                String expiresString = field.trim().replace("expires=", "");
                Log.debug("Cookie value: " + expiresString);
                try {
                    expires = inputFormat.parse(expiresString);
                } catch (ParseException e1) {
                    try {
                        expires = inputFormat2.parse(expiresString);
                    } catch (Throwable e) {
                        Log.error("could not parse cookies expiration date", e1);
                        // When neither format matches, the expiry becomes the current moment, so
                        // the stored cookie is already expired for Vast.getCookies.
                        expires = new Date();
                    }
                }
            }
        }
        // A cookie is returned for any input, with null name and value when no id or test_cookie
        // field was found, as for session=x.
        return new SimpleCookie(value, key, expires);
    }
}
