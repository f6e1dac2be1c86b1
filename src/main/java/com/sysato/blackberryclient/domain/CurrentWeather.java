/*
 * Holds one current weather observation, filled from a JSON object, and tells registered
 * ObjectChangedHandler instances when it has been refilled. initializeFromJSON resets every field
 * to its default and then reads each one whose key is present. It converts second-based timestamps
 * to milliseconds, and fires the change event only after all fields are set. The wind speed and
 * temperature getters pass the stored raw values through AbstractForecast unit conversions, while
 * the setters store raw values. isValid reports whether the fields that toString and getWResId
 * rely on were delivered.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wetterdaten eines bestimmten Tages.
 * 
 */
public class CurrentWeather {

	/**
	 * Shared by the add/remove methods and fireChangedEvent; the registry decides how its handlers
	 * are stored and called.
	 */
	private final ChangedHandlerRegistry changedHandlerRegistry = new ChangedHandlerRegistry();
	
	public void addChangedHandler(ObjectChangedHandler changedHandler) {
		changedHandlerRegistry.addChangedHandler(changedHandler);
	}
	
	public void removeChangedHandler(ObjectChangedHandler changedHandler) {
		changedHandlerRegistry.removeChangedHandler(changedHandler);
	}
	
	/**
	 * Wraps the handler call in a publisher so the registry can call every handler without knowing
	 * its type; each handler receives this CurrentWeather (CurrentWeather.this), not the anonymous
	 * publisher.
	 */
	protected void fireChangedEvent() {
		ChangedHandlerRegistry.ChangeEventPublisher changeEventPublisher = 
			new ChangedHandlerRegistry.ChangeEventPublisher() {
			public void fireChangeEvent(Object changeHandler) {
				((ObjectChangedHandler)changeHandler).handleObjectChanged(CurrentWeather.this);
			}
		};
		changedHandlerRegistry.fireChangedEvent(changeEventPublisher);
	}
	
	
	
	/**
	 * Country Code
	 */
	private String cc;
	/**
	 * Durchschnittliche Windrichtung
	 */
	private Integer wd;
	/**
	 * Windrichtung
	 */
	private String wd_txt;
	/**
	 * Durchschnittliche Windgeschwindigkeit
	 */
	private String ws;
	/**
	 * Temperatur (2m)
	 */
	private Double t2;
	/**
	 * Taupunkt
	 */
	private String dp;
	/**
	 * Luftfeuchte
	 */
	private String rh;
	/**
	 * Druck
	 */
	private String pt;
	/**
	 * Bedeckungsgrad
	 */
	private String pc;
	/**
	 * Wetter
	 */
	private Integer w;
	/**
	 * Wetter
	 */
	private String w_txt;
	/**
	 * Station
	 */
	private String station;
	/**
	 * Niederschlagsmenge
	 */
	private String pm;
	/**
	 * Flag
	 */
	private boolean calculated_data;
	/**
	 * Niederschlagsart
	 */
	private String ps;
	/**
	 * Zeit der Messung (in msec ab 1.1.1970 0:00 GMT)
	 */
	private Long du;
	/**
	 * Zeit der Meldungssenden (in msec ab 1.1.1970 0:00 GMT)
	 */
	private Long d;
	
	private String sunrise;
	
	private String sunset;
	
	/**
	 * Set only by initializeFromJSON, which leaves it at 0 when "maxwarnweight" is missing, null
	 * or empty; there is no setter.
	 */
	private int maxWarnWeight;
	
	public CurrentWeather() {
		
	}

	/**
	 * Country Code
	 */
	public String getCc() {
		return cc;
	}

	/**
	 * Country Code
	 */
	public void setCc(String cc) {
		this.cc = cc;
	}

	/**
	 * Durchschnittliche Windrichtung
	 */
	public Integer getWd() {
		return wd;
	}

	/**
	 * Durchschnittliche Windrichtung
	 */
	public void setWd(Integer wd) {
		this.wd = wd;
	}

	/**
	 * Windrichtung
	 */
	public String getWd_txt() {
		return wd_txt;
	}

	/**
	 * Windrichtung
	 */
	public void setWd_txt(String wd_txt) {
		this.wd_txt = wd_txt;
	}

	/**
	 * Durchschnittliche Windgeschwindigkeit
	 */
	public String getWs() {
		// Returns the converted speed, not the stored string; getBft works on the raw stored value
		// instead.
		return AbstractForecast.getWindSpeedInPreferredUnit(ws);
	}

	/**
	 * Durchschnittliche Windgeschwindigkeit
	 */
	public void setWs(String ws) {
		this.ws = ws;
	}

	/**
	 * Temperatur (2m)
	 */
	public Double getT2() {
		// Returns the converted temperature; setT2 expects the raw value as it comes from JSON.
		return AbstractForecast.getTemperatureInPreferredUnit(t2);
	}

	/**
	 * Temperatur (2m)
	 */
	public void setT2(Double t2) {
		this.t2 = t2;
	}

	/**
	 * Taupunkt
	 */
	public String getDp() {
		return dp;
	}

	/**
	 * Taupunkt
	 */
	public void setDp(String dp) {
		this.dp = dp;
	}

	/**
	 * Luftfeuchte
	 */
	public String getRh() {
		return rh;
	}

	/**
	 * Luftfeuchte
	 */
	public void setRh(String rh) {
		this.rh = rh;
	}

	/**
	 * Druck
	 */
	public String getPt() {
		return pt;
	}

	/**
	 * Druck
	 */
	public void setPt(String pt) {
		this.pt = pt;
	}

	/**
	 * Bedeckungsgrad
	 */
	public String getPc() {
		return pc;
	}

	/**
	 * Bedeckungsgrad
	 */
	public void setPc(String pc) {
		this.pc = pc;
	}

	/**
	 * Wetter
	 */
	public Integer getW() {
		return w;
	}
	
	/**
	 * Unboxes getW(), so w must be non-null or a NullPointerException is thrown. The codes 10, 20,
	 * 30, 40 and 90 are reduced to 1, 2, 3, 4 and 9. Every other code is returned unchanged, e.g.
	 * 25 stays 25.
	 */
	public int getWResId() {
		
		//Mapping
		int result = getW();
		switch (result) {
			case 10:
				result=1;
				break;
			case 20:
				result=2;
				break;
			case 30:
				result=3;
				break;
			case 40:
				result=4;
				break;
			case 90:
				result=9;
				break;
			default:
				break;				
		}
		
		return result;
	}

	/**
	 * Wetter
	 */
	public void setW(Integer w) {
		this.w = w;
	}

	/**
	 * Wetter
	 */
	public String getW_txt() {
		return w_txt;
	}

	/**
	 * Wetter
	 */
	public void setW_txt(String w_txt) {
		this.w_txt = w_txt;
	}

	/**
	 * Station
	 */
	public String getStation() {
		return station;
	}

	/**
	 * Station
	 */
	public void setStation(String station) {
		this.station = station;
	}

	/**
	 * Niederschlagsmenge
	 */
	public String getPm() {
		return pm;
	}

	/**
	 * Niederschlagsmenge
	 */
	public void setPm(String pm) {
		this.pm = pm;
	}

	/**
	 * Flag
	 */
	public boolean isCalculated_data() {
		return calculated_data;
	}

	/**
	 * Flag
	 */
	public void setCalculated_data(boolean calculated_data) {
		this.calculated_data = calculated_data;
	}

	/**
	 * Niederschlagsart
	 */
	public String getPs() {
		return ps;
	}

	/**
	 * Niederschlagsart
	 */
	public void setPs(String ps) {
		this.ps = ps;
	}

	/**
	 * Zeit der Messung (in msec ab 1.1.1970 0:00 GMT)
	 */
	public Long getDu() {
		return du;
	}

	/**
	 * Zeit der Messung (in msec ab 1.1.1970 0:00 GMT)
	 */
	public void setDu(Long du) {
		this.du = du;
	}

	/**
	 * Zeit der Meldungssenden (in msec ab 1.1.1970 0:00 GMT)
	 */
	public Long getD() {
		return d;
	}

	/**
	 * Zeit der Meldungssenden (in msec ab 1.1.1970 0:00 GMT)
	 */
	public void setD(Long d) {
		this.d = d;
	}

	public String getSunrise() {
		return sunrise;
	}

	public void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}

	public String getSunset() {
		return sunset;
	}

	public void setSunset(String sunset) {
		this.sunset = sunset;
	}
	
	public String getWindrichtung() {
		return AbstractForecast.getWindrichtung(wd);
	}
	
	public String toString() {
		
		// Weather-state text plus the converted temperature and a degree sign; relies on w and t2
		// as isValid checks them.
		String result = WeatherStates.weatherStateToString(w);
		result = result+", "+ AbstractForecast.getTemperatureInPreferredUnit(t2)+"°";
		return result;
	}
	
	/**
	 * Every field is reset before it is read, so a value from an earlier parse never survives when
	 * its key is now missing.
	 */
	public void initializeFromJSON(JSONObject currentWeatherJSON)
			throws JSONException {
		// With a null default, a missing key leaves the field null rather than an empty string.
		cc = currentWeatherJSON.optString("cc", null);
		
		wd = null;
		// Read only when the key holds a non-null value whose text StringUtil.isEmptyValue does
		// not treat as empty; otherwise wd stays null.
		if(!currentWeatherJSON.isNull("wd") && !StringUtil.isEmptyValue(currentWeatherJSON.get("wd").toString())) {
			wd = Integer.valueOf(currentWeatherJSON.getInt("wd"));
		}
		
		wd_txt = currentWeatherJSON.optString("wd_txt", null);
		ws = currentWeatherJSON.optString("ws", null);
		t2 = null;
		// Unlike the other fields this checks has() rather than isNull(); the double is turned
		// into text and parsed back into a Double.
		if(currentWeatherJSON.has("t2") && !StringUtil.isEmptyValue(currentWeatherJSON.get("t2").toString())) {
			t2 = Double.parseDouble(currentWeatherJSON.getDouble("t2")+"");
		}
		dp = currentWeatherJSON.optString("dp", null);
		rh = currentWeatherJSON.optString("rh", null);
		pt = currentWeatherJSON.optString("pt", null);
		pc = currentWeatherJSON.optString("pc", null);
		
		w = null;
		// Parsed as an int only when its string form is non-empty; otherwise w stays null, which
		// makes isValid false.
		if (!currentWeatherJSON.isNull("w") && currentWeatherJSON.getString("w").length() > 0) {
			w = Integer.valueOf(currentWeatherJSON.getInt("w"));
		}
		
		w_txt = currentWeatherJSON.optString("w_txt", null);
		station = currentWeatherJSON.optString("station", null);
		pm = currentWeatherJSON.optString("pm", null);
		
		// True only when the value is exactly 1; any other number, or a null or missing key, gives
		// false.
		calculated_data = false;
		if(!currentWeatherJSON.isNull("calculated_data")){
			calculated_data = (currentWeatherJSON.getInt("calculated_data") == 1);
		}
		
		ps = currentWeatherJSON.optString("ps", null);
		
		du = null;
		if(!currentWeatherJSON.isNull("du") && currentWeatherJSON.getString("du").length() > 0) {
			// The JSON carries seconds; multiplying by 1000 gives milliseconds, e.g. 1000000000
			// becomes 1000000000000.
			du = Long.valueOf(currentWeatherJSON.getLong("du")*1000);
		}
		
		d = null;
		if (!currentWeatherJSON.isNull("d") && currentWeatherJSON.getString("d").length() > 0) {
			d = Long.valueOf( currentWeatherJSON.getLong("d")*1000 );
		}
		
		sunrise = currentWeatherJSON.optString("sunrise", null);
		sunset = currentWeatherJSON.optString("sunset", null);
		
		maxWarnWeight = 0;
		if(!currentWeatherJSON.isNull("maxwarnweight") && !StringUtil.isEmptyValue(currentWeatherJSON.get("maxwarnweight").toString())) {
			maxWarnWeight = currentWeatherJSON.getInt("maxwarnweight");
		}
		
		// Fired last so handlers see the fully updated object.
		fireChangedEvent();
	}

	/**
	 * Null when ws is empty. Otherwise the raw string is parsed as a double, so non-numeric text
	 * throws NumberFormatException, and the result is mapped through AbstractForecast.getBft.
	 */
	public Integer getBft(){
		
		Integer wind;
			
		if(StringUtil.isEmptyValue(ws)){
			wind =null;
			
		}else {
			
			Double wind_speed = Double.parseDouble(ws);
			wind = AbstractForecast.getBft(wind_speed);
			
		}
		
		return wind;
	}
	
	
	/**
	 * True only when the send time, weather code and temperature were all delivered.
	 */
	public boolean isValid() {
		return (d != null && w != null && t2 != null);
	}
	
	public int getMaxWarnWeight() {
		return maxWarnWeight;
	}
	
}
