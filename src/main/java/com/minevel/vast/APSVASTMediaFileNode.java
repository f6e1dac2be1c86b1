package com.minevel.vast;

/**
 * One video file of a linear creative.
 */
public class APSVASTMediaFileNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTMediaFileNode() {
        super();
    }

    /**
     * The MIME type, e.g. "video/mp4".
     */
    public String type() {
        return attributes.get("type");
    }

    public String url() {
        return value.isEmpty() ? null : value;
    }
}
