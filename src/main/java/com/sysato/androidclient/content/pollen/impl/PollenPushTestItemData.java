/*
 * Holds four strings for one test push row: variant id, raw payload, title and message.
 * PollenPushTestItemView reads them through the getters.
 */
package com.sysato.androidclient.content.pollen.impl;

public class PollenPushTestItemData {

    private String variant;
    private String raw;
    private String title;
    private String content;

    /**
     * Sample row with fixed placeholder text in all four fields.
     */
    public static PollenPushTestItemData createFixedFirst() {
        final PollenPushTestItemData pollenPushTestItemData = new PollenPushTestItemData();

        pollenPushTestItemData.raw = "{RAW CONTENT}";
        pollenPushTestItemData.title = "Push Title";
        pollenPushTestItemData.content = "Push Content";
        pollenPushTestItemData.variant = "V";

        return pollenPushTestItemData;
    }

    public void setVariant(int variantId) {
        // Stores the number as decimal text, so 3 becomes "3".
        this.variant = String.valueOf(variantId);
    }

    /**
     * Copies the title and the content from the message; the argument must not be null.
     */
    public void setContent(final PollenPushMessageContent messageContent) {
        this.title = messageContent.getTitle();
        this.content = messageContent.getContent();
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the content field under the name the view uses for the message text.
     */
    public String getMessage() {
        return content;
    }

    public String getVariantId() {
        return variant;
    }

}
