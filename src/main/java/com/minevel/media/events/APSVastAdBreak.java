/*
 * Turns one configured VAST ad break into playable content: it fetches VAST XML from URL sources
 * or takes already parsed root nodes, follows wrapper chains, filters ads by category and applies
 * the break's multiple-ads policy. The kept ads are stored in the shared ads and buffet fields.
 * Later they become APSMediaUnits with click, countdown, icon and skip overlays for pre-, mid- and
 * post-content breaks, or APSMediaOverlays for nonlinear breaks. The player drives it through
 * onPreload, which loads and filters, then onTrigger, which builds and inserts, and onUnload,
 * which pulls this break's units back out of the playlist. Breaks are configured from Gson maps by
 * cloning a template per entry, and they cross process boundaries as Parcelables whose read and
 * write orders must match field for field.
 */
package com.minevel.media.events;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArraySet;

import com.minevel.media.APSMediaBuilder;
import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackableObject;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.overlaycontrollers.APSMediaPlayerSkipOverlayController;
import com.minevel.utilities.Constants;
import com.minevel.utilities.GetImageAsync;
import com.minevel.utilities.VPUtilities;
import com.minevel.vast.APSVASTAdNode;
import com.minevel.vast.APSVASTCreativeNode;
import com.minevel.vast.APSVASTIconNode;
import com.minevel.vast.APSVASTInLineNode;
import com.minevel.vast.APSVASTLinearNode;
import com.minevel.vast.APSVASTMediaFileNode;
import com.minevel.vast.APSVASTNonLinearAdsNode;
import com.minevel.vast.APSVASTNonLinearNode;
import com.minevel.vast.APSVASTRootNode;
import com.minevel.vast.APSVASTVerificationNode;
import com.minevel.vast.APSVASTWrapperNode;
import com.minevel.vast.APSVASTXMLNode;
import com.minevel.vast.VASTMacroHandler;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * An APSMediaEvent subclass. It relies on inherited members (the break's own trackingURLs map,
 * startPoint(), repeatAfter, getState() and updateState()), so its tracking and timing come partly
 * from the superclass.
 */
public class APSVastAdBreak extends APSMediaEvent {

    /**
     * Values stored under the "aps_meta_type" metadata key of each linear unit by buildMediaUnits,
     * one per break kind; nonlinear overlays get the literal "overlays." instead.
     */
    public static final String APSVastPrerollUnit = "prerolls.";
    public static final String APSVastMidrollUnit = "midrolls.";
    public static final String APSVastPostrollUnit = "postrolls.";
    /**
     * Top-level keys that parseAdBreaksDictionary recognises. Each maps to a list of break entries
     * that are cloned into breaks of the matching APSVASTConfigurationOptions kind.
     */
    public static final String PRECONTENT = "preContent";
    public static final String MIDCONTENT = "midContent";
    public static final String POSTCONTENT = "postContent";
    public static final String NONLINEARS = "nonLinears";

    /**
     * Metadata keys that unitsForLinearsInInlineNodesWithBuffet writes on every linear unit it
     * builds. The skip overlay code writes the "skippable" key as a literal with the same text as
     * METADATA_SKIPPABLE_AD.
     */
    public static final String METADATA_UNIVERSAL_AD_REGISTRY = "universal_ad_registry";
    public static final String METADATA_UNIVERSAL_AD_ID = "universal_ad_id";
    public static final String METADATA_AD_ID = "ad_id";
    public static final String METADATA_SOURCE_URL = "source_url";
    public static final String METADATA_SOURCE_INDEX = "source_index";
    public static final String METADATA_SKIPPABLE_AD = "skippable";
    public static final String METADATA_AD_SEQUENCE = "ad_sequence";
    public static final String METADATA_AD_TYPE = "ad_type";
    public static final String METADATA_AD_SERVING_ID = "ad_serving_id";

    /**
     * Index of this particular unit in the break that it belongs to. Linear units count from 1.
     */
    public static final String kAPSMetadataCurrentAdBreakIndex = "aps_vast_adbreak_index";
    /**
     * Offset of this particular break.
     * 0 for prerolls, the current playback time for midrolls, the content duration for postrolls
     * and the configured offset for nonlinears.
     */
    public static final String kAPSMetadataCurrentAdBreakOffset = "aps_vast_adbreak_offset";
    /**
     *  Total amount of units (or overlays) in this inserted ad break.
      */
    public static final String kAPSMetadataTotalAdBreakAds = "aps_vast_adbreak_total";

    /**
     * Break kinds. The three content kinds produce linear media units inserted into the playlist,
     * while APSVASTNonLinear produces overlays. The constant's ordinal is what gets parceled, so
     * reordering the constants changes how existing parcels decode.
     */
    public enum APSVASTConfigurationOptions {
        APSVASTPreContent, APSVASTPostContent, APSVASTMidContent, APSVASTNonLinear
    }


    /**
     * The position of each entry in this list becomes the sourceIndex stamped on every ad loaded
     * from it, including ads reached through that source's wrappers, and it ends up in
     * METADATA_SOURCE_INDEX.
     */
    ArrayList<Object> sources = new ArrayList<>(); // URL strings and VAST nodes
    /**
     * Pod ads kept after the multiple-ads policy. The field stays null until a load keeps at least
     * one ad, and onPreload treats a non-empty list (with a non-null buffet) as already loaded and
     * skips the network.
     */
    private ArrayList<APSVASTInLineNode> ads;
    /**
     * Inline ads that the pod fallback strategy did not accept. buildMediaUnits turns them into
     * units that are attached as the buffet list of every pod unit.
     */
    private ArrayList<APSVASTInLineNode> buffet;
    /**
     * Units that onUnload found in the playlist with this break as their source. They are
     * collected here as they are removed.
     */
    private ArrayList<APSMediaUnit> generatedUnits;
    public APSVASTConfigurationOptions type;
    /**
     * Raw "offset" string from the break entry for mid-content and nonlinear breaks. A missing
     * offset leaves it null and marks the break as dynamic.
     */
    public String adOffset;
    /**
     * Break-level metadata from the entry's "metadata" map. buildMediaUnits copies it into every
     * linear unit before the index, total and offset keys are written.
     */
    public HashMap<String, Object> metadata;
    private APSMediaBuilder.APSWebviewDismissedAction afterVideoAdTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
    private APSMediaBuilder.APSWebviewDismissedAction afterBannerTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
    /**
     * Mime types in order of preference. The first type that has any matching media file in a
     * linear creative decides which files are considered.
     */
    private ArrayList<String> prefferedVideoMimeTypes = Constants.mimeTypes;
    /**
     * When set, it is written into the process-wide "http.agent" system property before each VAST
     * fetch, so it also affects other HTTP code running in the same process.
     */
    private String userAgent = null;
    /**
     * Categories gathered from the verification nodes of every wrapper chain seen while loading.
     * This class only adds to the set, so a category blocked while loading one source stays
     * blocked for later sources of the same break.
     */
    private final ArraySet<String> blockedAdCategories = new ArraySet <>();
    /**
     * An empty set accepts any category. A non-empty set requires an inline ad to share at least
     * one category with it.
     */
    private final ArraySet<String> desiredAdCategories = new ArraySet <>();
    private APSMediaUnit.APSMediaControlsDisplay controlsDisplayForAds = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone;
    private HashMap<String, Object> controlsParametersForAds;
    /**
     * Consulted only when allowMultipleAds is false and more than one pod ad was found. It chooses
     * between dropping the break, keeping the first ad, or keeping a random ad.
     */
    private APSMediaBuilder.APSResolvMultipleAdsConflictsBy multipleAdsConflictsPolicy;
    private APSMediaOverlay.APSMediaOverlayPosition countdownPosition;
    private APSMediaOverlay.APSMediaOverlayPosition skipButtonPosition;
    private APSMediaOverlay.APSMediaOverlayPosition nextMediaCountdownPosition;
    private String countdownWidth;
    private String countdownHeight;
    private String countdownText;
    private String countdownFont;
    private String countdownSize;
    private String countdownColor;
    /**
     * Skip offset used when a linear has no skipoffset attribute. A value of -1 means no skip
     * overlay is built for such linears.
     */
    private int defaultSkipOffset;
    private int skipButtonBorderRadius;
    private String skipButtonText;
    private String skipButtonTextColor;
    private String skipButtonBorderColor;
    private String skipButtonBackgroundColor;
    private String skipButtonWidth;
    private String skipButtonHeight;
    private String skipButtonProgressCircleColor;
    private String skipButtonProgressCircleTextColor;
    private String skipButtonProgressCircleTrackColor;
    private APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition skipButtonProgressPosition;
    /**
     * Passed to APSVASTRootNode.getAdsWithFallback. It decides which ads of a response count as
     * the pod; the rest of its inline ads go to the buffet.
     */
    private APSVASTRootNode.APSAdPodFallback adPodFallbackStrategy;
    /**
     * Start points that setPointsForOverlayForAdBreak uses to resolve "#n" and "start" time
     * offsets.
     */
    private ArrayList<String> defaultAdBreakPositions;
    /**
     * Used as "+n", the overlay end point, when a chosen nonlinear has no usable
     * minSuggestedDuration.
     */
    private int defaultBannerAdBreakDuration;
    /**
     * bannerMaxSizeWidth and bannerMaxSizeHeight both cap overlay sizes and set the aspect ratio
     * that nonlinear selection tries to match.
     */
    private int bannerMaxSizeWidth;
    private int bannerMaxSizeHeight;
    /**
     * Icon overlays get this as their height in percent. Numeric icon y positions are scaled by
     * it.
     */
    private float defaultIconHeightPercentage;
    private float iconFadeInDuration;
    private float bannerFadeInDuration;
    private boolean showCountdown;
    private boolean stretchBannersToMaxSize;
    /**
     * Becomes the close button's "activationOffset" parameter. Both the banners "skipOffset" key
     * and the closeButton "activationOffset" key write it, and the latter is read second.
     */
    private int bannerSkipOffset;
    private int skipButtonPadding;
    private APSMediaOverlay.APSMediaOverlayPosition bannerPosition;
    private boolean showBannerCloseButton;
    private Bitmap bannerCloseButtonImage;
    private String bannerCloseButtonBackgroundColor;
    private String bannerCloseButtonXColor;
    private float bannerCloseButtonInitialAlpha;
    private float bannerCloseButtonFinalAlpha;
    private int bannerCloseButtonSize;
    private int bannerCloseButtonOffsetX;
    private int bannerCloseButtonOffsetY;
    private String bannerCloseButtonProgressColor;
    private String bannerCloseButtonTrackColor;
    /**
     * When false, applyMultipleAdsPolicy and adsForSourceFollowWrappersAllowMultipleAds reduce a
     * pod of several ads using multipleAdsConflictsPolicy.
     */
    public boolean allowMultipleAds;
    /**
     * When false, loadAds passes a null wrapper chain, so wrapper ads are passed over without
     * being fetched.
     */
    public boolean followWrappers = true;
    private boolean debugMode;
    /**
     * True for a mid-content or nonlinear break whose entry had no "offset".
     */
    private boolean isDynamicAdBreak;
    /**
     * A random UUID assigned by the public constructor, so every copy made by copyAdBreak gets its
     * own. It is not part of the parcel.
     */
    private String transactionId;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added to one side
     * must be added at the same position on the other, or every later field is read from the wrong
     * bytes. sources, the category sets and transactionId are not in the parcel.
     */
    protected APSVastAdBreak(Parcel in) {
        super(in);
        // Each list is created first and then filled, using the inline-node class loader to
        // resolve the elements.
        in.readList(this.ads = new ArrayList<APSVASTInLineNode>(), APSVASTInLineNode.class.getClassLoader());
        in.readList(this.buffet = new ArrayList<APSVASTInLineNode>(), APSVASTInLineNode.class.getClassLoader());

        this.generatedUnits = in.createTypedArrayList(APSMediaUnit.CREATOR);

        // Enums travel as their ordinal, with -1 standing for null. The ordinal indexes values(),
        // so a parcel written with a different constant order decodes to the wrong constant.
        int tmpTypeConfiguration = in.readInt();
        this.type = tmpTypeConfiguration == -1 ? null : APSVASTConfigurationOptions.values()[tmpTypeConfiguration];

        this.adOffset = in.readString();
        // The metadata map and the controls parameters travel as Serializable objects, so their
        // values must be serializable.
        this.metadata = (java.util.HashMap) in.readSerializable();

        int tmpAfterVideoAdTapped = in.readInt();
        this.afterVideoAdTapped = tmpAfterVideoAdTapped == -1 ? null : APSMediaBuilder.APSWebviewDismissedAction.values()[tmpAfterVideoAdTapped];

        int tmpAfterBannerTapped = in.readInt();
        this.afterBannerTapped = tmpAfterBannerTapped == -1 ? null : APSMediaBuilder.APSWebviewDismissedAction.values()[tmpAfterBannerTapped];

        // A string list written as null is read back as null here. copyAdBreak and
        // unitsForLinearsInInlineNodesWithBuffet then see that null.
        this.prefferedVideoMimeTypes = in.createStringArrayList();

        int tmpControlsDisplayForAds = in.readInt();
        this.controlsDisplayForAds = tmpControlsDisplayForAds == -1 ? null : APSMediaUnit.APSMediaControlsDisplay.values()[tmpControlsDisplayForAds];

        this.controlsParametersForAds = (HashMap<String, Object>) in.readSerializable();

        int tmpMultipleAdsConflictsPolicy = in.readInt();
        this.multipleAdsConflictsPolicy = tmpMultipleAdsConflictsPolicy == -1 ? null : APSMediaBuilder.APSResolvMultipleAdsConflictsBy.values()[tmpMultipleAdsConflictsPolicy];

        int tmpCountdownPosition = in.readInt();
        this.countdownPosition = tmpCountdownPosition == -1 ? null : APSMediaOverlay.APSMediaOverlayPosition.values()[tmpCountdownPosition];

        int tmpSkipButtonPosition = in.readInt();
        this.skipButtonPosition = tmpSkipButtonPosition == -1 ? null : APSMediaOverlay.APSMediaOverlayPosition.values()[tmpSkipButtonPosition];

        int tmpNextMediaCountdownPosition = in.readInt();
        this.nextMediaCountdownPosition = tmpNextMediaCountdownPosition == -1 ? null : APSMediaOverlay.APSMediaOverlayPosition.values()[tmpNextMediaCountdownPosition];

        this.countdownWidth = in.readString();
        this.countdownHeight = in.readString();
        this.countdownText = in.readString();
        this.countdownFont = in.readString();
        this.countdownSize = in.readString();
        this.countdownColor = in.readString();
        this.defaultSkipOffset = in.readInt();
        this.skipButtonBorderRadius = in.readInt();
        this.skipButtonText = in.readString();
        this.skipButtonTextColor = in.readString();
        this.skipButtonBorderColor = in.readString();
        this.skipButtonBackgroundColor = in.readString();
        this.skipButtonWidth = in.readString();
        this.skipButtonHeight = in.readString();
        this.skipButtonProgressCircleColor = in.readString();
        this.skipButtonProgressCircleTextColor = in.readString();
        this.skipButtonProgressCircleTrackColor = in.readString();

        int tmpSkipButtonProgressPosition = in.readInt();
        this.skipButtonProgressPosition = tmpSkipButtonProgressPosition == -1 ? null : APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition.values()[tmpSkipButtonProgressPosition];

        int tmpAdPodFallbackStrategy = in.readInt();
        this.adPodFallbackStrategy = tmpAdPodFallbackStrategy == -1 ? null : APSVASTRootNode.APSAdPodFallback.values()[tmpAdPodFallbackStrategy];
        this.defaultAdBreakPositions = in.createStringArrayList();
        this.defaultBannerAdBreakDuration = in.readInt();
        this.bannerMaxSizeWidth = in.readInt();
        this.bannerMaxSizeHeight = in.readInt();
        this.defaultIconHeightPercentage = in.readFloat();
        this.iconFadeInDuration = in.readFloat();
        this.bannerFadeInDuration = in.readFloat();
        // Booleans travel as one byte each, where any non-zero byte means true.
        this.showCountdown = in.readByte() != 0;
        this.stretchBannersToMaxSize = in.readByte() != 0;
        this.bannerSkipOffset = in.readInt();
        this.skipButtonPadding = in.readInt();

        int tmpBannerPosition = in.readInt();
        this.bannerPosition = tmpBannerPosition == -1 ? null : APSMediaOverlay.APSMediaOverlayPosition.values()[tmpBannerPosition];

        this.showBannerCloseButton = in.readByte() != 0;
        // The close button bitmap travels as a nested Parcelable.
        this.bannerCloseButtonImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.bannerCloseButtonBackgroundColor = in.readString();
        this.bannerCloseButtonXColor = in.readString();
        this.bannerCloseButtonInitialAlpha = in.readFloat();
        this.bannerCloseButtonFinalAlpha = in.readFloat();
        this.bannerCloseButtonSize = in.readInt();
        this.bannerCloseButtonOffsetX = in.readInt();
        this.bannerCloseButtonOffsetY = in.readInt();
        this.bannerCloseButtonProgressColor = in.readString();
        this.bannerCloseButtonTrackColor = in.readString();
        this.allowMultipleAds = in.readByte() != 0;
        this.followWrappers = in.readByte() != 0;
        this.userAgent = in.readString();
        this.debugMode = in.readByte() != 0;
        this.isDynamicAdBreak = in.readByte() != 0;
    }

    /**
     * Standard Parcelable factory. It rebuilds a break through the parcel constructor above.
     */
    public static final Parcelable.Creator<APSVastAdBreak> CREATOR = new Parcelable.Creator<APSVastAdBreak>() {
        @Override
        public APSVastAdBreak createFromParcel(Parcel source) {
            return new APSVastAdBreak(source);
        }

        @Override
        public APSVastAdBreak[] newArray(int size) {
            return new APSVastAdBreak[size];
        }
    };

    /**
     * Sets the defaults a break starts with. For example, a 320x50 banner maximum gives a target
     * aspect ratio of 6.4 for nonlinear selection, and a skip offset of -1 means no skip button
     * unless the VAST linear asks for one.
     */
    public APSVastAdBreak ( ) {
        ads = null;
        generatedUnits = null;
        buffet = null;
        afterVideoAdTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
        afterBannerTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
        prefferedVideoMimeTypes = Constants.mimeTypes;
        userAgent = null;
        controlsDisplayForAds = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone;
        defaultIconHeightPercentage = 10;
        showCountdown = true;
        countdownPosition = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomLeft;
        iconFadeInDuration = 0.5f;
        bannerFadeInDuration = 0.5f;
        skipButtonPosition = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomRight;
        defaultSkipOffset = -1;
        skipButtonProgressPosition = APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition.kAPSSkipOverlayProgressPositionRight;
        skipButtonPadding = 5;
        skipButtonBorderRadius = 10;
        skipButtonWidth = "75";
        skipButtonHeight = "30";
        // The countdown width is a percentage string, while the height and the skip button sizes
        // are plain numbers kept as strings; the overlay layer decides how to read them.
        countdownWidth = "64%";
        countdownHeight = "30";
        defaultBannerAdBreakDuration = 10;
        bannerMaxSizeWidth = 320;
        bannerMaxSizeHeight = 50;
        stretchBannersToMaxSize = false;
        // Keeping the first ad is the default policy when multiple ads are not allowed.
        multipleAdsConflictsPolicy = APSMediaBuilder.APSResolvMultipleAdsConflictsBy.APSResolvMultipleAdsConflictsBySelectingFirst;
        adPodFallbackStrategy = APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackSelectAll;
        bannerSkipOffset = 3;
        bannerPosition = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottom;
        showBannerCloseButton = true;
        bannerCloseButtonInitialAlpha = 0.5f;
        bannerCloseButtonFinalAlpha = 0.7f;
        bannerCloseButtonSize = 20;
        bannerCloseButtonOffsetX = 0;
        bannerCloseButtonOffsetY = 0;
        // Assigned here and nowhere else in this class.
        transactionId = UUID.randomUUID().toString();
    }

    /**
     * Copies configuration only. Loaded state (ads, buffet, generatedUnits), metadata, the
     * category sets and isDynamicAdBreak are not copied, and the copy gets a new transactionId
     * from the constructor. sources, the mime types and the default positions are copied into new
     * lists. controlsParametersForAds and the close-button bitmap are shared by reference. Nothing
     * from the APSMediaEvent superclass is set here.
     */
    public static APSVastAdBreak copyAdBreak ( APSVastAdBreak adBreak ) {
        APSVastAdBreak newBreak = new APSVastAdBreak();

        // A fresh list, so that generateAdBreaks can append each entry's URLs without touching the
        // template break.
        newBreak.sources = new ArrayList <>();
        newBreak.sources.addAll( adBreak.sources );

        newBreak.type = adBreak.type;
        newBreak.adOffset = adBreak.adOffset;
        newBreak.afterVideoAdTapped = adBreak.afterVideoAdTapped;
        newBreak.afterBannerTapped = adBreak.afterBannerTapped;

        // A null list on the template becomes an empty list on the copy.
        newBreak.prefferedVideoMimeTypes = new ArrayList <>();
        if ( adBreak.prefferedVideoMimeTypes != null ) {
            newBreak.prefferedVideoMimeTypes.addAll( adBreak.prefferedVideoMimeTypes );
        }

        newBreak.controlsDisplayForAds = adBreak.controlsDisplayForAds;
        newBreak.controlsParametersForAds = adBreak.controlsParametersForAds;
        newBreak.multipleAdsConflictsPolicy = adBreak.multipleAdsConflictsPolicy;
        newBreak.countdownPosition = adBreak.countdownPosition;
        newBreak.skipButtonPosition = adBreak.skipButtonPosition;
        newBreak.nextMediaCountdownPosition = adBreak.nextMediaCountdownPosition;
        newBreak.countdownWidth = adBreak.countdownWidth;
        newBreak.countdownHeight = adBreak.countdownHeight;
        newBreak.countdownText = adBreak.countdownText;
        newBreak.countdownFont = adBreak.countdownFont;
        newBreak.countdownSize = adBreak.countdownSize;
        newBreak.countdownColor = adBreak.countdownColor;
        newBreak.defaultSkipOffset = adBreak.defaultSkipOffset;
        newBreak.skipButtonBorderRadius = adBreak.skipButtonBorderRadius;
        newBreak.skipButtonText = adBreak.skipButtonText;
        newBreak.skipButtonTextColor = adBreak.skipButtonTextColor;
        newBreak.skipButtonBorderColor = adBreak.skipButtonBorderColor;
        newBreak.skipButtonBackgroundColor = adBreak.skipButtonBackgroundColor;
        newBreak.skipButtonWidth = adBreak.skipButtonWidth;
        newBreak.skipButtonHeight = adBreak.skipButtonHeight;
        newBreak.skipButtonProgressCircleColor = adBreak.skipButtonProgressCircleColor;
        newBreak.skipButtonProgressCircleTextColor = adBreak.skipButtonProgressCircleTextColor;
        newBreak.skipButtonProgressCircleTrackColor = adBreak.skipButtonProgressCircleTrackColor;
        newBreak.skipButtonProgressPosition = adBreak.skipButtonProgressPosition;
        newBreak.adPodFallbackStrategy = adBreak.adPodFallbackStrategy;

        newBreak.defaultAdBreakPositions = new ArrayList <>();
        if ( adBreak.defaultAdBreakPositions != null ) {
            newBreak.defaultAdBreakPositions.addAll( adBreak.defaultAdBreakPositions );
        }

        newBreak.defaultBannerAdBreakDuration = adBreak.defaultBannerAdBreakDuration;
        newBreak.bannerMaxSizeWidth = adBreak.bannerMaxSizeWidth;
        newBreak.bannerMaxSizeHeight = adBreak.bannerMaxSizeHeight;
        newBreak.defaultIconHeightPercentage = adBreak.defaultIconHeightPercentage;
        newBreak.iconFadeInDuration = adBreak.iconFadeInDuration;
        newBreak.bannerFadeInDuration = adBreak.bannerFadeInDuration;
        newBreak.showCountdown = adBreak.showCountdown;
        newBreak.stretchBannersToMaxSize = adBreak.stretchBannersToMaxSize;
        newBreak.bannerSkipOffset = adBreak.bannerSkipOffset;
        newBreak.skipButtonPadding = adBreak.skipButtonPadding;
        newBreak.bannerPosition = adBreak.bannerPosition;
        newBreak.showBannerCloseButton = adBreak.showBannerCloseButton;
        newBreak.bannerCloseButtonImage = adBreak.bannerCloseButtonImage;
        newBreak.bannerCloseButtonBackgroundColor = adBreak.bannerCloseButtonBackgroundColor;
        newBreak.bannerCloseButtonXColor = adBreak.bannerCloseButtonXColor;
        newBreak.bannerCloseButtonInitialAlpha = adBreak.bannerCloseButtonInitialAlpha;
        newBreak.bannerCloseButtonFinalAlpha = adBreak.bannerCloseButtonFinalAlpha;
        newBreak.bannerCloseButtonSize = adBreak.bannerCloseButtonSize;
        newBreak.bannerCloseButtonOffsetX = adBreak.bannerCloseButtonOffsetX;
        newBreak.bannerCloseButtonOffsetY = adBreak.bannerCloseButtonOffsetY;
        newBreak.bannerCloseButtonProgressColor = adBreak.bannerCloseButtonProgressColor;
        newBreak.bannerCloseButtonTrackColor = adBreak.bannerCloseButtonTrackColor;
        newBreak.followWrappers = adBreak.followWrappers;
        newBreak.allowMultipleAds = adBreak.allowMultipleAds;
        newBreak.userAgent = adBreak.userAgent;
        newBreak.debugMode = adBreak.debugMode;

        return newBreak;
    }

    /**
     * Builds one break per entry under each recognised key, in the map's iteration order, using
     * adBreak as the template. Unknown keys are ignored. A value that is not a list of maps fails
     * with a ClassCastException.
     */
    public static ArrayList <APSVastAdBreak> parseAdBreaksDictionary ( LinkedTreeMap <String, Object> dictionary, APSVastAdBreak adBreak ) {
        ArrayList <APSVastAdBreak> array = new ArrayList <>();

        for ( Map.Entry <String, Object> entry : dictionary.entrySet() ) {
            switch ( entry.getKey() ) {
                case PRECONTENT:
                    array.addAll( APSVastAdBreak.generateAdBreaks( (ArrayList <LinkedTreeMap <String, Object>>) entry.getValue(), APSVASTConfigurationOptions.APSVASTPreContent, adBreak ) );
                    break;
                case MIDCONTENT:
                    array.addAll( APSVastAdBreak.generateAdBreaks( (ArrayList <LinkedTreeMap <String, Object>>) entry.getValue(), APSVASTConfigurationOptions.APSVASTMidContent, adBreak ) );
                    break;
                case POSTCONTENT:
                    array.addAll( APSVastAdBreak.generateAdBreaks( (ArrayList <LinkedTreeMap <String, Object>>) entry.getValue(), APSVASTConfigurationOptions.APSVASTPostContent, adBreak ) );
                    break;
                case NONLINEARS:
                    array.addAll( APSVastAdBreak.generateAdBreaks( (ArrayList <LinkedTreeMap <String, Object>>) entry.getValue(), APSVASTConfigurationOptions.APSVASTNonLinear, adBreak ) );
                    break;
            }
        }

        return array;
    }

    /**
     * Each entry clones the template, takes the entry's "metadata", appends its "urls" to the
     * cloned sources and reads "offset" when the kind allows one. The entry map itself is applied
     * last through configureFromDictionary, so its settings override those copied from the
     * template.
     */
    public static ArrayList <APSVastAdBreak> generateAdBreaks ( ArrayList <LinkedTreeMap <String, Object>> array, APSVASTConfigurationOptions type, APSVastAdBreak adBreak ) {
        ArrayList <APSVastAdBreak> newAdBreaks = new ArrayList <>();

        for ( Object object : array ) {
            APSVastAdBreak newAdBreak = APSVastAdBreak.copyAdBreak( adBreak );

            LinkedTreeMap map = (LinkedTreeMap) object;
            if ( map.get( "metadata" ) != null ) {
                // The Gson map is copied into a plain HashMap so that it can be parceled as
                // Serializable.
                newAdBreak.metadata = new HashMap <>( (LinkedTreeMap) map.get( "metadata" ) );
            }

            // The entry must have a "urls" list; addAll on a missing list throws a
            // NullPointerException. Template sources stay first, so the entry's URLs get higher
            // source indexes.
            newAdBreak.sources.addAll( (ArrayList <Object>) map.get( "urls" ) );
            newAdBreak.type = type;

            // Pre- and post-content breaks ignore any "offset". For example, a midContent entry
            // without "offset" yields adOffset null and isDynamicAdBreak true.
            if ( type != APSVASTConfigurationOptions.APSVASTPreContent && type != APSVASTConfigurationOptions.APSVASTPostContent ) {
                String offset = (String) map.get( "offset" );
                newAdBreak.isDynamicAdBreak = offset == null;
                newAdBreak.adOffset = offset;
            }

            // Both flags are forced to true for every generated break, whatever the template had;
            // configureFromDictionary does not read them.
            newAdBreak.allowMultipleAds = true;

            newAdBreak.followWrappers = true;

            newAdBreak.configureFromDictionary( map );

            newAdBreaks.add( newAdBreak );
        }


        return newAdBreaks;
    }

    /**
     * Loads every source in list order and gathers pod and buffet ads under the keys "ads" and
     * "buffet", the keys applyMultipleAdsPolicy reads. Fetches block the calling thread until each
     * finishes.
     */
    private HashMap <String, ArrayList <APSVASTInLineNode>> loadAds ( ) {
        HashMap <String, ArrayList <APSVASTInLineNode>> returnDict = new HashMap <>();
        ArrayList <APSVASTInLineNode> tmpAds = new ArrayList <>();
        ArrayList <APSVASTInLineNode> tmpBuffet = new ArrayList <>();

        ArrayList <APSVASTWrapperNode> wrappers;
        int currentIndex = 0;

        for ( Object source : sources ) {
            // A new chain per source keeps wrapper data from one source from leaking into another.
            // A null chain turns wrapper following off further down.
            if ( followWrappers ) {
                wrappers = new ArrayList <>();
            } else {
                wrappers = null;
            }

            if ( source instanceof String ) {
                APSMediaPlayer.getInstance().log( "Loading VAST from URL: " + source );
                // The result may be null (an empty or HTML response) or an empty map (a fetch or
                // parse failure); both add nothing.
                HashMap <String, ArrayList <APSVASTInLineNode>> dict = adsForURLWithWrappers( (String) source, wrappers, currentIndex );

                if ( dict != null ) {
                    if ( dict.get( "pod" ) != null ) {
                        tmpAds.addAll( dict.get( "pod" ) );
                    }

                    if ( dict.get( "buffet" ) != null ) {
                        tmpBuffet.addAll( dict.get( "buffet" ) );
                    }
                }
            } else if ( source instanceof APSVASTRootNode ) {
                // Root-node sources have no URL, so their ads carry a null sourceUrl.
                HashMap <String, ArrayList <APSVASTInLineNode>> dict = adsForRootWithWrappers( (APSVASTRootNode) source, wrappers, currentIndex, null );

                if ( dict.get( "pod" ) != null )
                    tmpAds.addAll( dict.get( "pod" ) );
                if ( dict.get( "buffet" ) != null )
                    tmpBuffet.addAll( dict.get( "buffet" ) );
            }

            // The index advances for every source, including entries that are neither a String nor
            // an APSVASTRootNode and so load nothing.
            currentIndex += 1;
        }

        returnDict.put( "ads", tmpAds );
        returnDict.put( "buffet", tmpBuffet );

        return returnDict;
    }

    /**
     * On success it replaces ads and buffet. On the empty path and the dropping path it returns
     * early and leaves both fields as they were, so a first load that fails leaves ads null. For
     * example, with three ads and multiple ads not allowed, SelectingFirst keeps the first,
     * SelectingRandom keeps one of the three chosen by nextInt(3), and Dropping reports error 1003
     * and keeps nothing.
     */
    private void applyMultipleAdsPolicy ( HashMap <String, ArrayList <APSVASTInLineNode>> returnDict ) {
        ArrayList <APSVASTInLineNode> tmpAds = returnDict.get( "ads" );
        ArrayList <APSVASTInLineNode> tmpBuffet = returnDict.get( "buffet" );

        if ( tmpAds == null || tmpAds.size() <= 0 ) {
            emitNoAdsNotification();
            return;
        }
        APSMediaPlayer.getInstance().log( "Retrieved " + tmpAds.size() + " ads" );
        //apply policies
        if ( !allowMultipleAds && tmpAds.size() > 1 ) {
            // The default constructor sets SelectingFirst, and configureFromDictionary maps any
            // unknown string to Dropping.
            switch ( multipleAdsConflictsPolicy ) {
                case APSResolvMultipleAdsConflictsByDropping:
                    this.trackErrorWithCode( 1003, "adbreak does not allow multiple ads" );
                    APSMediaPlayer.getInstance().hideHud();
                    return;
                case APSResolvMultipleAdsConflictsBySelectingFirst:
                    tmpAds = new ArrayList <>( Collections.singletonList( tmpAds.get( 0 ) ) );
                    break;
                case APSResolvMultipleAdsConflictsBySelectingRandom:
                    Random random = new Random();
                    tmpAds = new ArrayList <>( Collections.singletonList( tmpAds.get( random.nextInt( tmpAds.size() ) ) ) );
                    break;
            }
        }

        APSMediaPlayer.getInstance().log( "Ads after applying multiple ads policy: " + tmpAds.size() );

        // The result is guaranteed to have a non-null buffet, which onPreload's already-loaded
        // check needs.
        if ( tmpBuffet == null ) {
            tmpBuffet = new ArrayList <>();
        }

        ads = tmpAds;
        buffet = tmpBuffet;
    }

    /**
     * Returns an empty list for any break that is not nonlinear. For a nonlinear break it expects
     * ads to have been loaded, because the overlay builder iterates that list directly.
     */
    private List <APSMediaOverlay> buildOverlays ( ) {
        ArrayList <APSMediaOverlay> returnOverlays = new ArrayList <>();
        if ( this.type == APSVASTConfigurationOptions.APSVASTNonLinear ) {
            returnOverlays = overlaysForNonlinearsInInlineNodes( ads );
            if ( returnOverlays != null && returnOverlays.size() > 0 ) {
                for ( APSMediaOverlay overlay : returnOverlays ) {
                    if ( overlay.position == APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified ) {
                        // Overlays whose AdParameters gave no position fall back to the break's
                        // banner position. Each overlay inherits the break's repeat interval and
                        // start point.
                        overlay.position = bannerPosition;
                    }
                    overlay.repeatAfter = this.repeatAfter;
                    overlay.setStartPoint( String.valueOf( this.startPoint() ) );
                }

                // Break start and end URLs are attached before the metadata loop. The first
                // overlay gets breakStart and the last gets breakEnd.
                setAdBreakTrackingForArray( returnOverlays );

                for ( APSMediaOverlay overlay : returnOverlays ) {
                    // Overlay indexes come from indexOf and so start at 0, unlike linear units,
                    // which start at 1.
                    overlay.metadata.put( kAPSMetadataCurrentAdBreakIndex, returnOverlays.indexOf( overlay ) );
                    overlay.metadata.put( kAPSMetadataTotalAdBreakAds, returnOverlays.size() );
                    overlay.metadata.put( kAPSMetadataCurrentAdBreakOffset, this.adOffset );
                    overlay.metadata.put( "aps_meta_type", "overlays." );
                }
            } else {
                APSMediaPlayer.getInstance().log( "AdBreak does not contain any valid units" );
                this.trackErrorWithCode( 1006, "AdBreak does not contain any valid units" );
            }
        }
        return returnOverlays;
    }

    /**
     * Builds units only for the three content kinds and only when ads was loaded. The buffet ads
     * are converted first, with no buffet of their own. The resulting list is then handed to every
     * pod unit. For example, two pod ads and one buffet ad give two units that share a one-unit
     * buffet list.
     */
    private List <APSMediaUnit> buildMediaUnits ( ) {
        ArrayList <APSMediaUnit> returnUnits = new ArrayList <>();

        if ( ads != null ) {
            if ( type == APSVASTConfigurationOptions.APSVASTPreContent || type == APSVASTConfigurationOptions.APSVASTPostContent || type == APSVASTConfigurationOptions.APSVASTMidContent ) {
                returnUnits = unitsForLinearsInInlineNodesWithBuffet( ads, unitsForLinearsInInlineNodesWithBuffet( buffet, null ) );
                if ( returnUnits.size() > 0 ) {
                    // Tracking is attached before metadata so that the first unit's launch URLs
                    // include breakStart and the last unit's finish URLs include breakEnd.
                    this.setAdBreakTrackingForArray( returnUnits );
                    for ( APSMediaUnit unit : returnUnits ) {
                        // Break metadata is copied first, so the index, total, type and offset
                        // keys written next win over break metadata with the same names.
                        if ( metadata != null )
                            unit.metadata.putAll( metadata );
                        // Indexes start at 1: three units get 1, 2 and 3, each with a total of 3.
                        unit.metadata.put( kAPSMetadataCurrentAdBreakIndex, returnUnits.indexOf( unit ) + 1 );
                        unit.metadata.put( kAPSMetadataTotalAdBreakAds, returnUnits.size() );
                        if ( type == APSVASTConfigurationOptions.APSVASTPreContent ) {
                            unit.metadata.put( "aps_meta_type", APSVastPrerollUnit );
                            unit.metadata.put( kAPSMetadataCurrentAdBreakOffset, 0 );
                        } else if ( type == APSVASTConfigurationOptions.APSVASTMidContent ) {
                            unit.metadata.put( "aps_meta_type", APSVastMidrollUnit );
                            // The mid-content offset is the player's playback time when the units
                            // are built, not the parsed adOffset string.
                            unit.metadata.put( kAPSMetadataCurrentAdBreakOffset, APSMediaPlayer.getInstance().currentPlaybackTime() );
                        } else if ( type == APSVASTConfigurationOptions.APSVASTPostContent ) {
                            unit.metadata.put( "aps_meta_type", APSVastPostrollUnit );
                            unit.metadata.put( kAPSMetadataCurrentAdBreakOffset, APSMediaPlayer.getInstance().duration() );
                        }
                        // onUnload finds this break's units in the playlist through this
                        // back-reference, comparing by identity.
                        unit.sourceAdBreak = this;
                    }
                } else {
                    APSMediaPlayer.getInstance().log( "AdBreak does not contain any valid units" );
                    this.trackErrorWithCode( 1006, "AdBreak does not contain any valid units" );

                }
            }
        }

        return returnUnits;
    }

    /**
     * Runs the whole load, policy and build sequence synchronously and returns the units without
     * touching the playlist or the event state.
     */
    public List <APSMediaUnit> returnMediaUnits ( ) {
        HashMap <String, ArrayList <APSVASTInLineNode>> returnDict = loadAds();
        this.applyMultipleAdsPolicy( returnDict );
        return this.buildMediaUnits();
    }


    @Override
    public void onPreload ( ) {
        if ( APSMediaPlayer.getInstance().isPreferGoogleIma() ) {
            APSMediaPlayer.getInstance().log( "----- Preloading IMA" );
            updateState( APSMediaEventState.APSMediaEventStatePreloaded );
            return;
        }

        if ( APSMediaPlayer.getInstance().playbackState() == APSMediaPlayer.MPMoviePlaybackState.MPMoviePlaybackStopped ) {
            APSMediaPlayer.getInstance().showHud();
        }

        // Ads already loaded, for example by an earlier preload or by unparceling, are reused
        // without a new network request.
        if ( ads != null && buffet != null && ( ads.size() > 0 || buffet.size() > 0 ) ) {
            this.updateState( APSMediaEventState.APSMediaEventStatePreloaded );
            APSMediaPlayer.getInstance().hideHud();
            return;
        }

        if ( sources == null ) {
            APSMediaPlayer.getInstance().log( "AdBreak configured with null sources." );
            this.updateState( APSMediaEventState.APSMediaEventStateFailed );
            APSMediaPlayer.getInstance().hideHud();
            return;
        }

        // ADBREAK_LOAD is tracked just before the blocking load starts.
        APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), null, APSMediaTrackingEvents.MediaEventType.ADBREAK_LOAD, this );

        HashMap <String, ArrayList <APSVASTInLineNode>> returnDict = this.loadAds();
        this.applyMultipleAdsPolicy( returnDict );

        // Loading blocks, so the state is checked again afterwards. If it became Unloaded in the
        // meantime, onUnload runs instead of marking the break Preloaded. A policy that kept
        // nothing leaves ads as it was, which on a first load is null and leads to Failed.
        if ( this.ads != null && this.ads.size() > 0 ) {
            if ( this.getState() == APSMediaEventState.APSMediaEventStateUnloaded ) {
                APSMediaPlayer.getInstance().log( "AdBreak was unloaded before preloaded finished." );
                this.onUnload();
                APSMediaPlayer.getInstance().hideHud();
                return;
            }
            this.updateState( APSMediaEventState.APSMediaEventStatePreloaded );
        } else {
            this.updateState( APSMediaEventState.APSMediaEventStateFailed );
        }
        APSMediaPlayer.getInstance().hideHud();
    }

    @Override
    public void onTrigger ( ) {
        APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), "AdBreak triggered", APSMediaTrackingEvents.MediaEventType.ADBREAK_TRIGGERED, this );

        if ( APSMediaPlayer.getInstance().isPreferGoogleIma() ) {
            APSMediaPlayer.getInstance().log( "----- Triggering IMA" );
            APSImaAdBreak imaAd = new APSImaAdBreak( this );
            imaAd.init();
            imaAd.trigger();

            updateState( APSMediaEventState.APSMediaEventStateTriggered );
            return;
        }

        if ( this.type == APSVASTConfigurationOptions.APSVASTPreContent || this.type == APSVASTConfigurationOptions.APSVASTPostContent ||
                this.type == APSVASTConfigurationOptions.APSVASTMidContent ) {
            ArrayList <APSMediaUnit> units = new ArrayList <>( this.buildMediaUnits() );
            if ( units.size() > 0 ) {
                APSMediaPlayer.getInstance().log( "Inserting " + units.size() + " units" );

                // A midroll interrupts the current unit. Its overlays and events that started at
                // or before the break are removed so they do not fire again when content resumes.
                // For example, with the break at 30, an overlay starting at 10 is removed and one
                // starting at 45 is kept. The media route button is kept whatever its start point.
                if ( this.type == APSVASTConfigurationOptions.APSVASTMidContent ) {
                    APSMediaUnit currentUnit = APSMediaPlayer.getInstance().currentUnit();

                    if ( currentUnit == null ) {
                        this.updateState( APSMediaEventState.APSMediaEventStateFailed );
                        return;
                    }

                    // The interrupted unit must play on its own once the ad units finish.
                    currentUnit.shouldAutoplay = true;

                    ArrayList <APSMediaOverlay> overlaysToDelete;
                    overlaysToDelete = currentUnit._overlays;

                    // Remove overlays that started before this break, except the media route button
                    if ( overlaysToDelete != null ) {
                        Iterator <APSMediaOverlay> it = overlaysToDelete.iterator();
                        while ( it.hasNext() ) {
                            APSMediaOverlay overlay = it.next();
                            if ( overlay.startPoint() <= this.startPoint() && !overlay.type.equals( "media-route-button" ) ) {
                                it.remove();
                            }
                        }
                    }

                    ArrayList <APSMediaEvent> events = currentUnit._events;
                    if ( events != null ) {
                        Iterator <APSMediaEvent> it = events.iterator();
                        while ( it.hasNext() ) {
                            APSMediaEvent event = it.next();
                            if ( event.startPoint() <= this.startPoint() ) {
                                {
                                    it.remove();
                                }
                            }
                        }
                    }

                    // The ads come first, followed by the interrupted unit, so content resumes
                    // after the last ad.
                    ArrayList <APSMediaUnit> unitsToApply = new ArrayList <>( units );


                    unitsToApply.add( currentUnit );

                    // A replayable unit is replaced by the ad units followed by itself; otherwise
                    // the list is inserted into the playlist.
                    if ( currentUnit.canReplay ) {
                        APSMediaPlayer.getInstance().replaceCurrentUnitWithUnits( unitsToApply );
                    } else {
                        APSMediaPlayer.getInstance().insertMediaUnits( unitsToApply );
                    }
                } else {

                    APSMediaPlayer.getInstance().insertMediaUnits( units );
                }
            } else {
                APSMediaPlayer.getInstance().log( "AdBreak does not contain any valid units" );
                this.updateState( APSMediaEventState.APSMediaEventStateFailed );
            }
        } else {
            // buildOverlays never returns null, so only the size check matters here.
            ArrayList <APSMediaOverlay> overlays = new ArrayList <>( this.buildOverlays() );
            if ( overlays != null && overlays.size() > 0 ) {
                APSMediaPlayer.getInstance().addOverlays( overlays );
            } else {
                APSMediaPlayer.getInstance().log( "AdBreak does not contain any valid units" );
                this.updateState( APSMediaEventState.APSMediaEventStateFailed );
            }
        }

        if ( this.getState() == APSMediaEventState.APSMediaEventStateUnloaded ) {
            APSMediaPlayer.getInstance().log( "AdBreak was unloaded before trigger finished." );
            this.onUnload();
            return;
        }

        // Nonlinear breaks only add overlays on top of the current unit, so the player is not
        // advanced for them.
        if ( this.type != APSVASTConfigurationOptions.APSVASTNonLinear ) {
            APSMediaPlayer.getInstance().step();
        }
    }

    @Override
    public void onUpdate ( ) {
    }

    @Override
    public void onUnload ( ) {
        ArrayList <APSMediaEvent> events = new ArrayList <>( APSMediaPlayer.getInstance().getPlaylist() );
        ArrayList <APSMediaEvent> eventsToRemove = new ArrayList <>();

        for ( APSMediaEvent event : events ) {
            APSMediaUnit tmpUnit = null;

            if ( event instanceof APSMediaUnit ) {
                tmpUnit = (APSMediaUnit) event;

                if ( tmpUnit.sourceAdBreak == this ) {
                    if ( generatedUnits == null ) {
                        generatedUnits = new ArrayList <>();
                    }

                    generatedUnits.add( tmpUnit );
                    eventsToRemove.add( tmpUnit );
                }
            }
        }
        APSMediaPlayer.getInstance().removeMediaUnits( eventsToRemove );
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Applies a Gson-parsed settings map on top of the current values. Absent keys leave fields
     * unchanged, and the method always returns true. Numbers from Gson arrive as Double, which is
     * why most numeric reads cast to Number or Double. A few keys (defaultOffset, offsetX,
     * offsetY) must be strings because they go through Integer.parseInt. A value of the wrong type
     * throws a ClassCastException.
     */
    public boolean configureFromDictionary ( Map <String, Object> dict ) {
        // Unknown afterBannerTapped values are ignored. afterVideoAdTapped accepts only
        // "doNothing" and "skipUnit", because closing an overlay has no meaning for a video ad.
        if ( dict.get( "afterBannerTapped" ) != null ) {
            switch ( (String) dict.get( "afterBannerTapped" ) ) {
                case "doNothing":
                    this.afterBannerTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
                    break;
                case "closeOverlay":
                    this.afterBannerTapped = APSMediaBuilder.APSWebviewDismissedAction.APSHideOverlayOnWebviewDismiss;
                    break;
                case "skipUnit":
                    this.afterBannerTapped = APSMediaBuilder.APSWebviewDismissedAction.APSSkipUnitOnWebviewDismiss;
                    break;
            }
        }

        if ( dict.get( "afterVideoAdTapped" ) != null ) {
            String value = (String) dict.get( "afterVideoAdTapped" );
            if ( value.equals( "doNothing" ) ) {
                afterVideoAdTapped = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
            } else if ( value.equals( "skipUnit" ) ) {
                afterVideoAdTapped = APSMediaBuilder.APSWebviewDismissedAction.APSSkipUnitOnWebviewDismiss;
            }
        }

        if ( dict.get( "videoMimeTypes" ) != null ) {
            prefferedVideoMimeTypes = (ArrayList <String>) dict.get( "videoMimeTypes" );
        }

        // When a controls map is present, its position string picks the controls display:
        // "bottom", "top", or none for anything else. The whole map is converted into parameters.
        LinkedTreeMap controlsDict = (LinkedTreeMap) dict.get( "controls" );
        if ( controlsDict != null ) {
            String tmpPosition = (String) controlsDict.get( "position" );
            if ( tmpPosition != null ) {
                if ( tmpPosition.equals( "bottom" ) ) {
                    controlsDisplayForAds = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayBottom;
                } else if ( tmpPosition.equals( "top" ) ) {
                    controlsDisplayForAds = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayTop;
                } else {
                    controlsDisplayForAds = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone;
                }
            }
            controlsParametersForAds = APSMediaBuilder.controlsParametersFromDictionary( new HashMap <>( controlsDict ) );
        } else {
            // Without a controls map, the parameters are still rebuilt from an empty map, so
            // earlier controls parameters are replaced rather than kept.
            controlsParametersForAds = APSMediaBuilder.controlsParametersFromDictionary( new HashMap <String, Object>() );
        }

        if ( dict.get( "defaultAdBreakPositions" ) != null ) {
            defaultAdBreakPositions = (ArrayList <String>) dict.get( "defaultAdBreakPositions" );
        }

        // "all" selects every ad, "first" selects the first, and any other string, such as "none",
        // selects the drop strategy.
        String podFallbackStrategy = (String) dict.get( "adPodFallback" );
        if ( podFallbackStrategy != null ) {
            adPodFallbackStrategy = podFallbackStrategy.equals( "all" ) ? APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackSelectAll :
                    ( podFallbackStrategy.equals( "first" ) ? APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackSelectFirst : APSVASTRootNode.APSAdPodFallback.APSAdPodFallbackDrop );
        }

        // "first" and "random" select those policies; any other string means the break is dropped
        // when it holds several ads.
        String conflictPolicy = (String) dict.get( "multiAdConflictPolicy" );
        if ( conflictPolicy != null ) {
            multipleAdsConflictsPolicy = conflictPolicy.equals( "first" ) ? APSMediaBuilder.APSResolvMultipleAdsConflictsBy.APSResolvMultipleAdsConflictsBySelectingFirst :
                    ( conflictPolicy.equals( "random" ) ? APSMediaBuilder.APSResolvMultipleAdsConflictsBy.APSResolvMultipleAdsConflictsBySelectingRandom :
                            APSMediaBuilder.APSResolvMultipleAdsConflictsBy.APSResolvMultipleAdsConflictsByDropping );
        }

        if ( dict.get( "requestUserAgent" ) != null ) {
            userAgent = (String) dict.get( "requestUserAgent" );
        }

        LinkedTreeMap iconsDict = (LinkedTreeMap) dict.get( "icons" );
        if ( iconsDict != null ) {
            // The icon height accepts any JSON number, but fadeIn must be a number that Gson
            // delivered as a Double.
            if ( iconsDict.get( "height" ) != null ) {
                defaultIconHeightPercentage = ( (Number) iconsDict.get( "height" ) ).floatValue();
            }

            if ( iconsDict.get( "fadeIn" ) != null ) {
                iconFadeInDuration = ((Double) iconsDict.get( "fadeIn" )).floatValue();
            }
        }

        LinkedTreeMap skipButtonDict = (LinkedTreeMap) dict.get( "skipButton" );
        if ( skipButtonDict != null ) {
            if ( skipButtonDict.get( "position" ) != null ) {
                skipButtonPosition = APSMediaBuilder.positionFromString( (String) skipButtonDict.get( "position" ) );
            }

            if ( skipButtonDict.get( "defaultOffset" ) != null ) {
                // The default skip offset must be a numeric string: "5" gives 5, while a JSON
                // number 5 fails the String cast.
                defaultSkipOffset = Integer.parseInt( (String) skipButtonDict.get( "defaultOffset" ) );
            }

            if ( skipButtonDict.get( "text" ) != null ) {
                skipButtonText = (String) skipButtonDict.get( "text" );
            }

            if ( skipButtonDict.get( "textColor" ) != null ) {
                skipButtonTextColor = (String) skipButtonDict.get( "textColor" );
            }

            // Padding accepts either a numeric string or a JSON number. Any other type leaves the
            // previous value.
            if ( skipButtonDict.get( "padding" ) != null ) {
                if ( skipButtonDict.get( "padding" ) instanceof String ) {
                    skipButtonPadding = Integer.parseInt( (String) skipButtonDict.get( "padding" ) );
                } else if ( skipButtonDict.get( "padding" ) instanceof Double ) {
                    skipButtonPadding = ( (Double) skipButtonDict.get( "padding" ) ).intValue();
                }
            }

            if ( skipButtonDict.get( "width" ) != null ) {
                skipButtonWidth = (String) skipButtonDict.get( "width" );
            }

            if ( skipButtonDict.get( "height" ) != null ) {
                skipButtonHeight = (String) skipButtonDict.get( "height" );
            }

            if ( skipButtonDict.get( "backgroundColor" ) != null ) {
                skipButtonBackgroundColor = (String) skipButtonDict.get( "backgroundColor" );
            }

            LinkedTreeMap borderDict = (LinkedTreeMap) skipButtonDict.get( "border" );
            if ( borderDict != null ) {
                if ( borderDict.get( "color" ) != null ) {
                    skipButtonBorderColor = (String) borderDict.get( "color" );
                }

                if ( borderDict.get( "radius" ) != null ) {
                    if ( borderDict.get( "radius" ) instanceof String ) {
                        skipButtonBorderRadius = Integer.parseInt( (String) borderDict.get( "radius" ) );
                    } else if ( borderDict.get( "radius" ) instanceof Double ) {
                        skipButtonBorderRadius = ( (Double) borderDict.get( "radius" ) ).intValue();
                    }
                }
            }

            // The progress indicator is "left" or "right"; any other string hides it.
            LinkedTreeMap progressDict = (LinkedTreeMap) skipButtonDict.get( "progress" );
            if ( progressDict != null ) {
                String progressPosition = (String) progressDict.get( "position" );
                if ( progressPosition != null ) {
                    skipButtonProgressPosition = progressPosition.equals( "left" ) ? APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition.kAPSSkipOverlayProgressPositionLeft :
                            ( progressPosition.equals( "right" ) ? APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition.kAPSSkipOverlayProgressPositionRight :
                                    APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition.kAPSSkipOverlayProgressPositionHidden );
                }

                if ( progressDict.get( "circleColor" ) != null ) {
                    skipButtonProgressCircleColor = (String) progressDict.get( "circleColor" );
                }

                if ( progressDict.get( "trackColor" ) != null ) {
                    skipButtonProgressCircleTrackColor = (String) progressDict.get( "trackColor" );
                }

                if ( progressDict.get( "textColor" ) != null ) {
                    skipButtonProgressCircleTextColor = (String) progressDict.get( "textColor" );
                }
            }
        }

        LinkedTreeMap countdownDict = (LinkedTreeMap) dict.get( "countdown" );
        if ( countdownDict != null ) {
            // "show" must be a JSON boolean, because the cast unboxes it directly.
            if ( countdownDict.get( "show" ) != null ) {
                showCountdown = (boolean) countdownDict.get( "show" );
            }

            if ( countdownDict.get( "position" ) != null ) {
                countdownPosition = APSMediaBuilder.positionFromString( (String) countdownDict.get( "position" ) );
            }

            if ( countdownDict.get( "text" ) != null ) {
                countdownText = (String) countdownDict.get( "text" );
            }

            if ( countdownDict.get( "width" ) != null ) {
                countdownWidth = (String) countdownDict.get( "width" );
            }

            if ( countdownDict.get( "height" ) != null ) {
                countdownHeight = (String) countdownDict.get( "height" );
            }

            if ( countdownDict.get( "font" ) != null ) {
                countdownFont = (String) countdownDict.get( "font" );
            }

            if ( countdownDict.get( "size" ) != null ) {
                countdownSize = (String) countdownDict.get( "size" );
            }

            if ( countdownDict.get( "color" ) != null ) {
                countdownColor = (String) countdownDict.get( "color" );
            }
        }

        LinkedTreeMap bannersDict = (LinkedTreeMap) dict.get( "banners" );
        if ( bannersDict != null ) {
            // The maximum size changes only when both dimensions are given. An entry with only
            // maxWidth 300 leaves both at their previous values.
            if ( bannersDict.get( "maxWidth" ) != null && bannersDict.get( "maxHeight" ) != null ) {
                bannerMaxSizeWidth = ( (Number) bannersDict.get( "maxWidth" ) ).intValue();
                bannerMaxSizeHeight = ( (Number) bannersDict.get( "maxHeight" ) ).intValue();
            }

            if ( bannersDict.get( "stretchToMax" ) != null ) {
                stretchBannersToMaxSize = (boolean) bannersDict.get( "stretchToMax" );
            }

            if ( bannersDict.get( "position" ) != null ) {
                bannerPosition = APSMediaBuilder.positionFromString( (String) bannersDict.get( "position" ) );
            }

            if ( bannersDict.get( "fadeIn" ) != null ) {
                bannerFadeInDuration = ( (Double) bannersDict.get( "fadeIn" ) ).floatValue();
            }

            if ( bannersDict.get( "defaultDuration" ) != null ) {
                defaultBannerAdBreakDuration = ( (Number) bannersDict.get( "defaultDuration" ) ).intValue();
            }

            // A closeButton "activationOffset" read below overwrites this value when both are
            // present.
            if ( bannersDict.get( "skipOffset" ) != null ) {
                bannerSkipOffset = ( (Number) bannersDict.get( "skipOffset" ) ).intValue();
            }

            LinkedTreeMap closeButtonDict = (LinkedTreeMap) bannersDict.get( "closeButton" );
            if ( closeButtonDict != null ) {
                if ( closeButtonDict.get( "image" ) != null ) {
                    try {
                        // The image is downloaded synchronously by waiting on the async task. Any
                        // failure or null result keeps the previous image.
                        Bitmap imageFromURL = new GetImageAsync().execute( (String) closeButtonDict.get( "image" ) ).get();
                        if ( imageFromURL != null ) {
                            bannerCloseButtonImage = imageFromURL;
                        }
                    } catch ( Exception e ) {
                    }
                }

                if ( closeButtonDict.get( "size" ) != null ) {
                    bannerCloseButtonSize = ( (Number) closeButtonDict.get( "size" ) ).intValue();
                }

                if ( closeButtonDict.get( "backgroundColor" ) != null ) {
                    bannerCloseButtonBackgroundColor = (String) closeButtonDict.get( "backgroundColor" );
                }

                if ( closeButtonDict.get( "xColor" ) != null ) {
                    bannerCloseButtonXColor = (String) closeButtonDict.get( "xColor" );
                }

                if ( closeButtonDict.get( "progressColor" ) != null ) {
                    bannerCloseButtonProgressColor = (String) closeButtonDict.get( "progressColor" );
                }

                if ( closeButtonDict.get( "trackColor" ) != null ) {
                    bannerCloseButtonTrackColor = (String) closeButtonDict.get( "trackColor" );
                }

                // Both offsets must be present, as numeric strings, for either to change.
                if ( closeButtonDict.get( "offsetX" ) != null && closeButtonDict.get( "offsetY" ) != null ) {
                    bannerCloseButtonOffsetX = Integer.parseInt( (String) closeButtonDict.get( "offsetX" ) );
                    bannerCloseButtonOffsetY = Integer.parseInt( (String) closeButtonDict.get( "offsetY" ) );
                }

                if ( closeButtonDict.get( "initialAlpha" ) != null ) {
                    bannerCloseButtonInitialAlpha = ( (Double) closeButtonDict.get( "initialAlpha" ) ).floatValue();
                }

                if ( closeButtonDict.get( "finalAlpha" ) != null ) {
                    bannerCloseButtonFinalAlpha = ( (Double) closeButtonDict.get( "finalAlpha" ) ).floatValue();
                }

                if ( closeButtonDict.get( "show" ) != null ) {
                    showBannerCloseButton = (boolean) closeButtonDict.get( "show" );
                }

                if ( closeButtonDict.get( "activationOffset" ) != null ) {
                    bannerSkipOffset = ( (Number) closeButtonDict.get( "activationOffset" ) ).intValue();
                }
            }
        }
        return true;
    }

    /**
     * Fills the URL's placeholders, fetches the VAST XML and parses it with the given wrapper
     * chain. AD_REQUESTED is tracked before the null check, so it fires even for a null URL.
     * Failures return an empty map, which callers treat as "handled, no ads". A null result can
     * come only from the parser, for an empty or HTML response.
     */
    private HashMap <String, ArrayList <APSVASTInLineNode>> adsForURLWithWrappers ( String url, ArrayList <APSVASTWrapperNode> wrappers, int sourceIndex ) {
        APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), url, APSMediaTrackingEvents.MediaEventType.AD_REQUESTED, this );

        if ( url == null ) {
            return new HashMap <>();
        }

        if ( userAgent != null ) {
            System.setProperty( "http.agent", userAgent );
        }


        // Each cache-busting placeholder gets its own random value. Because nextInt() may be
        // negative, the remainder lies strictly between -100000000 and 100000000, so a value such
        // as -4213 is possible.
        String tmpUrl = url.replace( "[CACHEBUSTING]", String.valueOf( new Random().nextInt() % 100000000 ) );
        tmpUrl = tmpUrl.replace( "[CACHEBUSTER]", String.valueOf( new Random().nextInt() % 100000000 ) );
        // Both timestamp placeholders become whole seconds since the epoch.
        tmpUrl = tmpUrl.replace( "%RANDOM%", String.valueOf( System.currentTimeMillis() / 1000 ) );
        tmpUrl = tmpUrl.replace( "[timestamp]", String.valueOf( System.currentTimeMillis() / 1000 ) );

        String value = APSMediaPlayer.getInstance().getAdvertisingIdentifier();

        // %PPID% becomes the advertising identifier, or the current time in seconds when none is
        // available. The caret is percent-encoded, and VASTMacroHandler then processes whatever
        // macros remain.
        tmpUrl = tmpUrl.replace( "%PPID%", value == null ? String.valueOf( System.currentTimeMillis() / 1000 ) : value );
        tmpUrl = tmpUrl.replace( "^", "%5E" );




        tmpUrl = new VASTMacroHandler( tmpUrl ).processUrl();

        APSMediaPlayer.getInstance().log( "Replaced VAST url placeholders with: " + tmpUrl );

        URL realUrl;

        try {
            realUrl = new URL( tmpUrl );
        } catch ( MalformedURLException e ) {
            emitAdRequestError();
            return new HashMap <>();
        }

        String xmlString;
        try {
            xmlString = new APSMediaBuilder.getDataAsync().execute( realUrl ).get();
            // The fetch gives null for a non-200 status or a failed connection.
            if ( xmlString == null ) {
                emitAdRequestError();
                return new HashMap <>();
            }
            // Completion is reported with the URL after replacement, which is also what the parsed
            // ads record as their source URL.
            APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), tmpUrl, APSMediaTrackingEvents.MediaEventType.AD_REQUEST_COMPLETE, this );
        } catch ( InterruptedException e ) {
            emitAdRequestError();
            return new HashMap <>();
        } catch ( ExecutionException e ) {
            emitAdRequestError();
            return new HashMap <>();
        }

        return adsForDatawithWrappers( xmlString, wrappers, sourceIndex, tmpUrl );
    }

    private void emitAdRequestError ( ) {
        APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), null, APSMediaTrackingEvents.MediaEventType.AD_REQUEST_ERROR, this );
    }

    /**
     * Fired by applyMultipleAdsPolicy when loading produced no pod ads at all.
     */
    private void emitNoAdsNotification ( ) {
        APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(), null, APSMediaTrackingEvents.MediaEventType.ADBREAK_EMPTY, this );
    }

    /**
     * Parse errors are swallowed and give an empty map. A document with no children, or one with a
     * head child, gives null instead. That distinction matters to wrapper handling in
     * adsForRootWithWrappers, which reports error 303 only on null.
     */
    private HashMap <String, ArrayList <APSVASTInLineNode>> adsForDatawithWrappers ( String xmlString, ArrayList <APSVASTWrapperNode> wrappers, int sourceIndex,
                                                                                     String sourceUrl ) {

        Document doc = null;
        SAXBuilder parser = new SAXBuilder();
        // VAST documents need no external entities
        parser.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        parser.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        try {
            doc = parser.build( new StringReader( xmlString ) );

        } catch ( JDOMException e ) {

        } catch ( IOException e ) {

        }

        if ( doc == null ) {
            return new HashMap <>();
        }

        Element rootElement = doc.getRootElement();
        if ( rootElement == null ) {
            return new HashMap <>();
        }

        APSVASTRootNode root = new APSVASTRootNode();
        // The JDOM root element is converted into the VAST node tree used by the rest of this
        // class.
        root.initWithTBXMLElement( rootElement );

        if ( root.childrenNames().size() == 0 || root.firstChildNamed( "head" ) != null ) {
            // empty documents and HTML responses hold no ads
            return null;
        }

        return adsForRootWithWrappers( root, wrappers, sourceIndex, sourceUrl );
    }

    /**
     * Splits a response's inline ads into pod and buffet lists and follows wrapper ads
     * recursively, extending the chain by one wrapper each level. Every ad reached through a
     * wrapper keeps the sourceIndex of the top-level source. The result always has "pod" and
     * "buffet" keys, although either may hold null.
     */
    private HashMap <String, ArrayList <APSVASTInLineNode>> adsForRootWithWrappers ( APSVASTRootNode root, ArrayList <APSVASTWrapperNode> wrappers,
                                                                                     int sourceIndex, String sourceUrl ) {
        HashMap <String, ArrayList <APSVASTInLineNode>> returnDict = new HashMap <>();

        ArrayList <Object> allAds = root.allAds();

        // acceptedAds is what the fallback strategy keeps. When it is empty, the whole response is
        // dropped, and its wrapper ads are not followed either.
        ArrayList <Object> acceptedAds = root.getAdsWithFallback( this.adPodFallbackStrategy );
        ArrayList <Object> rejectedAds = new ArrayList <>( allAds );
        rejectedAds.removeAll( acceptedAds );
        if ( acceptedAds.size() == 0 ) {
            returnDict.put( "pod", null );
            returnDict.put( "buffet", null );
            return returnDict;
        }

        ArrayList <APSVASTInLineNode> podAds = new ArrayList <>();
        ArrayList <APSVASTInLineNode> buffetAds = new ArrayList <>();

        // Only wrappers already in the chain contribute blocked categories here. A wrapper found
        // in this response adds its categories when its own target response is processed.
        if ( wrappers != null ) {
            for ( APSVASTWrapperNode wrapper : wrappers ) {
                for ( APSVASTVerificationNode node : wrapper.verificationNodes() ) {
                    List <String> blocked = node.blockedAdCategories();
                    blockedAdCategories.addAll( blocked );
                }
            }
        }

        // Every ad of the response is visited, not just the accepted ones, so inline ads outside
        // the accepted set end up in the buffet.
        for ( APSVASTAdNode ad : (ArrayList <APSVASTAdNode>) (ArrayList) allAds ) {
            if ( ad.getInline() != null ) {

                APSVASTInLineNode node = ad.getInline();

                node.sourceIndex = sourceIndex;
                node.sourceUrl = sourceUrl;

                node.adId = ad.attributes.get( "id" );
                node.adType = ad.attributes.get( "adType" );
                node.sequence = ad.attributes.get( "sequence" );
                node.conditional = ad.attributes.get( "conditionalAd" ) != null && ad.attributes.get( "conditionalAd" ).equals( "true" );
                // A missing id attribute becomes an empty string, so METADATA_AD_ID is never null
                // for a unit built from this node.
                if ( node.adId == null ) {
                    node.adId = "";
                }

                boolean blocked = false;

                // Wrapper data is merged into the inline node in chain order, from the outermost
                // wrapper to the innermost. The category check runs after the merges.
                if ( wrappers != null ) {
                    for ( APSVASTWrapperNode wrapper : wrappers ) {
                        node.aggregateWithWrapper( wrapper );
                    }
                }
                for ( String s : node.categories() ) {
                    if ( blockedAdCategories.contains( s ) ) {
                        blocked = true;
                        break;
                    }
                }

                // For example, with desired {"A"} and node categories {"B"}, the sets are disjoint
                // and the ad is reported with code 204. With no desired categories every ad
                // passes.
                boolean desired = desiredAdCategories.size() <= 0 || !Collections.disjoint( desiredAdCategories, node.categories() );

                // A blocked category takes precedence over the desired check and is reported with
                // code 205.
                if ( blocked ) {
                    APSMediaPlayer.getInstance()
                            .trackforEvent( node.errorURLsWithCode( 205 ), "Ad Category Blocked", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    continue;
                } else if ( desiredAdCategories.size() > 0 && !desired ) {
                    APSMediaPlayer.getInstance()
                            .trackforEvent( node.errorURLsWithCode( 204 ), "Ad Category Not Desired", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    continue;
                }

                // Membership is tested against the fallback result, so the pod keeps the
                // strategy's choice and everything else becomes buffet.
                if ( acceptedAds.contains( ad ) ) {
                    podAds.add( node );
                } else {
                    buffetAds.add( node );
                }
            } else if ( ad.getWrapper() != null ) {
                // With wrapper following off, wrapper ads are passed over without any error
                // tracking.
                if ( wrappers == null )
                    continue;
                ArrayList <APSVASTWrapperNode> mutatedWrappers = new ArrayList <>( wrappers );
                mutatedWrappers.add( ad.getWrapper() );

                // A wrapper whose target URL is already the target of a wrapper in the chain is
                // not fetched again. For example, if a response reached from U2 holds a wrapper
                // pointing at U2, the loop stops there and the null result triggers 303 reports.
                String nextUrl = ad.getWrapper().nextURL();
                boolean repeatedUrl = false;
                for ( APSVASTWrapperNode wrapper : wrappers ) {
                    if ( nextUrl != null && nextUrl.equals( wrapper.nextURL() ) ) {
                        repeatedUrl = true;
                        break;
                    }
                }

                // Ads found through the wrapper are added to this level's pod and buffet lists as
                // they are, whether or not the wrapper ad itself was in the accepted set.
                HashMap <String, ArrayList <APSVASTInLineNode>> dict = repeatedUrl ? null : adsForURLWithWrappers( nextUrl, mutatedWrappers, sourceIndex );
                if ( dict != null ) {
                    if ( dict.get( "pod" ) != null ) {
                        podAds.addAll( dict.get( "pod" ) );
                    }
                    if ( dict.get( "buffet" ) != null ) {
                        buffetAds.addAll( dict.get( "buffet" ) );
                    }
                } else {
                    // A repeated URL or an empty or HTML response reports 303 through the root's
                    // Error URLs, if the root has any, and through every wrapper in the extended
                    // chain, including the new one.
                    if ( root.firstChildNamed( "Error" ) != null ) {
                        APSMediaPlayer.getInstance().trackforEvent( root.errorURLsWithCode( 303 ), "No ad available", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    }
                    for ( APSVASTWrapperNode node : mutatedWrappers ) {
                        APSMediaPlayer.getInstance().trackforEvent( node.errorURLsWithCode( 303 ), "No ad available", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    }
                }
            } else {
                // An ad that is neither inline nor wrapper reports 303 only when the root has an
                // Error child, together with the wrappers in the current chain.
                if ( root.firstChildNamed( "Error" ) != null ) {
                    APSMediaPlayer.getInstance().trackforEvent( root.errorURLsWithCode( 303 ), "No ad available", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    for ( APSVASTWrapperNode node : wrappers != null ? wrappers : new ArrayList <APSVASTWrapperNode>() ) {
                        APSMediaPlayer.getInstance().trackforEvent( node.errorURLsWithCode( 303 ), "No ad available", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                    }
                }
            }
        }

        returnDict.put( "pod", podAds );
        returnDict.put( "buffet", buffetAds );

        return returnDict;
    }

    /**
     * Picks at most one nonlinear per creative that has NonLinearAds and turns it into a banner
     * overlay sized, positioned, tracked and timed from the break settings. A creative where
     * nothing fits reports error 503 instead. The overlays come back in node and creative order.
     */
    private ArrayList <APSMediaOverlay> overlaysForNonlinearsInInlineNodes ( ArrayList <APSVASTInLineNode> nodes ) {
        ArrayList <APSMediaOverlay> returnArray = new ArrayList <>();

        for ( APSVASTInLineNode node : nodes ) {
            ArrayList <APSVASTCreativeNode> creatives = (ArrayList <APSVASTCreativeNode>) (ArrayList) node.creatives();

            for ( APSVASTCreativeNode creative : creatives ) {
                APSVASTNonLinearAdsNode nonLinearsContainer = creative.getNonlinearAds();
                if ( nonLinearsContainer == null ) {
                    continue;
                }

                HashMap <String, ArrayList <APSVASTNonLinearNode>> nonLinears = nonLinearsContainer.nonLinearsByType();
                ArrayList <String> types = new ArrayList <>( Arrays.asList( "html", "iframe", "script", "image" ) );

                APSVASTNonLinearNode selectedNonLinear = null;
                String selectedType = null;
                // These start at the banner maximum, and a nonlinear without a width or height
                // reuses the value left by the previous candidate in the same creative.
                int selectedWidth = bannerMaxSizeWidth;
                int selectedHeight = bannerMaxSizeHeight;
                // Starting at Integer.MAX_VALUE makes the first eligible candidate win its first
                // comparison.
                float bestMatchingAspectRatio = (float) Integer.MAX_VALUE;
                float foundRate;
                // With the default 320x50 maximum the target is 6.4. Candidates of 300x50 (6.0),
                // 320x100 (too tall and not scalable, so skipped) and a scalable 728x90 (about
                // 8.09) give differences of 0.4 and 1.69, so 300x50 is chosen.
                float desiredRate = (float )bannerMaxSizeWidth/bannerMaxSizeHeight;


                //find the best matching aspect ratio, preferring html > iframe > script > image
                for ( int i = 0; i < types.size(); i += 1 ) {
                    selectedType = types.get( i );

                    if ( nonLinears.get( selectedType ) != null ) {

                        for ( APSVASTNonLinearNode nonlinear : nonLinears.get( selectedType ) ) {
                            if (nonlinear.attributes.get( "width" ) != null) {
                                selectedWidth   = Integer.parseInt(nonlinear.attributes.get( "width" ));
                            }

                            if (nonlinear.attributes.get( "height" ) != null) {
                                selectedHeight   = Integer.parseInt(nonlinear.attributes.get( "height" ));
                            }
                            //scalable nonlinears are accepted whatever their size
                            boolean scalable = nonlinear.attributes.get( "scalable" ) != null && !nonlinear.attributes.get( "scalable" ).equals( "no" ) && !nonlinear.attributes.get( "scalable" ).equals( "false" );
                            if ( scalable  || (selectedHeight <= bannerMaxSizeHeight && selectedWidth <= bannerMaxSizeWidth)  ) {
                                foundRate = (float) selectedWidth/selectedHeight;
                                // The comparison uses <=, so among equally close candidates the
                                // later one wins.
                                if (Math.abs( desiredRate - foundRate ) <= Math.abs( desiredRate-bestMatchingAspectRatio )) {
                                    bestMatchingAspectRatio = foundRate;
                                    selectedNonLinear = nonlinear;
                                }
                            }

                        }

                        // As soon as one type yields a candidate, lower-priority types are not
                        // examined, even if they would match the aspect ratio better. selectedType
                        // is left at the matched type.
                        if ( selectedNonLinear != null ) {
                            break;
                        }
                    }
                }

                if ( selectedNonLinear != null ) {
                    APSMediaOverlay overlay = new APSMediaOverlay();

                    overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified;

                    // The overlay size is recomputed from the chosen nonlinear and capped at the
                    // banner maximum unless stretching is on. A 728x90 choice becomes 320x50; a
                    // 300x50 choice stays 300x50.
                    selectedWidth = bannerMaxSizeWidth;
                    selectedHeight = bannerMaxSizeHeight;

                    if ( selectedNonLinear.attributes.get( "width" ) != null ) {
                        selectedWidth = Integer.parseInt( selectedNonLinear.attributes.get( "width" ) );
                    }
                    if ( selectedNonLinear.attributes.get( "height" ) != null ) {
                        selectedHeight = Integer.parseInt( selectedNonLinear.attributes.get( "height" ) );
                    }

                    overlay.width = String.valueOf( (int) Math.floor( stretchBannersToMaxSize ? bannerMaxSizeWidth : Math.min( selectedWidth, bannerMaxSizeWidth ) ) );
                    overlay.height = String.valueOf( (int) Math.floor( stretchBannersToMaxSize ? bannerMaxSizeHeight : Math.min( selectedHeight, bannerMaxSizeHeight ) ) );

                    HashMap <String, Object> dict;

                    try {
                        final Gson gson = new Gson();
                        // AdParameters is read as JSON for xPosition, yPosition, position and
                        // closable. Any failure, including a missing AdParameters child or text
                        // that is not JSON, leaves dict as an empty map. A null parse result
                        // leaves dict null, which skips the close-button setup below.
                        dict = gson.fromJson( selectedNonLinear.firstChildNamed( "AdParameters" ).value, HashMap.class );

                        if ( dict != null ) {
                            if ( dict.get( "xPosition" ) != null ) {
                                overlay.absoluteOffsetX = (String) dict.get( "xPosition" );
                            }

                            if ( dict.get( "yPosition" ) != null ) {
                                overlay.absoluteOffsetY = (String) dict.get( "yPosition" );
                            }

                            if ( dict.get( "position" ) != null ) {
                                overlay.position = APSMediaBuilder.positionFromString( (String) dict.get( "position" ) );
                            }
                        }
                    } catch ( Exception e ) {
                        dict = new HashMap <>();
                    }

                    // The overlay's tracking map is the nonlinear's tracking URLs by type plus the
                    // inline ad's impressions under "impression".
                    HashMap <String, ArrayList <String>> trackingURLs = new HashMap <>();

                    HashMap <String, ArrayList <String>> tmpTrackingURLsByType = selectedNonLinear.trackingURLsByType();

                    if ( tmpTrackingURLsByType != null ) {
                        trackingURLs.putAll( tmpTrackingURLsByType );
                    }

                    ArrayList <String> tmpImpressionURLs = node.impressionURLs();
                    if ( tmpImpressionURLs != null ) {
                        trackingURLs.put( "impression", tmpImpressionURLs );
                    }
                    overlay.trackingURLs = trackingURLs;

                    HashMap <String, Object> parameters = new HashMap <>();
                    overlay.parameters = parameters;

                    // Creative-level error URLs with code 502 are passed to the renderer through
                    // "errorTracking".
                    ArrayList <String> errorUrls = node.errorURLsWithCode( 502 );

                    if ( selectedType != null ) {
                        if ( selectedType.equals( "image" ) ) {
                            overlay.type = "com.minevel.mp.overlays.image";
                            parameters.put( "url", selectedNonLinear.imageResource() );
                            parameters.put( "dismissAction", afterBannerTapped );

                            if ( selectedNonLinear.clickThrough() != null ) {
                                parameters.put( "clickThrough", selectedNonLinear.clickThrough() );
                            }

                            if ( selectedNonLinear.clickTrackingURLs() != null ) {
                                parameters.put( "clickTracking", selectedNonLinear.clickTrackingURLs() );
                            }

                            if ( errorUrls != null ) {
                                parameters.put( "errorTracking", errorUrls );
                            }
                        } else if ( Arrays.asList( "html", "iframe", "script" ).contains( selectedType ) ) {
                            // The apiFramework is upper-cased to build the adapter type name. For
                            // example, "vpaid" looks up "com.minevel.mp.extensions.VPAID" in the
                            // framework extensions group.
                            String api = selectedNonLinear.attributes.get( "apiFramework" ) != null ? selectedNonLinear.attributes.get( "apiFramework" ).toUpperCase( Locale.US ) : null;

                            // The adapter, when one is registered, configures the overlay itself
                            // through reflection, receiving the overlay, the nonlinear, the type,
                            // the error URLs and the parsed AdParameters. Reflection failures are
                            // swallowed.
                            Object extras = api != null ? APSMediaPlayer.getInstance().adapterForTypeInGroup( "com.minevel.mp.extensions." + api, "com.minevel.mp.frameworkextensions" ) : null;

                            if ( extras != null ) {
                                try {
                                    Method method = extras.getClass().getMethod( "configureOverlayfromNodeTypeErrorURLsAdParameters", APSMediaOverlay.class, APSVASTNonLinearNode.class,
                                            String.class, ArrayList.class, HashMap.class );
                                    method.invoke( extras, overlay, selectedNonLinear, selectedType, errorUrls, dict );
                                } catch ( Exception e ) {
                                }
                            } else {
                                overlay.type = "com.minevel.mp.overlays.html";

                                parameters.put( "dismissAction", afterBannerTapped );
                                // The viewport uses the nonlinear's own size, not the capped
                                // overlay size. A 728x90 creative shown in a 320x50 overlay keeps
                                // a 728x90 viewport.
                                parameters.put( "viewportWidth", String.valueOf( selectedWidth ) );
                                parameters.put( "viewportHeight", String.valueOf( selectedHeight ) );

                                switch ( selectedType ) {
                                    case "html":
                                        parameters.put( "code", selectedNonLinear.htmlResource() );
                                        break;
                                    case "iframe":
                                        parameters.put( "iframe", selectedNonLinear.iframeResource() );
                                        break;
                                    default:
                                        parameters.put( "script", selectedNonLinear.scriptResource() );
                                }

                                if ( errorUrls != null ) {
                                    parameters.put( "errorTracking", errorUrls );
                                }
                            }
                        }
                    }

                    /*here configure the close button if it's applicable */
                    if ( showBannerCloseButton && dict != null && ( dict.get( "closable" ) == null || (Boolean) dict.get( "closable" ) ) ) {

                        overlay.parameters.put( "activationOffset", bannerSkipOffset );

                        ArrayList <String> closeTracking = overlay.trackingURLs.get( "close" );
                        if ( closeTracking != null ) {
                            overlay.parameters.put( "tracking", closeTracking );
                        }

                        if ( bannerCloseButtonImage != null ) {
                            overlay.parameters.put( "image", bannerCloseButtonImage );
                        }

                        if ( bannerCloseButtonBackgroundColor != null ) {
                            overlay.parameters.put( "closeBackgroundColor", bannerCloseButtonBackgroundColor );
                        }

                        if ( bannerCloseButtonXColor != null ) {
                            overlay.parameters.put( "xColor", bannerCloseButtonXColor );
                        }

                        overlay.parameters.put( "size", bannerCloseButtonSize );
                        overlay.parameters.put( "initialAlpha", bannerCloseButtonInitialAlpha );
                        overlay.parameters.put( "finalAlpha", bannerCloseButtonFinalAlpha );

                        if ( bannerCloseButtonProgressColor != null ) {
                            overlay.parameters.put( "progressColor", bannerCloseButtonProgressColor );
                        }

                        if ( bannerCloseButtonTrackColor != null ) {
                            overlay.parameters.put( "trackColor", bannerCloseButtonTrackColor );
                        }

						overlay.parameters.put( "offsetX", bannerCloseButtonOffsetX );
						overlay.parameters.put( "offsetY", bannerCloseButtonOffsetY );
                    } else {
                        // Without a close button, the overlay only gets "show" set to true.
                        overlay.parameters.put( "show", true );
                    }

                    overlay.shouldBeRemoved = true;

                    // The end point is relative to the start. For example, minSuggestedDuration 15
                    // gives "+15", and none gives "+10" with the default banner duration.
                    int duration = selectedNonLinear.durationFromAttributeNamed( "minSuggestedDuration" );
                    // Make sure to use the AdBreak duration if the nonlinear doesn't specify one
                    if ( duration == -1 ) {
                        duration = defaultBannerAdBreakDuration;
                    }
                    overlay.setEndPoint( "+" + duration );
                    overlay.fadeInDuration = this.bannerFadeInDuration;

                    returnArray.add( overlay );
                } else {
                    APSMediaPlayer.getInstance().trackforEvent( node.errorURLsWithCode( 503 ), "could not select nonlinear", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                }
            }
        }

        return returnArray;
    }

    /**
     * Builds units from inline nodes. Conditional ads are skipped unless the player allows them. A
     * node with a Fallback extension becomes a placeholder unit with no URL. Otherwise each linear
     * creative with a usable media file becomes one unit, so a node can yield several units.
     * Overlays are layered by zIndex: click-through 0, countdown 1, icons 2, skip 9000.
     */
    private ArrayList <APSMediaUnit> unitsForLinearsInInlineNodesWithBuffet ( ArrayList <APSVASTInLineNode> nodes, ArrayList <APSMediaUnit> buffetUnits ) {
        ArrayList <APSMediaUnit> returnArray = new ArrayList <>();

        for ( APSVASTInLineNode node : nodes ) {
            if ( !APSMediaPlayer.getInstance().isAllowConditionalAds() && node.conditional ) {
                continue;
            }

            int index = node.sourceIndex;
            String sourceUrl = node.sourceUrl;
            String adId = node.adId;
            String adType = node.adType;
            String adSequence = node.sequence;
            String adServingId = node.adServingId() != null ? node.adServingId().value : null;
            boolean generateUnit = true;

            if ( node.firstChildNamed( "Extensions" ) != null ) {
                for ( APSVASTXMLNode tmpExtension : (ArrayList <APSVASTXMLNode>) (ArrayList) node.firstChildNamed( "Extensions" ).childrenNamed( "Extension" ) ) {
                    // Each Fallback extension set to "true" adds its own placeholder unit, whose
                    // impressions are tracked as "launch". Such a node then builds no regular
                    // units.
                    if ( tmpExtension.firstChildNamed( "Fallback" ) != null && tmpExtension.firstChildNamed( "Fallback" ).value.equals( "true" ) ) {
                        /*this is a fallback ad */
                        APSMediaUnit unit = new APSMediaUnit();
                        unit.url = null;
                        unit.trackingURLs = new HashMap <>();
                        ArrayList <String> tmpImpressionURLs = node.impressionURLs();
                        if ( tmpImpressionURLs != null ) {
                            unit.trackingURLs.put( "launch", tmpImpressionURLs );
                        }
                        unit.debug = debugMode;
                        returnArray.add( unit );
                        generateUnit = false;
                    }
                }
            }

            if ( generateUnit ) {
                for ( APSVASTCreativeNode creative : (ArrayList <APSVASTCreativeNode>) (ArrayList) node.creatives() ) {
                    APSVASTLinearNode linear = creative.getLinear();
                    HashMap <String, String> tmpUniversalAdId = creative.universalAdId();
                    // The universal ad id map is read without a null check, so universalAdId()
                    // must return a map even for creatives that have no id.
                    String universalAdId = tmpUniversalAdId.get( "id_value" );
                    String universalAdRegistry = tmpUniversalAdId.get( "id_registry" );

                    if ( linear != null ) {
                        // Media files are grouped by their type attribute, keeping document order
                        // within each type.
                        HashMap <String, ArrayList <APSVASTMediaFileNode>> mediaFilesByType = new HashMap <>();
                        if ( linear.mediaFiles() != null ) {
                            for ( APSVASTMediaFileNode mediaFile : (ArrayList <APSVASTMediaFileNode>) (ArrayList) linear.mediaFiles() ) {
                                ArrayList <APSVASTMediaFileNode> currentMediaFiles = mediaFilesByType.get( mediaFile.type() );
                                if ( currentMediaFiles == null ) {
                                    currentMediaFiles = new ArrayList <>();
                                }
                                currentMediaFiles.add( mediaFile );
                                mediaFilesByType.put( mediaFile.type(), currentMediaFiles );
                            }
                        }

                        ArrayList <APSVASTMediaFileNode> selectedMediaFiles = null;
                        // For example, with preferences [mp4, webm] and files webm, mp4, mp4, the
                        // mp4 group is chosen, and its first file is used below.
                        for ( String mimeType : prefferedVideoMimeTypes ) {
                            if ( mediaFilesByType.get( mimeType ) != null ) {
                                selectedMediaFiles = mediaFilesByType.get( mimeType );
                                break;
                            }
                        }

                        APSVASTMediaFileNode possibleNode = null;
                        if ( selectedMediaFiles != null ) {
                            // Whether one file or several match, the first file of the chosen type
                            // is used.
                            if ( selectedMediaFiles.size() == 1 ) {
                                possibleNode = selectedMediaFiles.get( 0 );
                            } else if ( selectedMediaFiles.size() > 1 ) {
                                possibleNode = selectedMediaFiles.get( 0 );
                            }
                        }

                        if ( possibleNode != null ) {
                            APSMediaUnit unit = new APSMediaUnit();
                            unit.controlsDisplay = controlsDisplayForAds;
                            unit.controlsParameters = controlsParametersForAds;
                            unit.url = VPUtilities.sanitizeUnitUrl( possibleNode.url() );

                            if ( linear.mezzanine() != null ) {
                                unit.mezzanineUrl = VPUtilities.sanitizeUnitUrl( linear.mezzanine().url() );
                            }

                            // A media URL that sanitizes to null skips this creative without any
                            // error tracking. The mezzanine URL was already set on the discarded
                            // unit.
                            if ( unit.url == null ) {
                                continue;
                            }

                            // Every unit gets the same buffet list instance.
                            unit.buffet = buffetUnits;
                            if ( unit.metadata == null ) {
                                unit.metadata = new HashMap <>();
                            }

                            unit.metadata.put( METADATA_SOURCE_INDEX, index );
                            unit.metadata.put( METADATA_SOURCE_URL, sourceUrl );
                            unit.metadata.put( METADATA_AD_ID, adId );
                            unit.metadata.put( METADATA_AD_SEQUENCE, adSequence );
                            unit.metadata.put( METADATA_UNIVERSAL_AD_ID, universalAdId );
                            unit.metadata.put( METADATA_UNIVERSAL_AD_REGISTRY, universalAdRegistry );
                            unit.metadata.put( METADATA_AD_TYPE, adType );
                            unit.metadata.put( METADATA_AD_SERVING_ID, adServingId );

                            // A click-through turns the whole ad into a fullscreen button for the
                            // unit's full length, placed below the other overlays. Its clicks use
                            // afterVideoAdTapped, and the URL is also stored as "ad_url" metadata.
                            String adLocation = linear.clickThrough();
                            if ( adLocation != null ) {
                                APSMediaOverlay overlay = new APSMediaOverlay();
                                overlay.type = "button";
                                overlay.setStartPoint("0");
                                overlay.setEndPoint("100%");
                                overlay.zIndex = 0;

                                overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionFullscreen;

                                HashMap <String, Object> parameters = new HashMap <>();
                                overlay.parameters = parameters;

                                parameters.put( "clickThrough", adLocation );
                                parameters.put( "dismissAction", afterVideoAdTapped );

                                overlay.metadata.put( "skip_tracking", "true" );
                                unit.metadata.put( "ad_url", adLocation );

                                ArrayList <String> tmpClickTrackingURLs = linear.clickTrackingURLs();
                                if ( tmpClickTrackingURLs != null ) {
                                    parameters.put( "clickTracking", tmpClickTrackingURLs );
                                }
                                unit.addOverlay( overlay );
                            }

                            // The countdown overlay spans the whole unit and carries only the
                            // text, font, size and colour settings that were configured.
                            if ( showCountdown ) {
                                APSMediaOverlay overlay = new APSMediaOverlay();
                                overlay.type = "com.minevel.mp.overlays.text";
                                overlay.position = countdownPosition;

                                overlay.width = countdownWidth;
                                overlay.height = countdownHeight;

                                overlay.zIndex = 1;

                                overlay.setStartPoint("0");
                                overlay.setEndPoint("100%");

                                HashMap <String, Object> parameters = new HashMap <>();
                                overlay.parameters = parameters;

                                if ( countdownText != null ) {
                                    parameters.put( "text", countdownText );
                                }

                                if ( countdownFont != null ) {
                                    overlay.parameters.put( "font", countdownFont );
                                }

                                if ( countdownSize != null ) {
                                    overlay.parameters.put( "size", countdownSize );
                                }

                                if ( countdownColor != null ) {
                                    overlay.parameters.put( "color", countdownColor );
                                }

                                overlay.metadata.put( "skip_tracking", "true" );

                                unit.addOverlay( overlay );
                            }

                            // Only the first icon of each key is used.
                            for ( String key : linear.icons().keySet() ) {
                                APSVASTIconNode tmpIconNode = (APSVASTIconNode) ( (ArrayList) linear.icons().get( key ) ).get( 0 );

                                if ( tmpIconNode.staticResource() != null ) {
                                    APSMediaOverlay overlay = new APSMediaOverlay();
                                    overlay.type = "com.minevel.mp.overlays.image";

                                    HashMap <String, Object> parameters = new HashMap <>();
                                    overlay.parameters = parameters;

                                    parameters.put( "url", tmpIconNode.staticResource() );
                                    parameters.put( "show", true );

                                    if ( tmpIconNode.clickThrough() != null ) {
                                        parameters.put( "clickThrough", tmpIconNode.clickThrough() );
                                    }

                                    if ( tmpIconNode.clickTrackingURLs() != null ) {
                                        parameters.put( "clickTracking", tmpIconNode.clickTrackingURLs() );
                                    }

                                    if ( tmpIconNode.viewTrackingURLs() != null ) {
                                        parameters.put( "viewTracking", tmpIconNode.viewTrackingURLs() );
                                    }

                                    // The width is expressed as a multiple of the overlay height.
                                    // An 88x31 icon gives 2.84 and the width "2.84h", with a
                                    // height of "10.00%" at the default percentage. Both
                                    // attributes must be integer strings.
                                    float suggestedIconWidth = (float) Integer.parseInt( tmpIconNode.attributes.get( "width" ) ) / Integer.parseInt( tmpIconNode.attributes.get( "height" ) );

                                    overlay.width = String.format( Locale.ENGLISH, "%.2f", suggestedIconWidth ) + "h";
                                    overlay.height = String.format( Locale.ENGLISH, "%.2f", defaultIconHeightPercentage ) + "%";

                                    overlay.metadata.put( "skip_tracking", "true" );

                                    // A missing offset starts the icon at 0. A duration of -1
                                    // keeps the icon to the end of the unit ("100%"); otherwise
                                    // the end is start plus duration, so offset 5 and duration 10
                                    // give start "5" and end "15".
                                    int startPoint = tmpIconNode.durationFromAttributeNamed( "offset" );
                                    if ( startPoint == -1 ) {
                                        startPoint = 0;
                                    }

                                    overlay.setStartPoint( String.valueOf( startPoint ) );

                                    int duration = tmpIconNode.durationFromAttributeNamed( "duration" );

                                    overlay.setEndPoint( duration == -1 ? "100%" : String.valueOf( startPoint + duration ) );

                                    boolean left = true;
                                    boolean top = true;
                                    // A numeric x position is anchored left and expressed in
                                    // icon-height units. For example, x 20 with height 31 gives
                                    // "0.65h".
                                    if ( tmpIconNode.attributes.get( "xPosition" ) != null ) {
                                        if ( tmpIconNode.attributes.get( "xPosition" ).toLowerCase().equals( "left" ) ) {
                                            left = true;
                                        } else if ( tmpIconNode.attributes.get( "xPosition" ).toLowerCase().equals( "right" ) ) {
                                            left = false;
                                        } else {
                                            left = true;
                                            float xPosition = Float.parseFloat( tmpIconNode.attributes.get( "xPosition" ) );
                                            float height = Float.parseFloat( tmpIconNode.attributes.get( "height" ) );
                                            float widthFactor = xPosition / height;
                                            overlay.absoluteOffsetX = String.format( Locale.ENGLISH, "%.2f", widthFactor ) + "h";
                                        }
                                    }

                                    if ( tmpIconNode.attributes.get( "yPosition" ) != null ) {
                                        if ( tmpIconNode.attributes.get( "yPosition" ).toLowerCase().equals( "top" ) ) {
                                            top = true;
                                        } else if ( tmpIconNode.attributes.get( "yPosition" ).toLowerCase().equals( "bottom" ) ) {
                                            top = false;
                                        } else {
                                            top = true;
                                            // A numeric y position is anchored top and converted
                                            // to percent of the player. For example, y 15 with
                                            // height 30 at 10% gives "5.00%".
                                            float yPosition = Float.parseFloat( tmpIconNode.attributes.get( "yPosition" ) );
                                            float height = Float.parseFloat( tmpIconNode.attributes.get( "height" ) );
                                            float heightFactor = yPosition * defaultIconHeightPercentage / height;
                                            overlay.absoluteOffsetY = String.format( Locale.ENGLISH, "%.2f", heightFactor ) + "%";
                                        }
                                    }

                                    overlay.zIndex = 2;

                                    // The corner follows the left/right and top/bottom flags,
                                    // which default to top-left.
                                    if ( left ) {
                                        if ( top ) {
                                            overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTopLeft;
                                        } else {
                                            overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomLeft;
                                        }
                                    } else {
                                        if ( top ) {
                                            overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTopRight;
                                        } else {
                                            overlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottomRight;
                                        }
                                    }

                                    overlay.fadeInDuration = iconFadeInDuration;

                                    unit.addOverlay( overlay );
                                }
                            }

                            HashMap <String, ArrayList <String>> trackingURLs = new HashMap <>();

                            HashMap <String, ArrayList <String>> tmpTrackingURLsByType = linear.trackingURLsByType();

                            if ( tmpTrackingURLsByType != null ) {
                                trackingURLs.putAll( tmpTrackingURLsByType );
                            }

                            ArrayList <String> tmpImpressionURLs = node.impressionURLs();
                            if ( tmpImpressionURLs != null ) {
                                trackingURLs.put( "impression", tmpImpressionURLs );
                            }

                            // Each viewable-impression key maps to a single URL and is stored as a
                            // one-element list under the same key.
                            HashMap viewableTrackingURLs = node.viewableImpressionURLs();
                            if ( viewableTrackingURLs != null ) {
                                for ( String key : (Set <String>) viewableTrackingURLs.keySet() ) {
                                    trackingURLs.put( key, new ArrayList <>( Collections.singletonList( (String) viewableTrackingURLs.get( key ) ) ) );
                                }
                            }

                            // Error URLs with code 400 are stored under "error" in the unit's
                            // tracking map.
                            ArrayList <String> tmpErrorURLs = node.errorURLsWithCode( 400 );
                            if ( tmpErrorURLs != null ) {
                                trackingURLs.put( "error", tmpErrorURLs );
                            }

                            unit.trackingURLs = trackingURLs;

                            //skip offset
                            int skipOffset = defaultSkipOffset;
                            if ( linear.attributes.get( "skipoffset" ) != null ) {
                                skipOffset = linear.durationFromAttributeNamed( "skipoffset" );

                                if ( skipOffset == -1 ) {

                                    if ( linear.attributes.get( "skipoffset" ).contains( "%" ) ) {
                                        skipOffset = -1;

                                        int unitDuration = -1;
                                        if ( linear.firstChildNamed( "Duration" ) != null ) {
                                            unitDuration = linear.firstChildNamed( "Duration" ).duration();
                                        }
                                        if ( unitDuration != -1 ) {
                                            skipOffset = (int) Math.floor( unitDuration * ( Integer.parseInt( linear.attributes.get( "skipoffset" ).replace( "%", "" ) ) / 100.0f ) );
                                        }
                                    }
                                }
                            }

                            // The skip overlay sits above every other overlay, and the unit is
                            // marked skippable in its metadata.
                            if ( skipOffset != -1 ) {

                                APSMediaOverlay overlay = new APSMediaOverlay();
                                overlay.type = "com.minevel.mp.overlays.skip";
                                overlay.position = skipButtonPosition;

                                overlay.width = skipButtonWidth;
                                overlay.height = skipButtonHeight;

                                overlay.setStartPoint("0");
                                overlay.setEndPoint("100%");

                                HashMap <String, Object> parameters = new HashMap <>();
                                overlay.parameters = parameters;

                                parameters.put( "defaultOffset", skipOffset );
                                parameters.put( "position", skipButtonProgressPosition );
                                parameters.put( "radius", skipButtonBorderRadius );
                                parameters.put( "padding", skipButtonPadding );

                                if ( skipButtonText != null ) {
                                    parameters.put( "text", skipButtonText );
                                }

                                if ( skipButtonTextColor != null ) {
                                    parameters.put( "textColor", skipButtonTextColor );
                                }

                                if ( skipButtonProgressCircleColor != null ) {
                                    parameters.put( "circleColor", skipButtonProgressCircleColor );
                                }

                                // When both colours are set, the progress-circle text colour
                                // replaces skipButtonTextColor under the same "textColor" key,
                                // because it is written later.
                                if ( skipButtonProgressCircleTextColor != null ) {
                                    parameters.put( "textColor", skipButtonProgressCircleTextColor );
                                }

                                if ( skipButtonProgressCircleTrackColor != null ) {
                                    parameters.put( "trackColor", skipButtonProgressCircleTrackColor );
                                }

                                if ( skipButtonBorderColor != null ) {
                                    parameters.put( "borderColor", skipButtonBorderColor );
                                }

                                if ( skipButtonBackgroundColor != null ) {
                                    parameters.put( "color", skipButtonBackgroundColor );
                                }

                                overlay.metadata.put( "skip_tracking", "true" );
                                overlay.zIndex = 9000;

                                unit.metadata.put( "skippable", true );

                                unit.addOverlay( overlay );
                            }

                            unit.debug = debugMode;
                            returnArray.add( unit );
                        } else {
                            // A linear with no file of any preferred mime type reports error 403
                            // and produces no unit.
                            APSMediaPlayer.getInstance().trackforEvent( node.errorURLsWithCode( 403 ), "Couldn't pick media file", APSMediaTrackingEvents.MediaEventType.ERROR, this );
                        }
                    }
                }
            }
        }

        return returnArray;
    }

    /**
     * Resolves a nonlinear's timeOffset into the overlay's start point and reports whether it
     * could. The position fallback and repeatAfter are applied before any check, so they stay
     * changed even when false is returned. With positions ["0", "50%", "100%"], "#2" gives "50%",
     * "#4" gives false and "start" gives "0".
     */
    public boolean setPointsForOverlayForAdBreak ( APSMediaOverlay overlay, APSVASTXMLNode node ) {
        //read timeOffset from banner, then repeatAfter
        String timeOffset = node.attributes.get( "timeOffset" );

        if ( overlay.position == APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionUnspecified ) {
            overlay.position = this.bannerPosition;
        }

        overlay.repeatAfter = node.durationFromAttributeNamed( "repeatAfter" );

        int startPoint = node.durationFromAttributeNamed( "timeOffset" );

        // a fixed time first, then a percentage, an ad break position (#n) or "start"
        if ( startPoint != -1 ) {
            overlay.setStartPoint( String.valueOf( startPoint ) );
        } else if ( timeOffset.contains( "%" ) ) {
            overlay.setStartPoint( timeOffset );
        } else if ( timeOffset.contains( "#" ) ) {
            // Break positions are numbered from 1. A list shorter than the requested index returns
            // false.
            int adIndex = Integer.parseInt( timeOffset.replace( "#", "" ) );
            if ( this.defaultAdBreakPositions.size() < adIndex ) {
                return false;
            }
            overlay.setStartPoint( defaultAdBreakPositions.get( adIndex - 1 ) );
        } else if ( timeOffset.equals( "start" ) ) {
            overlay.setStartPoint( this.defaultAdBreakPositions.size() > 0 ? this.defaultAdBreakPositions.get( 0 ) : "0" );
        } else {
            return false;
        }

        return true;
    }

    /**
     * Appends the break's breakStart URLs to the first element's "launch" list and its breakEnd
     * URLs to the last element's "finish" list, so a single element gets both. Inside each block
     * the local trackingURLs is the element's map, while the conditions and the appended lists use
     * the break's own inherited map.
     */
    private void setAdBreakTrackingForArray ( ArrayList <?> array ) {
        if ( array != null && array.size() > 0 ) {
            if ( trackingURLs.get( "breakStart" ) != null ) {
                HashMap <String, ArrayList <String>> trackingURLs = ( (APSMediaTrackableObject) array.get( 0 ) ).trackingURLs;

                if ( trackingURLs == null ) {
                    trackingURLs = new HashMap <>();
                    ( (APSMediaTrackableObject) array.get( 0 ) ).trackingURLs = trackingURLs;
                }

                // An existing launch list is extended in place rather than copied.
                ArrayList <String> launchArray = trackingURLs.get( "launch" );
                if ( launchArray == null ) {
                    launchArray = new ArrayList <>();
                }
                launchArray.addAll( this.trackingURLs.get( "breakStart" ) );
                trackingURLs.put( "launch", launchArray );
            }
            if ( trackingURLs.get( "breakEnd" ) != null ) {
                HashMap <String, ArrayList <String>> trackingURLs = ( (APSMediaTrackableObject) array.get( array.size() - 1 ) ).trackingURLs;

                if ( trackingURLs == null ) {
                    trackingURLs = new HashMap <>();
                    ( (APSMediaTrackableObject) array.get( array.size() - 1 ) ).trackingURLs = trackingURLs;
                }

                ArrayList <String> finishArray = trackingURLs.get( "finish" );
                if ( finishArray == null ) {
                    finishArray = new ArrayList <>();
                }
                finishArray.addAll( this.trackingURLs.get( "breakEnd" ) );

                trackingURLs.put( "finish", finishArray );
            }
        }
    }

    /**
     * Reports each error Tracking URL under the node's TrackingEvents, one tracking call per URL,
     * after replacing [ERROR_CODE] with the code. A node without TrackingEvents reports nothing.
     */
    public void adBreakTrackErrorWithCodeEvent ( APSVASTXMLNode node, int code, String msg ) {
        if ( node.firstChildNamed( "TrackingEvents" ) == null ) {
            return;
        }

        for ( APSVASTXMLNode event : (ArrayList <APSVASTXMLNode>) (ArrayList) node.firstChildNamed( "TrackingEvents" ).childrenNamed( "Tracking" ) ) {
            if ( event.attributes.get( "event" ) != null && event.attributes.get( "event" ).equals( "error" ) ) {
                APSMediaPlayer.getInstance().trackforEvent( new ArrayList <String>(
                                Collections.singletonList( event.value.replace( "[ERROR_CODE]", String.valueOf( code ) ) ) ), msg,
                        APSMediaTrackingEvents.MediaEventType.ERROR, this );
            }
        }
    }

    /**
     * Used for the break-level codes 1003 and 1006. When the break has no "error" URLs nothing is
     * reported. For example, "…?e=[ERRORCODE]" with 1006 becomes "…?e=1006".
     */
    private void trackErrorWithCode ( int code, String message ) {
        // The error URLs are copied from the break's own tracking map and rewritten, for both
        // macro spellings, before reporting.
        if ( this.trackingURLs.get( "error" ) != null ) {
            ArrayList <String> urls = new ArrayList <>( trackingURLs.get( "error" ) );
            for ( int i = 0; i < urls.size(); i++ ) {
                urls.set( i, urls.get( i ).replace( "[ERROR_CODE]", String.valueOf( code ) ) );
                urls.set( i, urls.get( i ).replace( "[ERRORCODE]", String.valueOf( code ) ) );
            }

            APSMediaPlayer.getInstance().trackforEvent( urls, message, APSMediaTrackingEvents.MediaEventType.ERROR, this );
        }

    }

    /**
     * Loads ads from one XML node, either inline VAST under VASTData or one or more AdTagURI
     * children. It returns "linears" and "overlays" built from the same pod, whatever this break's
     * type is. The allowMultipleAds parameter hides the field of the same name. The dropping
     * policy returns null instead of a map, and a node with neither child returns only "error".
     */
    public HashMap <String, ArrayList <?>> adsForSourceFollowWrappersAllowMultipleAds ( APSVASTXMLNode source, boolean shouldFollow, boolean allowMultipleAds, int sourceIndex ) {
        HashMap <String, ArrayList <?>> returnDict = new HashMap <>();

        if ( source == null ) {
            return returnDict;
        }

        ArrayList <APSVASTWrapperNode> wrappers;
        if ( shouldFollow ) {
            wrappers = new ArrayList <>();
        } else {
            wrappers = null;
        }

        ArrayList <APSVASTInLineNode> podAds;
        ArrayList <APSVASTInLineNode> buffetUnits;
        String error;
        error = null;
        podAds = null;
        buffetUnits = null;

        if ( source.firstChildNamed( "VASTData" ) != null ) {
            APSVASTRootNode root = new APSVASTRootNode();
            // A VAST child is preferred, and VideoAdServingTemplate is used when it is absent.
            APSVASTXMLNode videoAdServingTemplate = source.firstChildNamed( "VASTData" ).firstChildNamed( "VAST" );
            root.initWithNode( videoAdServingTemplate != null ? videoAdServingTemplate
                    : source.firstChildNamed( "VASTData" ).firstChildNamed( "VideoAdServingTemplate" ) );

            HashMap <String, ArrayList <APSVASTInLineNode>> rootAds = adsForRootWithWrappers( root, wrappers, sourceIndex, null );
            podAds = rootAds.get( "pod" );
            buffetUnits = rootAds.get( "buffet" );
        } else if ( source.firstChildNamed( "AdTagURI" ) != null ) {
            podAds = new ArrayList <>();
            buffetUnits = new ArrayList <>();
            for ( APSVASTXMLNode uri : (ArrayList <APSVASTXMLNode>) (ArrayList) source.childrenNamed( "AdTagURI" ) ) {
                HashMap <String, ArrayList <APSVASTInLineNode>> ads = adsForURLWithWrappers( uri.value, wrappers, sourceIndex );
                // A null result from an empty or HTML response is skipped, while other tags of the
                // same source are still loaded.
                if ( ads == null )
                    continue;
                if ( ads.get( "pod" ) != null )
                    podAds.addAll( ads.get( "pod" ) );
                if ( ads.get( "buffet" ) != null )
                    buffetUnits.addAll( ads.get( "buffet" ) );
            }
        } else {
            error = "1000";
        }

        if ( error != null ) {
            // The error travels as a node whose value is the code string, in a one-element list
            // under "error". podAds is still null on this path, so no units or overlays are added.
            APSVASTXMLNode errorNode = new APSVASTInLineNode();
            errorNode.value = error;
            ArrayList <APSVASTXMLNode> arr = new ArrayList <>();
            arr.add( errorNode );
            returnDict.put( "error", arr );
        }

        if ( podAds != null ) {
            //apply policies
            if ( !allowMultipleAds && podAds.size() > 1 ) {
                switch ( multipleAdsConflictsPolicy ) {
                    case APSResolvMultipleAdsConflictsByDropping:
                        return null;
                    case APSResolvMultipleAdsConflictsBySelectingFirst:
                        podAds = new ArrayList <>( Collections.singletonList( podAds.get( 0 ) ) );
                        break;
                    case APSResolvMultipleAdsConflictsBySelectingRandom:
                        Random random = new Random();
                        podAds = new ArrayList <>( Collections.singletonList( podAds.get( random.nextInt( podAds.size() ) ) ) );
                        break;
                }
            }

            ArrayList <APSMediaUnit> linears = unitsForLinearsInInlineNodesWithBuffet( podAds, unitsForLinearsInInlineNodesWithBuffet( buffetUnits, null ) );
            // The map was created in this call, so this lookup finds nothing and a new list is
            // started.
            ArrayList <APSMediaUnit> currentUnits = (ArrayList <APSMediaUnit>) returnDict.get( "linears" );
            if ( currentUnits == null ) {
                currentUnits = new ArrayList <>();
            }
            currentUnits.addAll( linears );
            returnDict.put( "linears", currentUnits );

            // Overlays are built from the pod only; buffet ads are used solely as the linear
            // units' buffet.
            ArrayList <APSMediaOverlay> overlays = overlaysForNonlinearsInInlineNodes( podAds );
            ArrayList <APSMediaOverlay> currentOverlays = (ArrayList <APSMediaOverlay>) returnDict.get( "overlays" );
            if ( currentOverlays == null ) {
                currentOverlays = new ArrayList <>();
            }
            currentOverlays.addAll( overlays );
            returnDict.put( "overlays", currentOverlays );
        }

        return returnDict;
    }

    /**
     * loadAds fetches String sources as URLs, in the order they were added.
     */
    public void addSource ( String source ) {
        sources.add( source );
    }

    /**
     * loadAds processes only node sources that are APSVASTRootNode instances.
     */
    public void addSource ( APSVASTXMLNode source ) {
        sources.add( source );
    }

    /**
     * Removes the first equal entry, if any, which changes the source index of every later entry.
     */
    public void removeSource ( String source ) {
        sources.remove( source );
    }

    public void removeSource ( APSVASTXMLNode source ) {
        sources.remove( source );
    }

    /**
     * Reads the loaded list directly, so ads must already be set, either by a load that kept ads
     * or by unparceling.
     */
    public int adCount ( ) {
        return this.ads.size();
    }

    public String getTransactionId ( ) {
        return transactionId;
    }

    public String getCountdownWidth ( ) {
        return countdownWidth;
    }

    public void setCountdownWidth ( String countdownWidth ) {
        this.countdownWidth = countdownWidth;
    }

    public String getCountdownHeight ( ) {
        return countdownHeight;
    }

    public void setCountdownHeight ( String countdownHeight ) {
        this.countdownHeight = countdownHeight;
    }

    public String getCountdownText ( ) {
        return countdownText;
    }

    public void setCountdownText ( String countdownText ) {
        this.countdownText = countdownText;
    }

    public String getCountdownFont ( ) {
        return countdownFont;
    }

    public void setCountdownFont ( String countdownFont ) {
        this.countdownFont = countdownFont;
    }

    public String getCountdownSize ( ) {
        return countdownSize;
    }

    public void setCountdownSize ( String countdownSize ) {
        this.countdownSize = countdownSize;
    }

    public String getCountdownColor ( ) {
        return countdownColor;
    }

    public void setCountdownColor ( String countdownColor ) {
        this.countdownColor = countdownColor;
    }

    /**
     * Writes fields in the order the parcel constructor reads them. Nullable enums are written as
     * ordinals with -1 for null, and booleans as single bytes. sources, the category sets and
     * transactionId are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.ads);
        dest.writeList(this.buffet);
        dest.writeTypedList(this.generatedUnits);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.adOffset);
        dest.writeSerializable(this.metadata);
        dest.writeInt(this.afterVideoAdTapped == null ? -1 : this.afterVideoAdTapped.ordinal());
        dest.writeInt(this.afterBannerTapped == null ? -1 : this.afterBannerTapped.ordinal());
        dest.writeStringList(this.prefferedVideoMimeTypes);
        dest.writeInt(this.controlsDisplayForAds == null ? -1 : this.controlsDisplayForAds.ordinal());
        dest.writeSerializable(this.controlsParametersForAds);
        dest.writeInt(this.multipleAdsConflictsPolicy == null ? -1 : this.multipleAdsConflictsPolicy.ordinal());
        dest.writeInt(this.countdownPosition == null ? -1 : this.countdownPosition.ordinal());
        dest.writeInt(this.skipButtonPosition == null ? -1 : this.skipButtonPosition.ordinal());
        dest.writeInt(this.nextMediaCountdownPosition == null ? -1 : this.nextMediaCountdownPosition.ordinal());
        dest.writeString(this.countdownWidth);
        dest.writeString(this.countdownHeight);
        dest.writeString(this.countdownText);
        dest.writeString(this.countdownFont);
        dest.writeString(this.countdownSize);
        dest.writeString(this.countdownColor);
        dest.writeInt(this.defaultSkipOffset);
        dest.writeInt(this.skipButtonBorderRadius);
        dest.writeString(this.skipButtonText);
        dest.writeString(this.skipButtonTextColor);
        dest.writeString(this.skipButtonBorderColor);
        dest.writeString(this.skipButtonBackgroundColor);
        dest.writeString(this.skipButtonWidth);
        dest.writeString(this.skipButtonHeight);
        dest.writeString(this.skipButtonProgressCircleColor);
        dest.writeString(this.skipButtonProgressCircleTextColor);
        dest.writeString(this.skipButtonProgressCircleTrackColor);
        dest.writeInt(this.skipButtonProgressPosition == null ? -1 : this.skipButtonProgressPosition.ordinal());
        dest.writeInt(this.adPodFallbackStrategy == null ? -1 : this.adPodFallbackStrategy.ordinal());
        dest.writeStringList(this.defaultAdBreakPositions);
        dest.writeInt(this.defaultBannerAdBreakDuration);
        dest.writeInt(this.bannerMaxSizeWidth);
        dest.writeInt(this.bannerMaxSizeHeight);
        dest.writeFloat(this.defaultIconHeightPercentage);
        dest.writeFloat(this.iconFadeInDuration);
        dest.writeFloat(this.bannerFadeInDuration);
        dest.writeByte(this.showCountdown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stretchBannersToMaxSize ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bannerSkipOffset);
        dest.writeInt(this.skipButtonPadding);
        dest.writeInt(this.bannerPosition == null ? -1 : this.bannerPosition.ordinal());
        dest.writeByte(this.showBannerCloseButton ? (byte) 1 : (byte) 0);
        // The bitmap is written in full as a Parcelable, so a large close-button image makes the
        // parcel larger.
        dest.writeParcelable(this.bannerCloseButtonImage, flags);
        dest.writeString(this.bannerCloseButtonBackgroundColor);
        dest.writeString(this.bannerCloseButtonXColor);
        dest.writeFloat(this.bannerCloseButtonInitialAlpha);
        dest.writeFloat(this.bannerCloseButtonFinalAlpha);
        dest.writeInt(this.bannerCloseButtonSize);
        dest.writeInt(this.bannerCloseButtonOffsetX);
        dest.writeInt(this.bannerCloseButtonOffsetY);
        dest.writeString(this.bannerCloseButtonProgressColor);
        dest.writeString(this.bannerCloseButtonTrackColor);
        dest.writeByte(this.allowMultipleAds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followWrappers ? (byte) 1 : (byte) 0);
        dest.writeString(this.userAgent);
        dest.writeByte(this.debugMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDynamicAdBreak ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns the live set, so changes made by the caller affect filtering on the next load.
     */
    public ArraySet <String> getDesiredAdCategories ( ) {
        return desiredAdCategories;
    }

    /**
     * Adds to the existing set instead of replacing it: setting ["a"] and then ["b"] leaves {a,
     * b}.
     */
    public void setDesiredAdCategories ( ArrayList <String> desiredAdCategories ) {
        this.desiredAdCategories.addAll( desiredAdCategories );
    }

    /**
     * Returns the live set, which loading also adds to from wrapper verification nodes.
     */
    public ArraySet <String> getBlockedAdCategories ( ) {
        return blockedAdCategories;
    }

    public void setAfterVideoAdTapped ( APSMediaBuilder.APSWebviewDismissedAction afterVideoAdTapped ) {
        this.afterVideoAdTapped = afterVideoAdTapped;
    }

    public void setAfterBannerTapped ( APSMediaBuilder.APSWebviewDismissedAction afterBannerTapped ) {
        this.afterBannerTapped = afterBannerTapped;
    }

    /**
     * The list is iterated directly when units are built, so it must not be null by then.
     * copyAdBreak turns a null list into an empty one.
     */
    public void setPrefferedVideoMimeTypes ( ArrayList <String> prefferedVideoMimeTypes ) {
        this.prefferedVideoMimeTypes = prefferedVideoMimeTypes;
    }

    public void setControlsDisplayForAds ( APSMediaUnit.APSMediaControlsDisplay controlsDisplayForAds ) {
        this.controlsDisplayForAds = controlsDisplayForAds;
    }

    public void setControlsParametersForAds ( HashMap <String, Object> controlsParametersForAds ) {
        this.controlsParametersForAds = controlsParametersForAds;
    }

    public void setMultipleAdsConflictsPolicy ( APSMediaBuilder.APSResolvMultipleAdsConflictsBy multipleAdsConflictsPolicy ) {
        this.multipleAdsConflictsPolicy = multipleAdsConflictsPolicy;
    }

    public void setCountdownPosition ( APSMediaOverlay.APSMediaOverlayPosition countdownPosition ) {
        this.countdownPosition = countdownPosition;
    }

    public void setSkipButtonPosition ( APSMediaOverlay.APSMediaOverlayPosition skipButtonPosition ) {
        this.skipButtonPosition = skipButtonPosition;
    }

    public void setNextMediaCountdownPosition ( APSMediaOverlay.APSMediaOverlayPosition nextMediaCountdownPosition ) {
        this.nextMediaCountdownPosition = nextMediaCountdownPosition;
    }

    /**
     * A value of -1 disables the skip button for linears that have no skipoffset attribute.
     */
    public void setDefaultSkipOffset ( int defaultSkipOffset ) {
        this.defaultSkipOffset = defaultSkipOffset;
    }

    public void setSkipButtonBorderRadius ( int skipButtonBorderRadius ) {
        this.skipButtonBorderRadius = skipButtonBorderRadius;
    }

    public void setSkipButtonText ( String skipButtonText ) {
        this.skipButtonText = skipButtonText;
    }

    public void setSkipButtonTextColor ( String skipButtonTextColor ) {
        this.skipButtonTextColor = skipButtonTextColor;
    }

    public void setSkipButtonBorderColor ( String skipButtonBorderColor ) {
        this.skipButtonBorderColor = skipButtonBorderColor;
    }

    public void setSkipButtonBackgroundColor ( String skipButtonBackgroundColor ) {
        this.skipButtonBackgroundColor = skipButtonBackgroundColor;
    }

    public void setSkipButtonWidth ( String skipButtonWidth ) {
        this.skipButtonWidth = skipButtonWidth;
    }

    public void setSkipButtonHeight ( String skipButtonHeight ) {
        this.skipButtonHeight = skipButtonHeight;
    }

    public void setSkipButtonProgressCircleColor ( String skipButtonProgressCircleColor ) {
        this.skipButtonProgressCircleColor = skipButtonProgressCircleColor;
    }

    public void setSkipButtonProgressCircleTextColor ( String skipButtonProgressCircleTextColor ) {
        this.skipButtonProgressCircleTextColor = skipButtonProgressCircleTextColor;
    }

    public void setSkipButtonProgressCircleTrackColor ( String skipButtonProgressCircleTrackColor ) {
        this.skipButtonProgressCircleTrackColor = skipButtonProgressCircleTrackColor;
    }

    public void setSkipButtonProgressPosition ( APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition skipButtonProgressPosition ) {
        this.skipButtonProgressPosition = skipButtonProgressPosition;
    }

    public void setAdPodFallbackStrategy ( APSVASTRootNode.APSAdPodFallback adPodFallbackStrategy ) {
        this.adPodFallbackStrategy = adPodFallbackStrategy;
    }

    /**
     * Needed when setPointsForOverlayForAdBreak meets "#n" or "start" offsets. The default
     * constructor leaves it null, while copyAdBreak always gives an empty or copied list.
     */
    public void setDefaultAdBreakPositions ( ArrayList <String> defaultAdBreakPositions ) {
        this.defaultAdBreakPositions = defaultAdBreakPositions;
    }

    public void setDefaultBannerAdBreakDuration ( int defaultBannerAdBreakDuration ) {
        this.defaultBannerAdBreakDuration = defaultBannerAdBreakDuration;
    }

    /**
     * The width and height together set both the size cap and the target aspect ratio for
     * nonlinear selection.
     */
    public void setBannerMaxSizeWidth ( int bannerMaxSizeWidth ) {
        this.bannerMaxSizeWidth = bannerMaxSizeWidth;
    }

    public void setBannerMaxSizeHeight ( int bannerMaxSizeHeight ) {
        this.bannerMaxSizeHeight = bannerMaxSizeHeight;
    }

    public void setDefaultIconHeightPercentage ( float defaultIconHeightPercentage ) {
        this.defaultIconHeightPercentage = defaultIconHeightPercentage;
    }

    public void setIconFadeInDuration ( float iconFadeInDuration ) {
        this.iconFadeInDuration = iconFadeInDuration;
    }

    public void setBannerFadeInDuration ( float bannerFadeInDuration ) {
        this.bannerFadeInDuration = bannerFadeInDuration;
    }

    public void setShowCountdown ( boolean showCountdown ) {
        this.showCountdown = showCountdown;
    }

    public void setStretchBannersToMaxSize ( boolean stretchBannersToMaxSize ) {
        this.stretchBannersToMaxSize = stretchBannersToMaxSize;
    }

    /**
     * Becomes the close button's activationOffset on banner overlays built afterwards.
     */
    public void setBannerSkipOffset ( int bannerSkipOffset ) {
        this.bannerSkipOffset = bannerSkipOffset;
    }

    public void setSkipButtonPadding ( int skipButtonPadding ) {
        this.skipButtonPadding = skipButtonPadding;
    }

    public void setBannerPosition ( APSMediaOverlay.APSMediaOverlayPosition bannerPosition ) {
        this.bannerPosition = bannerPosition;
    }

    public void setShowBannerCloseButton ( boolean showBannerCloseButton ) {
        this.showBannerCloseButton = showBannerCloseButton;
    }

    public void setBannerCloseButtonImage ( Bitmap bannerCloseButtonImage ) {
        this.bannerCloseButtonImage = bannerCloseButtonImage;
    }

    public void setBannerCloseButtonBackgroundColor ( String bannerCloseButtonBackgroundColor ) {
        this.bannerCloseButtonBackgroundColor = bannerCloseButtonBackgroundColor;
    }

    public void setBannerCloseButtonXColor ( String bannerCloseButtonXColor ) {
        this.bannerCloseButtonXColor = bannerCloseButtonXColor;
    }

    public void setBannerCloseButtonInitialAlpha ( float bannerCloseButtonInitialAlpha ) {
        this.bannerCloseButtonInitialAlpha = bannerCloseButtonInitialAlpha;
    }

    public void setBannerCloseButtonFinalAlpha ( float bannerCloseButtonFinalAlpha ) {
        this.bannerCloseButtonFinalAlpha = bannerCloseButtonFinalAlpha;
    }

    public void setBannerCloseButtonSize ( int bannerCloseButtonSize ) {
        this.bannerCloseButtonSize = bannerCloseButtonSize;
    }

    public void setBannerCloseButtonOffsetX ( int bannerCloseButtonOffsetX ) {
        this.bannerCloseButtonOffsetX = bannerCloseButtonOffsetX;
    }

    public void setBannerCloseButtonOffsetY ( int bannerCloseButtonOffsetY ) {
        this.bannerCloseButtonOffsetY = bannerCloseButtonOffsetY;
    }

    public void setBannerCloseButtonProgressColor ( String bannerCloseButtonProgressColor ) {
        this.bannerCloseButtonProgressColor = bannerCloseButtonProgressColor;
    }

    public void setBannerCloseButtonTrackColor ( String bannerCloseButtonTrackColor ) {
        this.bannerCloseButtonTrackColor = bannerCloseButtonTrackColor;
    }

    public ArrayList <String> getPrefferedVideoMimeTypes ( ) {
        return prefferedVideoMimeTypes;
    }

    public APSMediaUnit.APSMediaControlsDisplay getControlsDisplayForAds ( ) {
        return controlsDisplayForAds;
    }

    public HashMap <String, Object> getControlsParametersForAds ( ) {
        return controlsParametersForAds;
    }

    public APSMediaBuilder.APSResolvMultipleAdsConflictsBy getMultipleAdsConflictsPolicy ( ) {
        return multipleAdsConflictsPolicy;
    }

    public APSMediaOverlay.APSMediaOverlayPosition getCountdownPosition ( ) {
        return countdownPosition;
    }

    public APSMediaOverlay.APSMediaOverlayPosition getSkipButtonPosition ( ) {
        return skipButtonPosition;
    }

    public APSMediaOverlay.APSMediaOverlayPosition getNextMediaCountdownPosition ( ) {
        return nextMediaCountdownPosition;
    }

    public int getDefaultSkipOffset ( ) {
        return defaultSkipOffset;
    }

    public int getSkipButtonBorderRadius ( ) {
        return skipButtonBorderRadius;
    }

    public String getSkipButtonText ( ) {
        return skipButtonText;
    }

    public String getSkipButtonTextColor ( ) {
        return skipButtonTextColor;
    }

    public String getSkipButtonBorderColor ( ) {
        return skipButtonBorderColor;
    }

    public String getSkipButtonBackgroundColor ( ) {
        return skipButtonBackgroundColor;
    }

    public String getSkipButtonWidth ( ) {
        return skipButtonWidth;
    }

    public String getSkipButtonHeight ( ) {
        return skipButtonHeight;
    }

    public String getSkipButtonProgressCircleColor ( ) {
        return skipButtonProgressCircleColor;
    }

    public String getSkipButtonProgressCircleTextColor ( ) {
        return skipButtonProgressCircleTextColor;
    }

    public String getSkipButtonProgressCircleTrackColor ( ) {
        return skipButtonProgressCircleTrackColor;
    }

    public APSMediaPlayerSkipOverlayController.APSSkipOverlayProgressPosition getSkipButtonProgressPosition ( ) {
        return skipButtonProgressPosition;
    }

    public APSVASTRootNode.APSAdPodFallback getAdPodFallbackStrategy ( ) {
        return adPodFallbackStrategy;
    }

    public ArrayList <String> getDefaultAdBreakPositions ( ) {
        return defaultAdBreakPositions;
    }

    public int getDefaultBannerAdBreakDuration ( ) {
        return defaultBannerAdBreakDuration;
    }

    public int getBannerMaxSizeWidth ( ) {
        return bannerMaxSizeWidth;
    }

    public int getBannerMaxSizeHeight ( ) {
        return bannerMaxSizeHeight;
    }

    public float getDefaultIconHeightPercentage ( ) {
        return defaultIconHeightPercentage;
    }

    public float getIconFadeInDuration ( ) {
        return iconFadeInDuration;
    }

    public float getBannerFadeInDuration ( ) {
        return bannerFadeInDuration;
    }

    public boolean isShowCountdown ( ) {
        return showCountdown;
    }

    public boolean isStretchBannersToMaxSize ( ) {
        return stretchBannersToMaxSize;
    }

    public int getBannerSkipOffset ( ) {
        return bannerSkipOffset;
    }

    public int getSkipButtonPadding ( ) {
        return skipButtonPadding;
    }

    public APSMediaOverlay.APSMediaOverlayPosition getBannerPosition ( ) {
        return bannerPosition;
    }

    public boolean isShowBannerCloseButton ( ) {
        return showBannerCloseButton;
    }

    public Bitmap getBannerCloseButtonImage ( ) {
        return bannerCloseButtonImage;
    }

    public String getBannerCloseButtonBackgroundColor ( ) {
        return bannerCloseButtonBackgroundColor;
    }

    public String getBannerCloseButtonXColor ( ) {
        return bannerCloseButtonXColor;
    }

    public float getBannerCloseButtonInitialAlpha ( ) {
        return bannerCloseButtonInitialAlpha;
    }

    public float getBannerCloseButtonFinalAlpha ( ) {
        return bannerCloseButtonFinalAlpha;
    }

    public int getBannerCloseButtonSize ( ) {
        return bannerCloseButtonSize;
    }

    public int getBannerCloseButtonOffsetX ( ) {
        return bannerCloseButtonOffsetX;
    }

    public int getBannerCloseButtonOffsetY ( ) {
        return bannerCloseButtonOffsetY;
    }

    public String getBannerCloseButtonProgressColor ( ) {
        return bannerCloseButtonProgressColor;
    }

    public String getBannerCloseButtonTrackColor ( ) {
        return bannerCloseButtonTrackColor;
    }

    /**
     * Set to true for every break made by generateAdBreaks. Otherwise it keeps whatever the
     * template or parcel gave.
     */
    public boolean isAllowMultipleAds ( ) {
        return allowMultipleAds;
    }

    public boolean isFollowWrappers ( ) {
        return followWrappers;
    }

    /**
     * The value applied to the "http.agent" system property before each fetch, or null when the
     * property is left alone.
     */
    public String getUserAgent ( ) {
        return userAgent;
    }

    public boolean isDebugMode ( ) {
        return debugMode;
    }

    /**
     * True only for mid-content or nonlinear breaks created from an entry without "offset".
     * copyAdBreak does not carry it over.
     */
    public boolean isDynamicAdBreak ( ) {
        return isDynamicAdBreak;
    }

}
