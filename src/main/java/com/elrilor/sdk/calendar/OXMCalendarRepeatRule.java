/*
 * Builds a calendar recurrence rule from a JSON object. The constructor reads each key and hands
 * it to a parse helper, which converts strings to an enum, an integer, CalendarDate values or
 * Short arrays and stores them through the public setters. Parse failures are caught and logged
 * through SdkUtils rather than thrown, so a partly invalid JSON object still yields a rule.
 * Frequency ends up UNKNOWN when missing or unrecognized, and interval keeps its default of 1
 * unless a valid integer is given. The date and array fields stay null when their keys are absent.
 */
package com.elrilor.sdk.calendar;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elrilor.core.utils.sdk.SdkUtils;

final public class OXMCalendarRepeatRule {

	public enum Frequency {
		DAILY, WEEKLY, MONTHLY, YEARLY, UNKNOWN
	}
	
	/**
	 * The frequency of the repetition.
	 */
	private Frequency frequency;

	/**
	 * The interval between event repetitions, in units of the
	 * repeat frequency. Default value: 1
	 */
	private Integer interval = 1;
	
	/**
	 * Indicates when the event expires.
	 */
	private CalendarDate expires;
	
	/**
	 * Dates on which the event should not be repeated.
	 */
	private CalendarDate[] exceptionDates;
	
	/**
	 * Weekdays the event should recur on.
	 */
	private Short[] daysInWeek;
	
	/**
	 * Days of the month the event should recur on.
	 */
	private Short[] daysInMonth;

	/**
	 * Days of the year the event should recur on.
	 */
	private Short[] daysInYear;
	
	/**
	 * Weeks in a month the event should recur on.
	 */
	private Short[] weeksInMonth;

	/**
	 * Months in a year the event should recur on.
	 */
	private Short[] monthsInYear;

	
	/**
	 * Instantiate repeat rule (recurrence rule) from its JSON description.
	 */
	public OXMCalendarRepeatRule(final JSONObject js) {
		// Order among these calls does not matter, because each helper writes only its own field.
		parseFrequency((js.optString("frequency",null)));
		parseInterval((js.optString("interval",null)));
		String expString = js.optString("expires", null);
		// setExpires is called only for a non-empty string, so a missing or blank expires key
		// leaves expires null instead of reaching the CalendarDate parser.
		if(expString!=null && !expString.equals("")){
			setExpires(js.optString("expires", null));
		}
		parseExceptionDates(js.optJSONArray("exceptionDates"));
		parseDaysInWeek(js.optJSONArray("daysInWeek"));
		parseDaysInMonth(js.optJSONArray("daysInMonth"));
		parseDaysInYear(js.optJSONArray("daysInYear"));
		parseWeeksInMonth(js.optJSONArray("weeksInMonth"));
		parseMonthsInYear(js.optJSONArray("monthsInYear"));
	}

	
	/**
	 * Converts each array entry to a Short; a missing or empty entry becomes a null slot at the
	 * same index, so ["2", "", "11"] gives {2, null, 11}. A non-numeric or out-of-range entry such
	 * as "x" makes Short.valueOf throw, the exception is logged and the setter is never called, so
	 * the whole field stays null.
	 */
	private void parseMonthsInYear(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null && !messagesJsonArray.equals("")){
			try {
				Short[] arr = new Short[messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					String data = messagesJsonArray.optString(index, null);
					if(data!=null && !data.equals("")){
						arr[index] = Short.valueOf(data);
					}else{
						arr[index] = null;
					}
				}
				setMonthsInYear(arr);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
		
	}


	/**
	 * Same conversion as parseMonthsInYear: empty entries become nulls, and one unparseable entry
	 * discards the whole array.
	 */
	private void parseWeeksInMonth(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null && !messagesJsonArray.equals("")){
			try {
				Short[] arr = new Short[messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					String data = messagesJsonArray.optString(index, null);
					if(data!=null && !data.equals("")){
						arr[index] = Short.valueOf(data);
					}else{
						arr[index] = null;
					}
				}
				setWeeksInMonth(arr);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
	}

	/**
	 * Same conversion as parseMonthsInYear, stored through setDaysInYear.
	 */
	private void parseDaysInYear(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null && !messagesJsonArray.equals("")){
			try {
				Short[] arr = new Short[messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					String data = messagesJsonArray.optString(index, null);
					if(data!=null && !data.equals("")){
						arr[index] = Short.valueOf(data);
					}else{
						arr[index] = null;
					}
				}
				setDaysInYear(arr);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
	}

	/**
	 * Same conversion as parseMonthsInYear, stored through setDaysInMonth.
	 */
	private void parseDaysInMonth(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null && !messagesJsonArray.equals("")){
			try {
				Short[] arr = new Short[messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					String data = messagesJsonArray.optString(index, null);
					if(data!=null && !data.equals("")){
						arr[index] = Short.valueOf(data);
					}else{
						arr[index] = null;
					}
				}
				setDaysInMonth(arr);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
	}

	/**
	 * Same per-entry conversion as the other Short-array parsers; a JSON array of numbers also
	 * works, since optString returns each number's text, so [1, 5] gives {1, 5}.
	 */
	private void parseDaysInWeek(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null){
			try {
				Short[] arr = new Short[messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					String data = messagesJsonArray.optString(index, null);
					if(data!=null && !data.equals("")){
						arr[index] = Short.valueOf(data);
					}else{
						arr[index] = null;
					}
				}
				setDaysInWeek(arr);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
	}


	/**
	 * Copies each entry's text into a string array of the same length and leaves date parsing to
	 * setExceptionDates.
	 */
	private void parseExceptionDates(JSONArray messagesJsonArray) {
		if(messagesJsonArray!=null){
			try {
				String[] stringArray = new String [messagesJsonArray.length()];
				for(int index= 0;index<messagesJsonArray.length();index++ ){
					stringArray[index] = messagesJsonArray.optString(index, null);
				}
				setExceptionDates(stringArray);
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
		
	}


	/**
	 * A missing, empty or non-integer value such as "2.5" leaves interval at its default of 1,
	 * while "3" sets it to 3.
	 */
	private void parseInterval(String intervalString) {
		if(intervalString!=null && !intervalString.equals("")){
			try {
				setInterval(Integer.parseInt(intervalString));	
			} catch (Exception e) {
				SdkUtils.log(this, e.getMessage());
			}
			
		}
		
	}


	/**
	 * Matching ignores case, so "Weekly" gives WEEKLY; anything else, including an empty or
	 * missing value, gives UNKNOWN, so frequency is never null once the constructor returns.
	 */
	private void parseFrequency(String frequencyString) {
		if(frequencyString!=null && !frequencyString.equals("")){
			if(frequencyString.equalsIgnoreCase("daily")){
				setFrequency(Frequency.DAILY);
			}else if(frequencyString.equalsIgnoreCase("monthly")){
				setFrequency(Frequency.MONTHLY);
			}else if(frequencyString.equalsIgnoreCase("weekly")){
				setFrequency(Frequency.WEEKLY);
			}else if(frequencyString.equalsIgnoreCase("yearly")){
				setFrequency(Frequency.YEARLY);
			}else{
				setFrequency(Frequency.UNKNOWN);
			}
		}else{
			setFrequency(Frequency.UNKNOWN);
		}
		
	}


	public Frequency getFrequency() {
		return frequency;
	}


	public void setFrequency(Frequency frequency) {
		this.frequency = frequency;
	}


	public Integer getInterval() {
		return interval;
	}


	public void setInterval(Integer interval) {
		this.interval = interval;
	}


	public CalendarDate getExpires() {
		return expires;
	}


	
	/**
	 * A date that CalendarDate rejects with ParseException is logged, and expires keeps its
	 * previous value, which is null for a freshly built rule.
	 */
	public void setExpires(String date) {
		try {
			this.expires = new CalendarDate(date);
		} catch (ParseException e) {
			SdkUtils.log(this, e.getMessage());
		}
	}


	/**
	 * Returns the stored array itself rather than a copy.
	 */
	public CalendarDate[] getExceptionDates() {
		return exceptionDates;
	}


	/**
	 * Parses each string into the slot with the same index; a string that fails to parse leaves
	 * null in its slot instead of being dropped, so two inputs with one bad date yield a
	 * two-element array with one null. A null argument leaves the field unchanged.
	 */
	public void setExceptionDates(String[] strings) {
		if(strings!=null){
			this.exceptionDates = new CalendarDate[strings.length];
			int index= 0;
			for(String string : strings){
				try {
					this.exceptionDates[index] = new CalendarDate(string);
				} catch (ParseException e) {
					this.exceptionDates[index] = null;
					SdkUtils.log(this, e.getMessage());
				}
				index++;
			}
		}
		
	}


	public Short[] getDaysInWeek() {
		return daysInWeek;
	}


	public void setDaysInWeek(Short[] daysInWeek) {
		this.daysInWeek = daysInWeek;
	}


	public Short[] getDaysInMonth() {
		return daysInMonth;
	}


	public void setDaysInMonth(Short[] daysInMonth) {
		this.daysInMonth = daysInMonth;
	}


	public Short[] getDaysInYear() {
		return daysInYear;
	}


	public void setDaysInYear(Short[] daysInYear) {
		this.daysInYear = daysInYear;
	}


	public Short[] getWeeksInMonth() {
		return weeksInMonth;
	}


	public void setWeeksInMonth(Short[] weeksInMonth) {
		this.weeksInMonth = weeksInMonth;
	}


	public Short[] getMonthsInYear() {
		return monthsInYear;
	}


	public void setMonthsInYear(Short[] monthsInYear) {
		this.monthsInYear = monthsInYear;
	}

}
