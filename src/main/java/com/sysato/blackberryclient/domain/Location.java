/*
 * Describes a place by postal code, name, quarter and administrative levels. Identity is city_code
 * only, for both equals and hashCode. It is filled from and written back to JSON, though the JSON
 * it writes carries fewer fields than it reads. A lowercase search string is built from the name,
 * quarter and postal code, but only in the full constructor and in initializeFromJSON, so the
 * setters leave it stale.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Location {

	/**
	 * Nummer des Orts
	 */
	protected String city_code;
	/**
	 * Postleitzahl
	 */
	protected String plz;
	/**
	 * Name des Orts oder Post-Stadt
	 */
	protected String name;
	/**
	 * Zusätzlicher Stadt-Teil (z.B. bei Leipzig-Zentrum-Nord-West)
	 */
	protected String quarter;
	/**
	 * Gemeinde
	 */
	protected String adm_4_name;
	/**
	 * Landkreis
	 */
	protected String adm_2_name;
	/**
	 * Bundesland
	 */
	protected String adm_1_name;
	/**
	 * Code für Bundesland
	 */
	protected String adm_1_code;

	
	/**
	 * Not read from or written to JSON.
	 */
	protected boolean isPinned = false;
	
	/**
	 * Last point in time this location was accessed.
	 * 
	 * Defaults to {@code -1}
	 */
	private long lastAccessed = -1;
	
	public Location() {
		
	}
	

	/**
	 * Arguments come in a different order from the fields (plz and name first); the search string
	 * is built from the values just assigned.
	 */
	public Location(String plz, String name, String city_code, String quarter, String adm_1_name, String adm_1_code, String adm_2_name, String adm_4_name, long lastAccessed) {
		super();
		this.city_code = city_code;
		this.plz = plz;
		this.name = name;
		this.quarter = quarter;
		this.adm_4_name = adm_4_name;
		this.adm_2_name = adm_2_name;
		this.adm_1_name = adm_1_name;
		this.adm_1_code = adm_1_code;
		this.lastAccessed = lastAccessed;
		updateSearchString();
	}
	
	public Location(String plz, String name, String city_code, String quarter, String adm_1_name, String adm_1_code, String adm_2_name, String adm_4_name) {
		this(plz, name, city_code, quarter, adm_1_name, adm_1_code, adm_2_name, adm_4_name, -1);
	}
	

	/**
	 * Builds "plz name, adm4, adm2, adm1", leaving out empty parts. A level equal to the one
	 * appended just before it is skipped: name "A", adm_4 "A", adm_2 "B", adm_1 "C" gives "plz A,
	 * B, C". Only the immediately preceding name is compared, so "A", "B", "A" shows A twice.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		String lastName = ""; //used to make sure each name is only added once
		
		if (!StringUtil.isEmptyValue(plz)) {
			result.append(plz);
		}
		if (!StringUtil.isEmptyValue(name)) {
			if (result.length() > 0) {
				result.append(" ");
			}
			result.append(name);
			lastName = name;
		}
		if (!StringUtil.isEmptyValue(adm_4_name) && !lastName.equals(adm_4_name)) {
			if (result.length() > 0) {
				result.append(", ");
			}
			result.append(adm_4_name);
			lastName = adm_4_name; 
		}
		if (!StringUtil.isEmptyValue(adm_2_name) && !lastName.equals(adm_2_name)) {
			if (result.length() > 0) {
				result.append(", ");
			}
			result.append(adm_2_name);
			lastName = adm_2_name; 
		}
		if (!StringUtil.isEmptyValue(adm_1_name) && !lastName.equals(adm_1_name)) {
			if (result.length() > 0) {
				result.append(", ");
			}
			result.append(adm_1_name);
		}
		return result.toString();
	}
	
	/**
	 * Gives "name (quarter)" when a quarter is set, otherwise just the name.
	 */
	public String getNameWithQuarter()
	{
		String result = "";
		
		if(!StringUtil.isEmptyValue(quarter))
		{
			result+=name+" ("+quarter+")"; 
		}else
		{
			result+=name;
		}
		
		return result;
	}
	

	public String getCity_code() {
		return city_code;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public String getPlz() {
		return plz;
	}
	public void setPlz(String plz) {
		this.plz = plz;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getQuarter() {
		return quarter;
	}
	public void setQuarter(String quarter) {
		this.quarter = quarter;
	}
	public String getAdm_4_name() {
		return adm_4_name;
	}
	public void setAdm_4_name(String adm_4_name) {
		this.adm_4_name = adm_4_name;
	}
	public String getAdm_2_name() {
		return adm_2_name;
	}
	public void setAdm_2_name(String adm_2_name) {
		this.adm_2_name = adm_2_name;
	}
	public String getAdm_1_name() {
		return adm_1_name;
	}
	public void setAdm_1_name(String adm_1_name) {
		this.adm_1_name = adm_1_name;
	}
	public String getAdm_1_code() {
		return adm_1_code;
	}
	public void setAdm_1_code(String adm_1_code) {
		this.adm_1_code = adm_1_code;
	}
	
	/**
	 * Hashes city_code only, matching equals; a null code gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((city_code == null) ? 0 : city_code.hashCode());
		return result;
	}

	/**
	 * Locations with the same class and city_code are equal, and two null codes count as equal;
	 * every other field is ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Location other = (Location) obj;
		if (city_code == null) {
			if (other.city_code != null)
				return false;
		} else if (!city_code.equals(other.city_code))
			return false;
		return true;
	}

	/**
	 * The eight main fields become null when their keys are missing. country and regionCode use
	 * optString without a default, so they become an empty string instead.
	 */
	public void initializeFromJSON(JSONObject locationJSON) throws JSONException {
		
		city_code = locationJSON.optString("city_code", null);
		plz = locationJSON.optString("plz", null);
		name = locationJSON.optString("name", null);
		quarter = locationJSON.optString("quarter", null);
		adm_4_name = locationJSON.optString("adm_4_name", null);
		adm_2_name = locationJSON.optString("adm_2_name", null);
		adm_1_name = locationJSON.optString("adm_1_name", null);
		adm_1_code = locationJSON.optString("adm_1_code", null);
		country = locationJSON.optString("country");
		regionCode = locationJSON.optString("region_code");
		updateSearchString();
	}
	
	/**
	 * Writes only the eight main fields; country, regionCode, pinned state and lastAccessed are
	 * not included. With org.json, putting a null value leaves that key out. A JSONException is
	 * rethrown as a RuntimeException without a message.
	 */
	public JSONObject toJSONObject() {
		try {
			JSONObject result = new JSONObject();
	
			result.put("city_code", city_code);
			result.put("plz", plz);
			result.put("name", name);
			result.put("quarter", quarter);
			result.put("adm_4_name", adm_4_name);
			result.put("adm_2_name", adm_2_name);
			result.put("adm_1_name", adm_1_name);
			result.put("adm_1_code", adm_1_code);
			return result;
		} catch (JSONException e) {
			throw new RuntimeException();
		}
	}
	
	public String toJSON() {
		return toJSONObject().toString();
	}
	
	/**
	 * Joins the non-empty name, quarter and plz in lowercase, each prefixed with '|': name "Berg",
	 * no quarter, plz "12345" gives "|berg|12345".
	 */
	private void updateSearchString() {
		StringBuilder result = new StringBuilder();
		if (!StringUtil.isEmptyValue(name)) {
			result.append("|").append(name.toLowerCase());
		}
		if (!StringUtil.isEmptyValue(quarter)) {
			result.append("|").append(quarter.toLowerCase());
		}
		if (!StringUtil.isEmptyValue(plz)) {
			result.append("|").append(plz.toLowerCase());
		}
		searchString = result.toString();
	}
	
	
	/**
	 * Stays empty for the no-argument constructor until initializeFromJSON runs.
	 */
	private String searchString = "";
	public final String getSearchString() {
		return searchString;
	}
	
	public long getLastAccessed() {
		return this.lastAccessed;
	}
	
	public void setLastAccessed(long lastAccessed) {
		this.lastAccessed = lastAccessed;
	}
	
	public boolean isPinned() {
		return isPinned;
	}
	
	public void setPinned(boolean isPinned) {
		this.isPinned = isPinned;
	}
	
	/**
	 * Set by initializeFromJSON but not written by toJSONObject.
	 */
	protected String country;
	
	public void setCountry(String country) {
		this.country = country;
	}
	
	public String getCountry() {
		return country;
	}

	protected String regionCode;
	
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	
	public String getRegionCode() {
		return regionCode;
	}
	
}
