/*
 * Holds one forecast record's values, read from JSON with temperatures in Celsius and wind speed
 * in km/h, and converts them on read to the units chosen in Settings. The temperature getters and
 * getWs pass the stored value through static converters that read the settings flags on every
 * call, so a changed setting shows on the next read without reloading. Static helpers also map
 * degrees to a compass label and km/h to a Beaufort number, and fireChangedEvent notifies
 * ObjectChangedHandlers held in a private registry.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.androidclient.R;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.Settings;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractForecast {

	private Long d; // Millis since EPOCH
	private Integer p;
	private Integer w; // State of weather ids
	private Integer pc;
	private Integer tn; // Minimum temperature
	private Integer tx; // Maximum temperature
	private Double tnwc; // Minimum wind chill
	private Double txwc; // Maximum wind chill
	private Integer wd; // Wind direction (0 = North)
	private Double ws; // Wind speed (km/h)
	private Double tp; // Rain in mm/day
	private String wTxt;
	private String wdTxt;

	/**
	 * Each handler in the registry is cast to ObjectChangedHandler and passed this forecast.
	 */
	protected void fireChangedEvent() {
		ChangedHandlerRegistry.ChangeEventPublisher changeEventPublisher = new ChangedHandlerRegistry.ChangeEventPublisher() {
			public void fireChangeEvent(Object handler) {
				ObjectChangedHandler changedHandler = (ObjectChangedHandler) handler;
				changedHandler.handleObjectChanged(AbstractForecast.this);
			}
		};
		changedHandlerRegistry.fireChangedEvent(changeEventPublisher);
	}

	public Long getD() {
		return d;
	}

	public void setD(Long d) {
		this.d = d;
	}

	public Integer getP() {
		return p;
	}

	public void setP(Integer p) {
		this.p = p;
	}

	public Integer getW() {
		return w;
	}

	public void setW(Integer w) {
		this.w = w;
	}

	public Integer getPc() {
		return pc;
	}

	public void setPc(Integer pc) {
		this.pc = pc;
	}

	public void setTn(Integer tn) {
		this.tn = tn;
	}

	public void setTx(Integer tx) {
		this.tx = tx;
	}

	public void setTnwc(Double tnwc) {
		this.tnwc = tnwc;
	}

	public void setTxwc(Double txwc) {
		this.txwc = txwc;
	}

	public void setWs(Double ws) {
		this.ws = ws;
	}

	public Integer getWd() {
		return wd;
	}

	/**
	 * Converts the stored Celsius minimum to Fahrenheit when the Celsius setting is off; the field
	 * itself stays in Celsius.
	 */
	public Integer getTn() {
		return getTemperatureInPreferredUnit(tn);
	}

	public Integer getTx() {
		return getTemperatureInPreferredUnit(tx);
	}

	public Double getTnwc() {
		return getTemperatureInPreferredUnit(tnwc);
	}

	public Double getTxwc() {
		return getTemperatureInPreferredUnit(txwc);
	}

	/**
	 * Returns km/h, mph or knots depending on the settings. Mph is checked before knots, so with
	 * both flags set the value is in mph.
	 */
	public Double getWs() {
		return (getWindSpeedInPreferredUnit(ws));
	}

	public Double getTp() {
		return tp;
	}

	public void setTp(Double tp) {
		this.tp = tp;
	}

	public String getWindrichtung() {
		return (getWindrichtung(wd));
	}

	/**
	 * Maps degrees to one of eight labels, each covering a 45° sector centred on its direction.
	 * Values above 337.5 and values up to 22.5 both give N, so 350 and 10 give N while 300 gives
	 * NW, and null gives kA.
	 */
	public static String getWindrichtung(Integer wd) {
		String windrichtung = "kA";
		if (wd != null) {
			int grad = wd.intValue();
			if (grad > 337.5) {
				windrichtung = "N";
			} else if (grad > 292.5) {
				windrichtung = "NW";
			} else if (grad > 247.5) {
				windrichtung = "W";
			} else if (grad > 202.5) {
				windrichtung = "SW";
			} else if (grad > 157.5) {
				windrichtung = "S";
			} else if (grad > 112.5) {
				windrichtung = "SO";
			} else if (grad > 67.5) {
				windrichtung = "O";
			} else if (grad > 22.5) {
				windrichtung = "NO";
			} else {
				windrichtung = "N";
			}
		}
		return windrichtung;
	}

	/**
	 * Values under 0.1 show as < 0.1 mm, so 0.05 gives < 0.1 mm and 2.5 gives 2.5 mm; null stays
	 * null.
	 */
	public String getFormattedRainMmPerDay() {
		return getTp() == null ? null : getTp().doubleValue() < 0.1 ? "< 0.1 mm" : getTp() + " mm";
	}

	public void initializeFromJSON(final JSONObject json) throws JSONException {
		// Every field is first reset to null, so a key that is missing or JSON null clears the
		// value left by an earlier call on the same object; isNull is true in both cases.
		d = null;
		if (!json.isNull("d")) {
			// The JSON value is multiplied by 1000 to give the milliseconds the field holds.
			d = new Long(json.getLong("d") * 1000);
		}
		p = null;
		if (!json.isNull("p")) {
			p = new Integer(json.getInt("p"));
		}
		w = null;
		if (!json.isNull("w")) {
			w = new Integer(json.getInt("w"));
		}
		wTxt = null;
		if (!json.isNull("w_txt")) {
			wTxt = json.optString("w_txt");
		}
		wdTxt = null;
		if (!json.isNull("wd_txt")) {
			wdTxt = json.optString("wd_txt");
		}
		pc = null;
		if (!json.isNull("pc")) {
			pc = new Integer(json.getInt("pc"));
		}
		tn = null;
		if (!json.isNull("tn")) {
			tn = new Integer(json.getInt("tn"));
		}
		tx = null;
		if (!json.isNull("tx")) {
			tx = new Integer(json.getInt("tx"));
		}
		tnwc = null;
		if (!json.isNull("tnwc")) {
			tnwc = new Double(json.getDouble("tnwc"));
		}
		txwc = null;
		if (!json.isNull("txwc")) {
			txwc = new Double(json.getDouble("txwc"));
		}
		wd = null;
		if (!json.isNull("wd")) {
			wd = new Integer(json.getInt("wd"));
		}
		ws = null;
		if (!json.isNull("ws")) {
			ws = new Double(json.getDouble("ws"));
		}
		tp = null;
		if (!json.isNull("tp")) {
			tp = new Double(json.getDouble("tp"));
		}
	}

	public String toString() {
		// Uses the raw Celsius fields, not the preferred unit, so this text ignores the
		// temperature setting.
		String result = WeatherStates.weatherStateToString(w);
		result += ", ";
		if (tn != null) {
			result += tn;
		} else {
			result += "?";
		}
		result += "/";
		if (tx != null) {
			result += tx;
		} else {
			result += "?";
		}
		return result + "\u00B0";
	}

	/**
	 * Passes the stored km/h value, not the converted one from getWs, because the Beaufort
	 * thresholds are in km/h.
	 */
	public Integer getBft() {

		return getBft(ws);
	}

	/**
	 * Null passes through, and the Celsius value is returned unchanged when the setting asks for
	 * Celsius.
	 */
	public static Integer getTemperatureInPreferredUnit(Integer tempInCelsius) {
		if (tempInCelsius == null) {
			tempInCelsius = null;
		} else if (isNotCelsius()) {
			// Rounded half-up to a whole degree. For 21 °C this gives 69.8, so 70, and -20 °C
			// gives -4.
			tempInCelsius = new Integer(Math.round(tempInCelsius.intValue() * 9.0f / 5 + 32));
		}
		return tempInCelsius;
	}

	public static Double getTemperatureInPreferredUnit(Double tempInCelsius) {
		if (tempInCelsius == null) {
			tempInCelsius = null;
		} else if (isNotCelsius()) {
			// Rounds half-up to one decimal, so 21.5 °C gives 70.7.
			tempInCelsius = new Double(round(tempInCelsius.doubleValue() * 9.0 / 5 + 32, 1, BigDecimal.ROUND_HALF_UP));
		}
		return tempInCelsius;
	}

	private static boolean isNotCelsius() {
		// Celsius is the default when the setting has never been stored.
		return !Settings.getInstance().getBoolean("USE_TEMPERATURE_UNIT_CELSIUS", Boolean.TRUE);
	}

	/**
	 * Setting the scale on a BigDecimal built from the double applies the rounding mode at the
	 * given number of decimals.
	 */
	private static double round(double unrounded, int precision, int roundingMode) {
		BigDecimal bd = new BigDecimal(unrounded);
		BigDecimal rounded = bd.setScale(precision, roundingMode);
		return rounded.doubleValue();
	}


	public static Double getWindSpeedInPreferredUnit(Double windSpeedInKmh) {

		if (windSpeedInKmh == null) {
			windSpeedInKmh = null;
		} else {
			if (useMilesPerHour()) {
				// Divides by the km-per-mile factor and keeps one decimal: 100 km/h gives 62.137…,
				// which times 10 rounds to 621, so 62.1.
				windSpeedInKmh = new Double(Math.round((windSpeedInKmh.doubleValue() / 1.609344) * 10) / 10.0);
			} else if (useKnot()) {
				// Multiplies by 0.6 in two parts and rounds to a whole number, so 20 km/h gives 10
				// + 2 = 12.
				windSpeedInKmh = new Double(Math.round(windSpeedInKmh.doubleValue() / 2 + windSpeedInKmh.doubleValue() * 0.1));
			}
		}

		return windSpeedInKmh;
	}

	/**
	 * Applies the same conversions as the Double overload, but rounds to whole numbers and appends
	 * the localised unit text. A string that does not parse as a number yields null.
	 */
	public static String getWindSpeedInPreferredUnit(String windSpeedInKmh) {
		String s = null;
		if (windSpeedInKmh != null) {
			try {
				if (useMilesPerHour()) {
					double milesVal = (Double.parseDouble(windSpeedInKmh) / 1.609344);
					s = Math.round(milesVal) + " " + Resources.getResourceString(R.string.SettingsScreen_miles);
				} else {
					if (useKnot()) {
						double knotVal = (Double.parseDouble(windSpeedInKmh) / 2) + (Double.parseDouble(windSpeedInKmh) * 0.1);
						s = Math.round(knotVal) + " " + Resources.getResourceString(R.string.SettingsScreen_knot);
					} else {
						s = Math.round(Double
								.parseDouble(windSpeedInKmh)) + " " + Resources.getResourceString(R.string.SettingsScreen_kilometers);
					}
				}
			} catch (NumberFormatException e) {
				// unparsable value: return null
			}
		}
		return s;
	}

	public static String getWindSpeedUnit() {
		return useMilesPerHour() ? Resources.getResourceString(R.string.SettingsScreen_miles) :
				useKnot() ? Resources.getResourceString(R.string.SettingsScreen_knot) :
						Resources.getResourceString(R.string.SettingsScreen_kilometers);
	}

	private static boolean useMilesPerHour() {
		return Settings.getInstance().getBoolean("USE_SPEED_UNIT_MPH", Boolean.FALSE);
	}

	private static boolean useKnot() {
		return Settings.getInstance().getBoolean("USE_SPEED_UNIT_KNOT", Boolean.FALSE);
	}

	/**
	 * Walks the km/h thresholds upward and returns the first force whose upper bound exceeds the
	 * speed. So 25 km/h gives 4, 118 or more gives 12, and null gives null.
	 */
	public static Integer getBft(Double ws) {

		Integer integer;
		if (ws == null) {
			integer = null;
		} else {
			double kmh = ws.doubleValue();

			integer = kmh < 1 ? new Integer(0) :
					kmh < 6 ? new Integer(1) :
					kmh < 12 ? new Integer(2) :
					kmh < 20 ? new Integer(3) :
					kmh < 29 ? new Integer(4) :
					kmh < 39 ? new Integer(5) :
					kmh < 50 ? new Integer(6) :
					kmh < 62 ? new Integer(7) :
					kmh < 75 ? new Integer(8) :
					kmh < 89 ? new Integer(9) :
					kmh < 103 ? new Integer(10) :
					kmh < 118 ? new Integer(11) :
					new Integer(12);
		}

		return integer;
	}

	public String getWTxt() {
		return wTxt;
	}

	public String getWdTxt() {
		return wdTxt;
	}

	private final ChangedHandlerRegistry changedHandlerRegistry = new ChangedHandlerRegistry();
}
