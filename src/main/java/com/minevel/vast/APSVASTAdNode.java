package com.minevel.vast;

/**
 * An Ad element: it holds either an InLine ad or a Wrapper that points to another VAST response.
 */
public class APSVASTAdNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTAdNode() {
        super();
    }

    public APSVASTInLineNode getInline() {
        return (APSVASTInLineNode) firstChildNamed("InLine");
    }

    public APSVASTWrapperNode getWrapper() {
        return (APSVASTWrapperNode) firstChildNamed("Wrapper");
    }
}
