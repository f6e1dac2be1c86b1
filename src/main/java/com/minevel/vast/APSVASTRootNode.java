package com.minevel.vast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The VAST element of a response, holding its ads.
 */
public class APSVASTRootNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    /**
     * What plays when the response has no ad pod: none of its standalone ads, all of them, or the
     * first.
     */
    public enum APSAdPodFallback {
        APSAdPodFallbackDrop, APSAdPodFallbackSelectAll, APSAdPodFallbackSelectFirst
    }

    public APSVASTRootNode() {
        super();
    }

    public ArrayList<Object> allAds() {
        return childrenNamed("Ad");
    }

    /**
     * Ads with a sequence attribute form the pod and play in sequence order; the standalone ads
     * are then left out. Without a pod the fallback decides which standalone ads play.
     */
    public ArrayList<Object> getAdsWithFallback(APSAdPodFallback fallback) {
        ArrayList<Object> pod = new ArrayList<>();
        for (Object ad : allAds()) {
            if (sequenceOf((APSVASTXMLNode) ad) != null) {
                pod.add(ad);
            }
        }
        if (!pod.isEmpty()) {
            Collections.sort(pod, new Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    return Integer.compare(sequenceOf((APSVASTXMLNode) a), sequenceOf((APSVASTXMLNode) b));
                }
            });
            return pod;
        }
        ArrayList<Object> standalone = allAds();
        if (fallback == APSAdPodFallback.APSAdPodFallbackSelectAll) {
            return standalone;
        } else if (fallback == APSAdPodFallback.APSAdPodFallbackSelectFirst && !standalone.isEmpty()) {
            return new ArrayList<>(Collections.singletonList(standalone.get(0)));
        }
        return new ArrayList<>();
    }

    /**
     * Null when the ad has no sequence, or one that is not a number.
     */
    private static Integer sequenceOf(APSVASTXMLNode ad) {
        String sequence = ad.attributes.get("sequence");
        if (sequence == null) {
            return null;
        }
        try {
            return Integer.valueOf(sequence.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
