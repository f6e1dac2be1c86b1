package com.minevel.vast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A Linear creative: the video files, their tracking, click-through and icons. Tracking and click
 * tracking of the wrappers the ad came through are added to its own.
 */
public class APSVASTLinearNode extends APSVASTXMLNode {

    private static final long serialVersionUID = 1L;

    public APSVASTLinearNode() {
        super();
    }

    public ArrayList<Object> mediaFiles() {
        APSVASTXMLNode mediaFiles = firstChildNamed("MediaFiles");
        return mediaFiles == null ? new ArrayList<>() : mediaFiles.childrenNamed("MediaFile");
    }

    public APSVASTMezzanineNode mezzanine() {
        APSVASTXMLNode mediaFiles = firstChildNamed("MediaFiles");
        return mediaFiles == null ? null : (APSVASTMezzanineNode) mediaFiles.firstChildNamed("Mezzanine");
    }

    /**
     * The icons by their program attribute, e.g. "AdChoices"; icons without one are left out.
     */
    public HashMap<String, ArrayList<Object>> icons() {
        HashMap<String, ArrayList<Object>> icons = new HashMap<>();
        APSVASTXMLNode iconsNode = firstChildNamed("Icons");
        if (iconsNode == null) {
            return icons;
        }
        for (Object icon : iconsNode.childrenNamed("Icon")) {
            String program = ((APSVASTXMLNode) icon).attributes.get("program");
            if (program == null) {
                continue;
            }
            ArrayList<Object> forProgram = icons.get(program);
            if (forProgram == null) {
                forProgram = new ArrayList<>();
                icons.put(program, forProgram);
            }
            forProgram.add(icon);
        }
        return icons;
    }

    /**
     * Null when the creative has no click-through.
     */
    public String clickThrough() {
        APSVASTXMLNode videoClicks = firstChildNamed("VideoClicks");
        APSVASTXMLNode clickThrough = videoClicks == null ? null : videoClicks.firstChildNamed("ClickThrough");
        return clickThrough == null || clickThrough.value.isEmpty() ? null : clickThrough.value;
    }

    public ArrayList<String> clickTrackingURLs() {
        ArrayList<String> urls = new ArrayList<>();
        for (APSVASTLinearNode linear : withWrapperLinears()) {
            APSVASTXMLNode videoClicks = linear.firstChildNamed("VideoClicks");
            if (videoClicks != null) {
                urls.addAll(videoClicks.valuesOfChildrenNamed("ClickTracking"));
            }
        }
        return urls;
    }

    /**
     * Tracking URLs by event, e.g. "start" or "firstQuartile".
     */
    public HashMap<String, ArrayList<String>> trackingURLsByType() {
        HashMap<String, ArrayList<String>> byType = new HashMap<>();
        for (APSVASTLinearNode linear : withWrapperLinears()) {
            linear.collectTrackingEvents(byType);
        }
        return byType;
    }

    /**
     * This linear, then the linear creatives of the wrappers its ad came through.
     */
    private ArrayList<APSVASTLinearNode> withWrapperLinears() {
        ArrayList<APSVASTLinearNode> linears = new ArrayList<>();
        linears.add(this);
        APSVASTInLineNode inLine = enclosingInLine();
        if (inLine != null) {
            for (APSVASTWrapperNode wrapper : inLine.wrappers()) {
                for (Object creative : wrapper.creatives()) {
                    APSVASTLinearNode linear = ((APSVASTCreativeNode) creative).getLinear();
                    if (linear != null) {
                        linears.add(linear);
                    }
                }
            }
        }
        return linears;
    }
}
