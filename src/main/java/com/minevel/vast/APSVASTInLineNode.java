package com.minevel.vast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An InLine ad with its creatives. The wrappers it was reached through are aggregated into it:
 * their impressions, errors and tracking count for this ad as well.
 */
public class APSVASTInLineNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    /**
     * Set by the ad break that loaded the ad: which source it came from and the Ad element's
     * attributes.
     */
    public int sourceIndex;
    public String sourceUrl;
    public String adId;
    public String adType;
    public String sequence;
    public boolean conditional;

    private final ArrayList<APSVASTWrapperNode> wrappers = new ArrayList<>();

    public APSVASTInLineNode() {
        super();
    }

    public void aggregateWithWrapper(APSVASTWrapperNode wrapper) {
        wrappers.add(wrapper);
    }

    ArrayList<APSVASTWrapperNode> wrappers() {
        return wrappers;
    }

    public ArrayList<Object> creatives() {
        APSVASTXMLNode creatives = firstChildNamed("Creatives");
        return creatives == null ? new ArrayList<>() : creatives.childrenNamed("Creative");
    }

    public APSVASTXMLNode adServingId() {
        return firstChildNamed("AdServingId");
    }

    public ArrayList<String> categories() {
        return valuesOfChildrenNamed("Category");
    }

    public ArrayList<String> impressionURLs() {
        ArrayList<String> urls = valuesOfChildrenNamed("Impression");
        for (APSVASTWrapperNode wrapper : wrappers) {
            urls.addAll(wrapper.impressionURLs());
        }
        return urls;
    }

    @Override
    public ArrayList<String> errorURLsWithCode(int code) {
        ArrayList<String> urls = super.errorURLsWithCode(code);
        for (APSVASTWrapperNode wrapper : wrappers) {
            urls.addAll(wrapper.errorURLsWithCode(code));
        }
        return urls;
    }

    /**
     * The URL of each viewable impression type this ad names, keyed by the
     * APSVASTViewableImpressionNode type constants.
     */
    public HashMap<String, String> viewableImpressionURLs() {
        HashMap<String, String> urls = new HashMap<>();
        APSVASTXMLNode node = firstChildNamed("ViewableImpression");
        if (node instanceof APSVASTViewableImpressionNode) {
            APSVASTViewableImpressionNode viewable = (APSVASTViewableImpressionNode) node;
            for (String type : new String[]{APSVASTViewableImpressionNode.APSViewableImpressionViewable,
                    APSVASTViewableImpressionNode.APSViewableImpressionNotViewable,
                    APSVASTViewableImpressionNode.APSViewableImpressionUndetermined}) {
                String url = viewable.urlForViewableImpressionType(type);
                if (url != null) {
                    urls.put(type, url);
                }
            }
        }
        return urls;
    }
}
