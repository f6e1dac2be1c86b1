package com.minevel.vast;

import java.util.ArrayList;

/**
 * A Wrapper element: it points to the next VAST response and adds its own impressions, errors and
 * tracking to the ads found there.
 */
public class APSVASTWrapperNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTWrapperNode() {
        super();
    }

    public String nextURL() {
        APSVASTXMLNode tagUri = firstChildNamed("VASTAdTagURI");
        return tagUri == null || tagUri.value.isEmpty() ? null : tagUri.value;
    }

    public ArrayList<APSVASTVerificationNode> verificationNodes() {
        ArrayList<APSVASTVerificationNode> nodes = new ArrayList<>();
        APSVASTXMLNode verifications = firstChildNamed("AdVerifications");
        if (verifications != null) {
            for (Object verification : verifications.childrenNamed("Verification")) {
                nodes.add((APSVASTVerificationNode) verification);
            }
        }
        return nodes;
    }

    ArrayList<String> impressionURLs() {
        return valuesOfChildrenNamed("Impression");
    }

    /**
     * The creatives of this wrapper, for their tracking.
     */
    ArrayList<Object> creatives() {
        APSVASTXMLNode creatives = firstChildNamed("Creatives");
        return creatives == null ? new ArrayList<>() : creatives.childrenNamed("Creative");
    }
}
