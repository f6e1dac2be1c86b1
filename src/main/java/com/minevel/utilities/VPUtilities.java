package com.minevel.utilities;

/**
 * Helpers shared by the player and the VAST parser.
 */
public final class VPUtilities {

    private VPUtilities() {
    }

    /**
     * URLs read from VAST documents often carry line breaks and indentation around them, and
     * sometimes plain spaces inside. Those are dropped, and inner spaces become %20. Null stays
     * null.
     */
    public static String sanitizeUnitUrl(String url) {
        if (url == null) {
            return null;
        }
        return url.trim().replaceAll("[\\r\\n\\t]", "").replace(" ", "%20");
    }
}
