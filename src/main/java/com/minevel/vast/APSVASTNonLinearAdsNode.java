package com.minevel.vast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The non-linear creatives of an ad, i.e. overlays shown over the content.
 */
public class APSVASTNonLinearAdsNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTNonLinearAdsNode() {
        super();
    }

    /**
     * The overlays by the kind of resource they show: "html", "iframe", "script" or "image".
     * Overlays with no such resource are left out.
     */
    public HashMap<String, ArrayList<APSVASTNonLinearNode>> nonLinearsByType() {
        HashMap<String, ArrayList<APSVASTNonLinearNode>> byType = new HashMap<>();
        for (Object child : childrenNamed("NonLinear")) {
            APSVASTNonLinearNode nonLinear = (APSVASTNonLinearNode) child;
            String type = nonLinear.resourceType();
            if (type == null) {
                continue;
            }
            ArrayList<APSVASTNonLinearNode> ofType = byType.get(type);
            if (ofType == null) {
                ofType = new ArrayList<>();
                byType.put(type, ofType);
            }
            ofType.add(nonLinear);
        }
        return byType;
    }
}
