/*
 * A package-private node type that adds nothing beyond the inherited XML node behaviour.
 */
package com.minevel.vast;

class APSVASTUniversalAdIdNode extends APSVASTXMLNode {

    public APSVASTUniversalAdIdNode() {
        super();
    }

}
