package com.minevel.vast;

import org.jdom2.Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One element of a VAST document: its attributes, its text and its child elements by name. Known
 * VAST elements become their own node classes, all others plain nodes. Nodes are Serializable, so
 * parsed ads can travel in a Parcel.
 */
public class APSVASTXMLNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Pattern TIME = Pattern.compile("^(\\d+):(\\d{1,2}):(\\d{1,2})(\\.\\d+)?$");

    public String name;
    public String value = "";
    public HashMap<String, String> attributes = new HashMap<>();
    protected APSVASTXMLNode parent;
    private final LinkedHashMap<String, ArrayList<Object>> children = new LinkedHashMap<>();

    public APSVASTXMLNode() {
    }

    /**
     * Reads the element and all its descendants.
     */
    public void initWithTBXMLElement(Element element) {
        name = element.getName();
        value = element.getTextTrim();
        for (org.jdom2.Attribute attribute : element.getAttributes()) {
            attributes.put(attribute.getName(), attribute.getValue());
        }
        for (Element childElement : element.getChildren()) {
            APSVASTXMLNode child = nodeFor(childElement.getName());
            child.parent = this;
            child.initWithTBXMLElement(childElement);
            ArrayList<Object> named = children.get(child.name);
            if (named == null) {
                named = new ArrayList<>();
                children.put(child.name, named);
            }
            named.add(child);
        }
    }

    /**
     * Takes over a node that was read as part of another document, e.g. a VAST response embedded
     * in a configuration.
     */
    public void initWithNode(APSVASTXMLNode node) {
        name = node.name;
        value = node.value;
        attributes = new HashMap<>(node.attributes);
        children.clear();
        for (Map.Entry<String, ArrayList<Object>> entry : node.children.entrySet()) {
            ArrayList<Object> named = new ArrayList<>(entry.getValue());
            for (Object child : named) {
                ((APSVASTXMLNode) child).parent = this;
            }
            children.put(entry.getKey(), named);
        }
    }

    private static APSVASTXMLNode nodeFor(String elementName) {
        switch (elementName) {
            case "Ad":
                return new APSVASTAdNode();
            case "InLine":
                return new APSVASTInLineNode();
            case "Wrapper":
                return new APSVASTWrapperNode();
            case "Creative":
                return new APSVASTCreativeNode();
            case "Linear":
                return new APSVASTLinearNode();
            case "MediaFile":
                return new APSVASTMediaFileNode();
            case "Mezzanine":
                return new APSVASTMezzanineNode();
            case "Icon":
                return new APSVASTIconNode();
            case "NonLinearAds":
                return new APSVASTNonLinearAdsNode();
            case "NonLinear":
                return new APSVASTNonLinearNode();
            case "Category":
                return new APSVASTCategoryNode();
            case "Verification":
                return new APSVASTVerificationNode();
            case "ViewableImpression":
                return new APSVASTViewableImpressionNode();
            case "UniversalAdId":
                return new APSVASTUniversalAdIdNode();
            default:
                return new APSVASTXMLNode();
        }
    }

    public ArrayList<String> childrenNames() {
        return new ArrayList<>(children.keySet());
    }

    /**
     * Null when there is no child of that name.
     */
    public APSVASTXMLNode firstChildNamed(String childName) {
        ArrayList<Object> named = children.get(childName);
        return named == null || named.isEmpty() ? null : (APSVASTXMLNode) named.get(0);
    }

    /**
     * Empty when there is no child of that name.
     */
    public ArrayList<Object> childrenNamed(String childName) {
        ArrayList<Object> named = children.get(childName);
        return named == null ? new ArrayList<>() : new ArrayList<>(named);
    }

    /**
     * The first node of that name among the descendants, depth first; null when there is none.
     */
    public APSVASTXMLNode getIfExistsNodeWithName(String nodeName) {
        for (ArrayList<Object> named : children.values()) {
            for (Object child : named) {
                APSVASTXMLNode node = (APSVASTXMLNode) child;
                if (nodeName.equals(node.name)) {
                    return node;
                }
                APSVASTXMLNode found = node.getIfExistsNodeWithName(nodeName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The URL this element holds as its text; empty when it has none.
     */
    public ArrayList<String> urlsForCurrentNode() {
        ArrayList<String> urls = new ArrayList<>();
        if (value != null && !value.isEmpty()) {
            urls.add(value);
        }
        return urls;
    }

    /**
     * The texts of the children of that name that are not empty.
     */
    protected ArrayList<String> valuesOfChildrenNamed(String childName) {
        ArrayList<String> values = new ArrayList<>();
        for (Object child : childrenNamed(childName)) {
            values.addAll(((APSVASTXMLNode) child).urlsForCurrentNode());
        }
        return values;
    }

    /**
     * The URLs of the Error children, with the [ERRORCODE] macro set to the given code.
     */
    public ArrayList<String> errorURLsWithCode(int code) {
        return withErrorCode(valuesOfChildrenNamed("Error"), code);
    }

    static ArrayList<String> withErrorCode(List<String> urls, int code) {
        ArrayList<String> result = new ArrayList<>();
        for (String url : urls) {
            result.add(url.replace("[ERRORCODE]", Integer.toString(code)));
        }
        return result;
    }

    /**
     * Seconds of the attribute's time value, e.g. "00:01:05.500" gives 65. -1 when the attribute
     * is missing or not a time, e.g. a percentage or "start".
     */
    public int durationFromAttributeNamed(String attributeName) {
        return durationFromString(attributes.get(attributeName));
    }

    /**
     * Seconds of this element's time text, -1 when it is not a time.
     */
    public int duration() {
        return durationFromString(value);
    }

    /**
     * Seconds of an HH:MM:SS or HH:MM:SS.mmm time, the fraction dropped; -1 for anything else.
     */
    public static int durationFromString(String time) {
        if (time == null) {
            return -1;
        }
        Matcher matcher = TIME.matcher(time.trim());
        if (!matcher.matches()) {
            return -1;
        }
        return Integer.parseInt(matcher.group(1)) * 3600
                + Integer.parseInt(matcher.group(2)) * 60
                + Integer.parseInt(matcher.group(3));
    }

    /**
     * The URLs of TrackingEvents/Tracking children by their event attribute, added to the given
     * map.
     */
    protected void collectTrackingEvents(Map<String, ArrayList<String>> byType) {
        APSVASTXMLNode trackingEvents = firstChildNamed("TrackingEvents");
        if (trackingEvents == null) {
            return;
        }
        for (Object child : trackingEvents.childrenNamed("Tracking")) {
            APSVASTXMLNode tracking = (APSVASTXMLNode) child;
            String event = tracking.attributes.get("event");
            if (event == null || tracking.urlsForCurrentNode().isEmpty()) {
                continue;
            }
            ArrayList<String> urls = byType.get(event);
            if (urls == null) {
                urls = new ArrayList<>();
                byType.put(event, urls);
            }
            urls.addAll(tracking.urlsForCurrentNode());
        }
    }

    /**
     * The InLine element this node belongs to, or null.
     */
    protected APSVASTInLineNode enclosingInLine() {
        APSVASTXMLNode node = parent;
        while (node != null && !(node instanceof APSVASTInLineNode)) {
            node = node.parent;
        }
        return (APSVASTInLineNode) node;
    }
}
