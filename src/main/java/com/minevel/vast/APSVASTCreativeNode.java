package com.minevel.vast;

import java.util.HashMap;

/**
 * A Creative element: a linear video, non-linear overlays, or both.
 */
public class APSVASTCreativeNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTCreativeNode() {
        super();
    }

    public APSVASTLinearNode getLinear() {
        return (APSVASTLinearNode) firstChildNamed("Linear");
    }

    public APSVASTNonLinearAdsNode getNonlinearAds() {
        return (APSVASTNonLinearAdsNode) firstChildNamed("NonLinearAds");
    }

    /**
     * The creative's registry and id, e.g. {idRegistry=ad-id.org, idValue=CNPA0484000H}; empty
     * when it has none.
     */
    public HashMap<String, String> universalAdId() {
        HashMap<String, String> id = new HashMap<>();
        APSVASTXMLNode node = firstChildNamed("UniversalAdId");
        if (node != null) {
            if (node.attributes.get("idRegistry") != null) {
                id.put("idRegistry", node.attributes.get("idRegistry"));
            }
            id.put("idValue", node.value);
        }
        return id;
    }
}
