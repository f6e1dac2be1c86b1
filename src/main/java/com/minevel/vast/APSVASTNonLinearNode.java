package com.minevel.vast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One overlay: an HTML snippet, an iframe URL, a script or an image, with its click-through.
 */
public class APSVASTNonLinearNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTNonLinearNode() {
        super();
    }

    public String htmlResource() {
        return textOf("HTMLResource");
    }

    public String iframeResource() {
        return textOf("IFrameResource");
    }

    /**
     * A static resource whose creative type is an image.
     */
    public String imageResource() {
        String creativeType = staticCreativeType();
        return creativeType != null && creativeType.startsWith("image/") ? textOf("StaticResource") : null;
    }

    /**
     * A static resource whose creative type is JavaScript.
     */
    public String scriptResource() {
        String creativeType = staticCreativeType();
        return creativeType != null && creativeType.contains("javascript") ? textOf("StaticResource") : null;
    }

    /**
     * "html", "iframe", "script" or "image"; null when the overlay has none of these.
     */
    String resourceType() {
        if (htmlResource() != null) {
            return "html";
        } else if (iframeResource() != null) {
            return "iframe";
        } else if (scriptResource() != null) {
            return "script";
        } else if (imageResource() != null) {
            return "image";
        }
        return null;
    }

    public String clickThrough() {
        return textOf("NonLinearClickThrough");
    }

    public ArrayList<String> clickTrackingURLs() {
        return valuesOfChildrenNamed("NonLinearClickTracking");
    }

    /**
     * The tracking of the NonLinearAds element, which VAST puts there for all its overlays, and
     * any of the overlay's own.
     */
    public HashMap<String, ArrayList<String>> trackingURLsByType() {
        HashMap<String, ArrayList<String>> byType = new HashMap<>();
        if (parent != null) {
            parent.collectTrackingEvents(byType);
        }
        collectTrackingEvents(byType);
        return byType;
    }

    private String staticCreativeType() {
        APSVASTXMLNode resource = firstChildNamed("StaticResource");
        String creativeType = resource == null ? null : resource.attributes.get("creativeType");
        return creativeType == null ? null : creativeType.toLowerCase(Locale.US);
    }

    private String textOf(String childName) {
        APSVASTXMLNode child = firstChildNamed(childName);
        return child == null || child.value.isEmpty() ? null : child.value;
    }
}
