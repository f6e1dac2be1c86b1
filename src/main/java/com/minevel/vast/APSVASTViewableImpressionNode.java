/*
 * Resolves a viewability outcome key to the URL held by the matching Viewable, NotViewable or
 * ViewUndetermined child. The three constants are the accepted keys. urlForViewableImpressionType
 * maps a key to a child name, takes that child's first URL and passes it through
 * VPUtilities.sanitizeUnitUrl; otherwise it returns null.
 */
package com.minevel.vast;

import com.minevel.utilities.VPUtilities;

public class APSVASTViewableImpressionNode extends APSVASTXMLNode {

    public static final String APSViewableImpressionViewable = "viewableImpression.viewable";
    public static final String APSViewableImpressionNotViewable = "viewableImpression.notViewable";
    public static final String APSViewableImpressionUndetermined = "viewableImpression.viewUndetermined";

    public APSVASTViewableImpressionNode(){
        super();
    }

    String urlForViewableImpressionType(String type) {
        // A null type throws NullPointerException at the switch.
        String nodeName = "";

        // map the impression type to the name of its child node
        switch (type) {
        case APSViewableImpressionViewable:
            nodeName = "Viewable";
            break;
        case APSViewableImpressionNotViewable:
            nodeName = "NotViewable";
            break;
        case APSViewableImpressionUndetermined:
            nodeName = "ViewUndetermined";
            break;
        }

        // An unrecognised key leaves nodeName as the empty literal, so no lookup is done and the
        // method returns null.
        if (nodeName != "") {
            APSVASTXMLNode viewableImpressionNode = getIfExistsNodeWithName(nodeName);

            // The child must exist and hold at least one URL, and only the first URL is used.
            if (viewableImpressionNode != null && viewableImpressionNode.urlsForCurrentNode().size() > 0) {
                return VPUtilities.sanitizeUnitUrl(viewableImpressionNode.urlsForCurrentNode().get(0));
            }
        }

        return null;
    }

}
