package com.elrilor.sdk.calendar;

import java.text.ParseException;

import org.json.JSONObject;

import com.elrilor.core.utils.sdk.SdkUtils;

/**
 * Calendar event built from a JSON object. Missing or unparseable fields stay null, except status
 * and transparency, which fall back to UNKNOWN.
 */
final public class OXMCalendarEvent {
	public enum Status {
		PENDING, TENTATIVE, CONFIRMED, CANCELLED, UNKNOWN
	}
	
	public enum Transparency {
		TRANSPARENT, OPAQUE, UNKNOWN
	}
	
	/**
	 * A description of the event.
	 */
	private String description;
	
	/**
	 * The location of the event.
	 */
	private String location;
	
	/**
	 * The summary of the event.
	 */
	private String summary;
	
	/**
	 * Identifier of the event.
	 */
	private String id;
	
	/**
	 * The starting date/time for the event.
	 */
	private CalendarDate start;
	
	/**
	 * The ending date/time for the event.
	 */
	private CalendarDate end;
	
	
	/**
	 * The status of the event: pending, tentative, confirmed,
	 * cancelled or unknown.
	 */
	private Status status;
	
	/**
	 * Transparency of the event in the calendar,
	 * values can be UNKNOWN, TRANSPARENT and OPAQUE
	 */
	private Transparency transparency;

	
	/**
	 * The recurrence describes how an event repeats.
	 */
	private OXMCalendarRepeatRule recurrence;
	
	/**
	 * A specific reminder date/time for the event.
	 */
	private CalendarDate reminder;
			
	
	/**
	 * Every key is optional: optString with a null default passes null for absent keys. Dates go
	 * through CalendarDate, and a ParseException there is only logged.
	 */
	public OXMCalendarEvent(final JSONObject js) {
		setId(js.optString("id", null));
		setDescription(js.optString("description", null));
		setLocation(js.optString("location", null));
		setSummary(js.optString("summary", null));
		setStart(js.optString("start", null));
		setEnd(js.optString("end", null));
		parseStatus((js.optString("status",null)));
		parseTransparency((js.optString("transparency",null)));
		parseRecurrence((js.optString("recurrence",null)));
		setReminder((js.optString("reminder",null)));
	}
	
	/**
	 * The recurrence value is read as text and parsed again as JSON. On any failure, including one
	 * thrown by OXMCalendarRepeatRule, the error is logged and recurrence stays null.
	 */
	private void parseRecurrence(String recurrenceString) {
		if(recurrenceString!=null && !recurrenceString.equals("")){
			JSONObject recur;
			try {
				recur = new JSONObject(recurrenceString);
				setRecurrence(new OXMCalendarRepeatRule(recur));
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
	}
	
	/**
	 * Case-insensitive. Null, empty or unrecognised text gives UNKNOWN.
	 */
	private void parseTransparency(String transparencyString) {
		if(transparencyString!=null && !transparencyString.equals("")){
			if(transparencyString.equalsIgnoreCase("transparent")){
				setTransparency(Transparency.TRANSPARENT);
			}else if(transparencyString.equalsIgnoreCase("opaque")){
				setTransparency(Transparency.OPAQUE);
			}else{
				setTransparency(Transparency.UNKNOWN);
			}
		}else{
			setTransparency(Transparency.UNKNOWN);
		}
	}
	
	/**
	 * Matching is case-insensitive, so "Confirmed" gives CONFIRMED. Null, empty or any other text
	 * gives UNKNOWN, so status is never null after construction.
	 */
	private void parseStatus(String statusString) {
		if(statusString!=null && !statusString.equals("")){
			if(statusString.equalsIgnoreCase("pending")){
				setStatus(Status.PENDING);
			}else if(statusString.equalsIgnoreCase("tentative")){
				setStatus(Status.TENTATIVE);
			}else if(statusString.equalsIgnoreCase("confirmed")){
				setStatus(Status.CONFIRMED);
			}else if(statusString.equalsIgnoreCase("cancelled")){
				setStatus(Status.CANCELLED);
			}else{
				setStatus(Status.UNKNOWN);
			}
		}else{
			setStatus(Status.UNKNOWN);
		}
		
	}
	
	/**
	 * The ID of the calendar event.
	 */
	public void setId(String string) {
		this.id = string;
	}

	/**
	 * The ID of the calendar event.
	 */
	public String getId() {
		return id;
	}

	/**
	 * A description of the event.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * A description of the event.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The location of the event.
	 */
	public String getLocation() {
		return location;
	}
	/**
	 * The location of the event.
	 */
	public void setLocation(String location) {
		this.location = location;
	}
	
	/**
	 * The summary of the event.
	 */
	public String getSummary() {
		return summary;
	}
	
	/**
	 * The summary of the event.
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	/**
	 * The start date/time for the event.
	 */
	public CalendarDate getStart() {
		return start;
	}
	
	/**
	 * The start date/time for the event, parsed from the given string.
	 */
	public void setStart(String string) {
		// Only ParseException is caught. On failure start keeps its previous value.
		try {
			this.start = new CalendarDate(string);
		} catch (ParseException e) {
			SdkUtils.log(this, e.getMessage());
		}
	}
	/**
	 * The end date/time for the event.
	 */
	public CalendarDate getEnd() {
		return end;
	}
	/**
	 * The end date/time for the event, parsed from the given string.
	 */
	public void setEnd(String string) {
		try {
			this.end = new CalendarDate(string);
		} catch (ParseException e) {
			SdkUtils.log(this, e.getMessage());
		}
	}
	
	/**
	 * The status of the event.
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * The status of the event.
	 */
	public void setStatus(Status status) {
		this.status = status;
	}

	public Transparency getTransparency() {
		return transparency;
	}

	public void setTransparency(Transparency transparency) {
		this.transparency = transparency;
	}
	
	/**
	 * The recurrence describes how an event repeats.
	 */
	public OXMCalendarRepeatRule getRecurrence() {
		return recurrence;
	}
	
	/**
	 * The recurrence describes how an event repeats.
	 */
	public void setRecurrence(OXMCalendarRepeatRule repeatRule) {
		this.recurrence = repeatRule;
	}
	
	/**
	 * The reminder date/time for the event.
	 */
	public CalendarDate getReminder() {
		return reminder;
	}
	
	/**
	 * The reminder date/time for the event, parsed from the given string.
	 */
	public void setReminder(String string) {
		// Same failure rule as setStart: reminder is left as it was.
		try {
			this.reminder = new CalendarDate(string);
		} catch (ParseException e) {
			SdkUtils.log(this, e.getMessage());
		}
	}

}
