/*
 * Returns the node's first URL, or null when the node holds none.
 */
package com.minevel.vast;

public class APSVASTMezzanineNode extends APSVASTXMLNode {

    public APSVASTMezzanineNode() {
        super();
    }

    public String  url() {
        if (urlsForCurrentNode().size() > 0) {
            return urlsForCurrentNode().get(0);
        }
        return null;
    }

}
