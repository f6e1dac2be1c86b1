package com.minevel.vast;

import java.util.ArrayList;

/**
 * An icon shown over a linear ad, e.g. the AdChoices icon.
 */
public class APSVASTIconNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTIconNode() {
        super();
    }

    public String staticResource() {
        APSVASTXMLNode resource = firstChildNamed("StaticResource");
        return resource == null || resource.value.isEmpty() ? null : resource.value;
    }

    public String clickThrough() {
        APSVASTXMLNode clicks = firstChildNamed("IconClicks");
        APSVASTXMLNode clickThrough = clicks == null ? null : clicks.firstChildNamed("IconClickThrough");
        return clickThrough == null || clickThrough.value.isEmpty() ? null : clickThrough.value;
    }

    public ArrayList<String> clickTrackingURLs() {
        APSVASTXMLNode clicks = firstChildNamed("IconClicks");
        return clicks == null ? new ArrayList<String>() : clicks.valuesOfChildrenNamed("IconClickTracking");
    }

    public ArrayList<String> viewTrackingURLs() {
        return valuesOfChildrenNamed("IconViewTracking");
    }
}
