/*
 * Carries only a name, a value and an optional expiry behind the Cookie interface; every other
 * attribute reports null, 0 or false.
 */
package com.sysato.androidclient.video;

import java.util.Date;

import org.apache.http.cookie.Cookie;

public class SimpleCookie implements Cookie{

    private final String name;
    private final String value;
    /**
     * Stays null for cookies built with the two-argument constructor, as Vast.getCookies does.
     */
    private Date expirationDate;
    
    /**
     * Creates a new Cookie without expiration.
     * 
     * @param value
     * @param name
     */
    public SimpleCookie(String value, String name) {
        this.name = name;
        this.value = value;
    }
    
    /**
     * Creates a new cookie with an expiration date.
     * @param value
     * @param name
     * @param expirationDate
     */
    public SimpleCookie(String value, String name, Date expirationDate) {
        // The date may be null; parseCookie passes null when no expires field is found.
        this.name = name;
        this.value = value;
        this.expirationDate = expirationDate;
    }

    @Override
    public String getComment() {
        return null;
    }

    @Override
    public String getCommentURL() {
        return null;
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public Date getExpiryDate() {
        return expirationDate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public int[] getPorts() {
        return null;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public boolean isExpired(Date date) {
        // Returns false for any date, so callers judge expiry from getExpiryDate;
        // DownloadParseAdsXml stores that time and Vast.getCookies compares it with the clock.
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

}
