/*
 * Expands bracketed VAST macro placeholders in a URL into values read from the shared
 * APSMediaPlayer singleton and the media unit it is currently playing. processUrl captures that
 * unit, then runs six replacement passes in turn. Each pass rewrites the url field in place with
 * String.replace, so every occurrence of a placeholder is substituted. Values that cannot be found
 * mostly default to "-1". The handler keeps the rewritten url, so a second processUrl call works
 * on the already expanded text.
 */
package com.minevel.vast;

import android.location.Location;
import android.text.TextUtils;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.utilities.Constants;
import com.minevel.utilities.Size;
import com.minevel.utilities.VPUtilities;

import java.net.URLEncoder;
import java.util.ArrayList;

public class VASTMacroHandler {
	private String url;
	/**
	 * Set only by processUrl; when the player has no current unit it stays null and every
	 * unit-based macro keeps its default.
	 */
	private APSMediaUnit unit;
	
	public VASTMacroHandler(String url){
		this.url=url;
	}
	
	private void replaceGenericMacros() {
		String timestamp = VPUtilities.getISO8601StringForCurrentDate();
		// The timestamp is URL-encoded because ISO 8601 text contains characters such as colons.
		url=url.replace("[TIMESTAMP]", URLEncoder.encode(timestamp));
		url=url.replace("[CACHEBUSTING]", VPUtilities.getRandom8DigitCode());
	}
	
	private void replaceAdBreakMacros() {
		int contentPlayhead = APSMediaPlayer.getInstance().currentPlaybackTime();
		// The ad playhead simply copies the content playhead; no separate ad position is read.
		int adPlayhead = contentPlayhead;
		int adCount = -1;
		String transactionID = "-1";
		String desiredAdCats = "-1";
		String blockedAdCats = "-1";
		int breakPosition = -1;
		int placementType = -1;
		String adType = "-1";
		String universalAdId = "-1";
		
		int offset = -1;
		if(unit!=null){
			String metaType = (String)unit.metadata.get("aps_meta_type");
			
			if(metaType!=null){
				// Only these three exact strings, trailing period included, set a break position
				// and placement type; any other value leaves both at -1. For example, "midrolls."
				// gives [BREAKPOSITION]=2 and [PLACEMENTTYPE]=1.
				switch(metaType){
				case "prerolls.":
						breakPosition=1;
						placementType=1;
						break;
				case "midrolls.":
						breakPosition=2;
						placementType=1;
						break;
				case "postrolls.":
						breakPosition=3;
						placementType=1;
						break;
				}
			}
			
			if(unit.sourceAdBreak!=null){
				adCount=unit.sourceAdBreak.adCount();
				transactionID=URLEncoder.encode(unit.sourceAdBreak.getTransactionId());
				desiredAdCats = TextUtils.join(",", unit.sourceAdBreak.getDesiredAdCategories());
				blockedAdCats = TextUtils.join(",", unit.sourceAdBreak.getBlockedAdCategories());
			}
			
			if(unit.metadata.get("ad_type")!=null){
				adType = (String)unit.metadata.get("ad_type");
			}
			
			if(unit.metadata.get("universal_ad_id")!=null){
				String registry = (String)unit.metadata.get("universal_ad_registry");
				String ua = (String)unit.metadata.get("universal_ad_id");
				
				// Both registry and id are required; they are joined with a space before encoding,
				// so registry "R" and id "X" become "R+X".
				if(ua!=null&&registry!=null){
					universalAdId=URLEncoder.encode(registry+" "+ua);
				}
			}
			
			if(unit.metadata.get("aps_vast_adbreak_offset")!=null){
				offset=(Integer)unit.metadata.get("aps_vast_adbreak_offset");
			}
		}
		
		url=url.replace("[CONTENTPLAYHEAD]", URLEncoder.encode(VPUtilities.stringFromTimeInterval(contentPlayhead)));
		url=url.replace("[ADPLAYHEAD]", URLEncoder.encode(VPUtilities.stringFromTimeInterval(adPlayhead)));
		// [MEDIAPLAYHEAD] takes the break offset from the metadata rather than the player time,
		// and stays -1 when no offset is stored.
		url=url.replace("[MEDIAPLAYHEAD]", URLEncoder.encode(VPUtilities.stringFromTimeInterval(offset)));
		url=url.replace("[BREAKPOSITION]", String.valueOf(breakPosition));
		url=url.replace("[ADCOUNT]", String.valueOf(adCount));
		// transactionID was already encoded when it was read from the ad break, so it is not
		// encoded again here; universalAdId below is handled the same way.
		url=url.replace("[TRANSACTIONID]", String.valueOf(transactionID));
		url=url.replace("[PLACEMENTTYPE]", String.valueOf(placementType));
		url=url.replace("[ADTYPE]", String.valueOf(adType));
		url=url.replace("[UNIVERSALADID]", universalAdId);
		url=url.replace("[BLOCKEDADCATEGORIES]", URLEncoder.encode(blockedAdCats));
		url=url.replace("[ADCATEGORIES]", URLEncoder.encode(desiredAdCats));
	}
	
	private void replacePlayerStateMacros(){
		String adServingId="-1";
		ArrayList<String> aPlayer=new ArrayList<String>();
		ArrayList<String> aInv=new ArrayList<String>();
		String assetUri="-1";
		String podSequence="-1";
		
		if(APSMediaPlayer.getInstance().isFullscreen()){
			aPlayer.add("fullscreen");
		}
		
		if(unit!=null){
			if(unit.metadata.get("ad_serving_id")!=null){
				adServingId = (String)unit.metadata.get("ad_serving_id");
			}
			
			if(unit.metadata.get("skippable")!=null){
				// The value must be stored as a Boolean; any other type makes this cast throw
				// ClassCastException.
				boolean skippable = (Boolean)unit.metadata.get("skippable");
				if(skippable){
					aInv.add("skippable");
				}
			}
			
			if(unit.metadata.get("ad_sequence")!=null){
				podSequence=(String)unit.metadata.get("ad_sequence");
			}
			
			if(unit.shouldAutoplay){
				aInv.add("autoplayed");
			}
			
			// The asset URI is the unit's own url, used only when the unit carries an
			// aps_meta_type entry.
			if(unit.metadata.get("aps_meta_type")!=null){
				assetUri=unit.url;
			}
		}
		
		// For a skippable, autoplayed unit this gives "skippable,autoplayed", which is encoded to
		// "skippable%2Cautoplayed" below.
		String inventoryState = TextUtils.join(",", aInv);
		
		Size size = APSMediaPlayer.getInstance().getSize();
		
		url=url.replace("[ADSERVINGID]", adServingId);
		url=url.replace("[PLAYERSTATE]", URLEncoder.encode(TextUtils.join(",", aPlayer)));
		url=url.replace("[INVENTORYSTATE]", URLEncoder.encode(inventoryState));
		url=url.replace("[PLAYERSIZE]", URLEncoder.encode(size.getWidth()+","+size.getHeight()));
		url=url.replace("[ASSETURI]", URLEncoder.encode(assetUri));
		url=url.replace("[PODSEQUENCE]", URLEncoder.encode(podSequence));
	}
	
	private void replaceClientInfoMacros(){
		APSMediaPlayer player = APSMediaPlayer.getInstance();
		// If there is no player, none of the client macros are replaced and their placeholders
		// stay in the url.
		if(player!=null){
			String ua = player.getUserAgent();
			String bun = player.getPackageName();
			Location location = APSMediaPlayer.getInstance().getUserLocation();
			// The IFA and its type fall back to "-1" and are inserted without URL encoding.
			String ifaType = APSMediaPlayer.getInstance().getAdvertisingIdentifierType()==null?"-1":APSMediaPlayer.getInstance().getAdvertisingIdentifierType();
			String ifa = APSMediaPlayer.getInstance().getAdvertisingIdentifier()==null?"-1":APSMediaPlayer.getInstance().getAdvertisingIdentifier();
			String latLong = "-1";
			if(location!=null){
				// For example, latitude 1.5 and longitude 2.5 become "1.5%2C2.5".
				latLong = URLEncoder.encode(String.valueOf(location.getLatitude() + "," + location.getLongitude()));
			}
			url=url.replace("[IFA]", ifa);
			url=url.replace("[IFATYPE]", ifaType);
			url=url.replace("[SERVERSIDE]", "0");
			// When the user agent or the package name is null, its placeholder is left unreplaced
			// instead of being given a default.
			if(ua!=null)
				url=url.replace("[CLIENTUA]", URLEncoder.encode(APSMediaPlayer.getInstance().getUserAgent()));
			url=url.replace("[LATLONG]", latLong);
			if(bun!=null)
				url=url.replace("[APPBUNDLE]", APSMediaPlayer.getInstance().getPackageName());
		}
	}

	private void replaceCapabilitiesMacros(){
		// Capabilities are fixed values; three of the macros are cleared to nothing.
		url=url.replace("[VASTVERSIONS]","1,2,3,4,5,6,7,8,11");
		url=url.replace("[APIFRAMEWORKS]", "");
		url=url.replace("[EXTENSIONS]", "");
		url=url.replace("[VERIFICATIONVENDORS]", "");
		url=url.replace("[MEDIAMIME]", URLEncoder.encode(TextUtils.join(",", Constants.mimeTypes)));
		url=url.replace("[PLAYERCAPABILITIES]", "skip,mute,autoplay,fullscreen,icon");
		url=url.replace("[CLICKTYPE]", "1");
	}

	private void replaceRegulationMacros() {
		RegulationInformation regulationInformation = APSMediaPlayer.getInstance().getRegulationInformation();
		if (regulationInformation == null) {
			// The fallback uses the no-argument constructor, which gives limited tracking off and
			// an empty regulation list.
			regulationInformation = new RegulationInformation();
		}
		String ifaTracking = regulationInformation.isLimitedAdTracking() ? "1" : "0";
		// Regulations and consent are inserted without URL encoding, unlike most other values.
		String regulations = TextUtils.join(",", regulationInformation.getApplicableRegulations());
		url = url.replace("[LIMITADTRACKING]", ifaTracking);
		url = url.replace("[REGULATIONS]", regulations);
		url = url.replace("[GDPRCONSENT]", regulationInformation.getGdprConsentCookie());
	}

	/**
	 * Returns the rewritten url, which is also kept in the field. The unit is read at call time,
	 * so this must run after the player has set its current unit.
	 */
	public String processUrl(){
		//capture current unit
		this.unit=APSMediaPlayer.getInstance()._currentUnit;
		
		replaceGenericMacros();
		replaceAdBreakMacros();
		replaceClientInfoMacros();
		replaceCapabilitiesMacros();
		replacePlayerStateMacros();
		replaceRegulationMacros();
		
		return url;
	}
}
