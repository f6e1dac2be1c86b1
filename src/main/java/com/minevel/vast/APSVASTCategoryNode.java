/*
 * Exposes a category node's authority attribute, looked up by key in the inherited attributes.
 */
package com.minevel.vast;

public class APSVASTCategoryNode extends APSVASTXMLNode {

    public APSVASTCategoryNode() {
        super();
    }

    public String authority() {
        return this.attributes.get("authority");
    }

}
