package com.sysato.androidclient.webservices.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * Simple XML model of one "item" of the news RSS channel (written from its callers, NewsBlogs and
 * the news list and detail). Title, link, description and pubDate are the RSS item elements the
 * channel names too; no file shows the thumbnail's element, so it is read under its own name.
 * Every element may be missing.
 */
@Root(name = "item", strict = false)
public class NewsItem implements Serializable {

    @Element(name = "title", required = false)
    private String title;

    @Element(name = "link", required = false)
    private String link;

    @Element(name = "description", required = false)
    private String description;

    @Element(name = "pubDate", required = false)
    private String pubDate;

    @Element(name = "thumbnail", required = false)
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
