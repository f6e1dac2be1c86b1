/*
 * Simple XML mapping of an RSS document. The rss root holds a version attribute and one channel,
 * whose item elements sit directly inside it and are read into a list of NewsItem. The index-based
 * accessors reach into that list, so an id outside 0 to size minus 1 throws
 * IndexOutOfBoundsException.
 */
package com.sysato.androidclient.webservices.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "rss")
public class NewsBlogs implements Serializable {

    @Attribute(name = "version")
    private String version;

    @Element(name = "channel")
    private Channel channel;

    @Root(name = "image")
    public static class Image implements Serializable {

        @Element(name = "link")
        private String link;

        @Element(name = "title")
        private String title;

        @Element(name = "url")
        private String url;
    }

    @Root(name = "channel")
    public static class Channel implements Serializable {
        @Element(name = "title")
        private String title;

        @Element(name = "link")
        private String link;

        @Element(name = "description", required = false)
        private String description;

        /**
         * Elements without required = false, like this one, must be present or Simple XML rejects
         * the document; only description may be absent.
         */
        @Element(name = "pubDate")
        private String pubDate;

        @Element(name = "lastBuildDate")
        private String lastBuildDate;

        @Element(name = "language")
        private String language;

        @Element(name = "image")
        private Image image;

        /**
         * inline = true matches repeated item elements that have no wrapping list element around
         * them.
         */
        @ElementList(entry = "item", inline = true)
        private List<NewsItem> itemList;

        public List<NewsItem> getItemList() {
            return itemList;
        }
    }

    /**
     * Returns the parsed list itself, not a copy.
     */
    public List<NewsItem> getItems() {
        return channel.itemList;
    }

    public String getTitle(int id){
        return channel.itemList.get(id).getTitle();
    }

    public String getDescripton(int id){
        return channel.itemList.get(id).getDescription();
    }

    public String getThumbnail(int id){
        return channel.itemList.get(id).getThumbnail();
    }

    public String getPubDate(int id){
        return channel.itemList.get(id).getPubDate();
    }

    public String getLink(int id){
        return channel.itemList.get(id).getLink();
    }

}
