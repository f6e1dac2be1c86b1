/*
 * Static helpers for a weather client turn weather condition codes and wind direction codes into
 * Android drawable and string resource ids, decide day or night from sunrise and sunset times,
 * pick a background by hour, and check connectivity. getDayPart sorts an hour into one of the DAY_
 * constants, and getCurrentWeatherBgResId then maps that constant to a background. Both isNight
 * overloads use the same minute-of-day comparison: one checks a given or current Calendar, the
 * other always checks the current time. The remaining helpers format timestamps, read streams into
 * byte arrays and compute MD5 hex digests, and none of them keep state between calls.
 */
package com.sysato.androidclient.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sysato.androidclient.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Holds no instance state; every method is static and the only fields are the four day-part
 * constants.
 */
public class Utils {
	
	/**
	 * Return codes of getDayPart, running from morning to night; getCurrentWeatherBgResId switches
	 * on them to choose one of four backgrounds.
	 */
	public static final int DAY_MORNING = 1;
	public static final int DAY_AFTERNOON = 2;
	public static final int DAY_EVENING = 3;
	public static final int DAY_NIGHT = 4;
	
	/** Small weather icon for a weather condition code, day or night variant */
	public static int getWeatherConditionDrawable(int wc, boolean night)
	{
		// -1 marks that no case matched, so the return line can substitute the fallback icon.
		int imageRes = -1;		
		// Each group maps a single-digit code and a set of two-digit codes to the same icon, so 6,
		// 61 and 69 all give the n6 or d6 image; night only chooses between the n and d variant.
		switch (wc) {
		case 0: imageRes = night ? R.drawable.wetter_small_n0 : R.drawable.wetter_small_d0; break;
		case 1:case 10: imageRes = night ? R.drawable.wetter_small_n1 : R.drawable.wetter_small_d1; break;
		case 2:case 20: imageRes = night ? R.drawable.wetter_small_n2 : R.drawable.wetter_small_d2;break;
		case 3:case 30: imageRes = night ? R.drawable.wetter_small_n3 : R.drawable.wetter_small_d3; break;
		case 4:case 40:case 45:case 48:case 49: imageRes = night ? R.drawable.wetter_small_n4 : R.drawable.wetter_small_d4; break;
		case 5:case 50:case 51:case 53: case 55: case 56: case 57:imageRes = night ? R.drawable.wetter_small_n5 : R.drawable.wetter_small_d5; break;
		case 6:case 60:case 61:case 63:case 65: case 66: case 67: case 68: case 69:imageRes = night ? R.drawable.wetter_small_n6 : R.drawable.wetter_small_d6; break;
		case 7:case 70:case 71:case 73:case 75:imageRes =  night ?  R.drawable.wetter_small_n7 : R.drawable.wetter_small_d7; break;
		case 8:case 80:case 81:case 82:case 83:case 84:case 85:case 86:imageRes =  night ?  R.drawable.wetter_small_n8 : R.drawable.wetter_small_d8; break;
		case 9:case 90:case 95:case 96:imageRes =  night ?  R.drawable.wetter_small_n9 : R.drawable.wetter_small_d9; break;
		default:;
		}
		// Any code outside the listed cases, negatives included, returns the fallback drawable.
		return (imageRes != -1) ? imageRes : R.drawable.wetter_small_ka;
	}

    /** Large weather icon for a weather condition code, day or night variant */
    public static int getWeatherConditionDrawableBig(int wc, boolean night)
    {
        int imageRes = -1;
        // Uses the same grouping as getWeatherConditionDrawable, so a code gets the same icon
        // number in every size; keep all three switches in step when adding a code.
        switch (wc) {
            case 0: imageRes = night ? R.drawable.wetter_large_n_0_b : R.drawable.wetter_large_d_0_b; break;
            case 1:case 10: imageRes = night ? R.drawable.wetter_large_n_1_b : R.drawable.wetter_large_d_1_b; break;
            case 2:case 20: imageRes = night ? R.drawable.wetter_large_n_2_b : R.drawable.wetter_large_d_2_b;break;
            case 3:case 30: imageRes = night ? R.drawable.wetter_large_n_3_b : R.drawable.wetter_large_d_3_b; break;
            case 4:case 40:case 45:case 48:case 49: imageRes = night ? R.drawable.wetter_large_n_4_b : R.drawable.wetter_large_d_4_b; break;
            case 5:case 50:case 51:case 53: case 55: case 56: case 57:imageRes = night ? R.drawable.wetter_large_n_5_b : R.drawable.wetter_large_d_5_b; break;
            case 6:case 60:case 61:case 63:case 65: case 66: case 67: case 68: case 69:imageRes = night ? R.drawable.wetter_large_n_6_b : R.drawable.wetter_large_d_6_b; break;
            case 7:case 70:case 71:case 73:case 75:imageRes =  night ?  R.drawable.wetter_large_n_7_b : R.drawable.wetter_large_d_7_b; break;
            case 8:case 80:case 81:case 82:case 83:case 84:case 85:case 86:imageRes =  night ?  R.drawable.wetter_large_n_8_b : R.drawable.wetter_large_d_8_b; break;
            case 9:case 90:case 95:case 96:imageRes =  night ?  R.drawable.wetter_large_n_9_b : R.drawable.wetter_large_d_9_b; break;
            default:;
        }
        return (imageRes != -1) ? imageRes : R.drawable.wetter_small_ka;
    }

    /** Extra large weather icon for a weather condition code, day or night variant */
    public static int getWeatherConditionDrawableExtraLarge(int wc, boolean night)
    {
        int imageRes = -1;
        switch (wc) {
            case 0: imageRes = night ? R.drawable.wetter_extra_large_n0 : R.drawable.wetter_extra_large_d0; break;
            case 1:case 10: imageRes = night ? R.drawable.wetter_extra_large_n1 : R.drawable.wetter_extra_large_d1; break;
            case 2:case 20: imageRes = night ? R.drawable.wetter_extra_large_n2 : R.drawable.wetter_extra_large_d2;break;
            case 3:case 30: imageRes = night ? R.drawable.wetter_extra_large_n3 : R.drawable.wetter_extra_large_d3; break;
            case 4:case 40:case 45:case 48:case 49: imageRes = night ? R.drawable.wetter_extra_large_n4 : R.drawable.wetter_extra_large_d4; break;
            case 5:case 50:case 51:case 53: case 55: case 56: case 57:imageRes = night ? R.drawable.wetter_extra_large_n5 : R.drawable.wetter_extra_large_d5; break;
            case 6:case 60:case 61:case 63:case 65: case 66: case 67: case 68: case 69:imageRes = night ? R.drawable.wetter_extra_large_n6 : R.drawable.wetter_extra_large_d6; break;
            case 7:case 70:case 71:case 73:case 75:imageRes =  night ?  R.drawable.wetter_extra_large_n7 : R.drawable.wetter_extra_large_d7; break;
            case 8:case 80:case 81:case 82:case 83:case 84:case 85:case 86:imageRes =  night ?  R.drawable.wetter_extra_large_n8 : R.drawable.wetter_extra_large_d8; break;
            case 9:case 90:case 95:case 96:imageRes =  night ?  R.drawable.wetter_extra_large_n9 : R.drawable.wetter_extra_large_d9; break;
            default:;
        }
        // Unmatched codes fall back to the large unknown-condition drawable.
        return (imageRes != -1) ? imageRes : R.drawable.wetter_large_ka;
    }
	
	public static int getTranslatedWindDirection(String direction)
	{
		// Matches exact, case-sensitive codes, so "n" or " N" fall through to wind_less; direction
		// must be non-null because equals is called on it.
		return (direction.equals("N")) ? R.string.wind_n : 
										  (direction.equals("S")) ? R.string.wind_s :
										 	(direction.equals("NO")) ? R.string.wind_no :
										 		(direction.equals("NW")) ? R.string.wind_nw : 
										 			(direction.equals("O")) ? R.string.wind_o :
										 				(direction.equals("SO")) ? R.string.wind_so : 
										 					(direction.equals("SW")) ? R.string.wind_sw : 
										 					(direction.equals("W")) ? R.string.wind_w : R.string.wind_less;
	}
	
	public static int getTranslatedWindDirectionShort(String direction)
	{
		// Uses the same codes and fallback as getTranslatedWindDirection but returns the
		// abbreviated string ids.
		return (direction.equals("N")) ? R.string.wind_short_n : 
										  (direction.equals("S")) ? R.string.wind_short_s :
										 	(direction.equals("NO")) ? R.string.wind_short_no :
										 		(direction.equals("NW")) ? R.string.wind_short_nw : 
										 			(direction.equals("O")) ? R.string.wind_short_o :
										 				(direction.equals("SO")) ? R.string.wind_short_so : 
										 					(direction.equals("SW")) ? R.string.wind_short_sw : 
										 					(direction.equals("W")) ? R.string.wind_short_w : R.string.wind_less;
	}
	
	public static int getTranslatedWindDirectionLong(String direction)
	{
		// Returns the long-form strings, and unmatched codes use wind_less_long rather than
		// wind_less.
		return (direction.equals("N")) ? R.string.wind_n_long : 
										  (direction.equals("S")) ? R.string.wind_s_long :
										 	(direction.equals("NO")) ? R.string.wind_no_long :
										 		(direction.equals("NW")) ? R.string.wind_nw_long : 
										 			(direction.equals("O")) ? R.string.wind_o_long :
										 				(direction.equals("SO")) ? R.string.wind_so_long : 
										 					(direction.equals("SW")) ? R.string.wind_sw_long : 
										 					(direction.equals("W")) ? R.string.wind_w_long : R.string.wind_less_long;
	}
	
	
	
	public static int getWindDrawable(String direction)
	{
		// Only the eight listed codes give a direction drawable; any other code yields the weather
		// fallback drawable, and a null direction throws.
		return (direction.equals("N")) ? R.drawable.wind_n : 
										  (direction.equals("S")) ? R.drawable.wind_s :
										 	(direction.equals("NO")) ? R.drawable.wind_no :
										 		(direction.equals("NW")) ? R.drawable.wind_nw : 
										 			(direction.equals("O")) ? R.drawable.wind_o :
										 				(direction.equals("SO")) ? R.drawable.wind_so : 
										 					(direction.equals("SW")) ? R.drawable.wind_sw : 
										 					(direction.equals("W")) ? R.drawable.wind_w : R.drawable.wetter_small_ka;
	}
	

	
	
	/**
	 * Night means strictly after the sunset minute or strictly before the sunrise minute of the
	 * same day, so the exact sunrise and sunset minutes both count as day.
	 */
	public static boolean isNight(String sunset, String sunrise, Calendar cal) 
	{
		boolean night = false;
		
		// sunrise and sunset are "HH:mm" strings; compared as minutes of the day
		if (!TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(sunrise)) {
			
			// A null cal means the current time in the default time zone is used.
			if (cal == null )
			cal = Calendar.getInstance();
			
		    int hour =  cal.get(Calendar.HOUR_OF_DAY);
		    int minute =  cal.get(Calendar.MINUTE);
		    
		    // Minutes since midnight, 0 to 1439; for example 21:00 gives 1260.
		    int nowMinutes = hour * 60 + minute;
		    
		    String[] sunriseParts = TextUtils.split(sunrise, ":");
		    String[] sunsetParts = TextUtils.split(sunset, ":");
		    
		    // A missing colon leaves a one-element array and throws IndexOutOfBounds, and a
		    // non-numeric part throws NumberFormatException; both are only logged and leave night
		    // false.
		    try {
		    	
		    	int sunriseHour =  Integer.parseInt(sunriseParts[0]);
			    int sunriseMinute =  Integer.parseInt(sunriseParts[1]);
			    int sunriseMinutes = sunriseHour * 60 + sunriseMinute;
			    
			    int sunsetHour = Integer.parseInt(sunsetParts[0]);
			    int sunsetMinute = Integer.parseInt(sunsetParts[1]);
			    
			    int sunsetMinutes = sunsetHour * 60 + sunsetMinute;
			    
			    // Example: sunrise "06:30" is 390 and sunset "20:15" is 1215; at 21:00 (1260) the
			    // first test holds, so it is night, while at 12:00 (720) neither test holds.
			    night = nowMinutes > sunsetMinutes || nowMinutes < sunriseMinutes;
			    
			} catch(IndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		    
		}
		
		return night;
	}
	
	/**
	 * Performs the same comparison as the Calendar overload but always against the current time;
	 * null or empty inputs return false.
	 */
	public static boolean isNight(String sunset, String sunrise)
	{
		boolean night = false;
				
		// sunrise and sunset are "HH:mm" strings; compared as minutes of the day
		if (!TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(sunrise)) {
			
			Calendar cal = Calendar.getInstance();
		    int hour =  cal.get(Calendar.HOUR_OF_DAY);
		    int minute =  cal.get(Calendar.MINUTE);
		    
		    
		    
		    int nowMinutes = hour * 60 + minute;
		    
		    String[] sunriseParts = TextUtils.split(sunrise, ":");
		    String[] sunsetParts = TextUtils.split(sunset, ":");
		    
		    try {
		    
		    	int sunriseHour =  Integer.parseInt(sunriseParts[0]);
			    int sunriseMinute =  Integer.parseInt(sunriseParts[1]);
			    int sunriseMinutes = sunriseHour * 60 + sunriseMinute;
			    
			    int sunsetHour = Integer.parseInt(sunsetParts[0]);
			    int sunsetMinute = Integer.parseInt(sunsetParts[1]);
			    
			    int sunsetMinutes = sunsetHour * 60 + sunsetMinute;
			    
			    night = nowMinutes > sunsetMinutes ||  nowMinutes < sunriseMinutes;
		    
		    
		    } catch(IndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		    
		}
		
		return night;
	}
	
	
	/**
	 * Keeps the default locale only if the platform lists it among its available locales,
	 * otherwise returns en_US.
	 */
	public static Locale getFixedLocale()
    {
        Locale[] locales = Locale.getAvailableLocales();
        Locale requestedLocale = null;
        Locale locale = Locale.getDefault();
        
        // The loop keeps checking every locale after a match, which does not change the result.
        for (Locale loc : locales) 
        {
            if (locale.equals(loc)) requestedLocale = locale;
        }
        
        if( requestedLocale == null ) {
           requestedLocale = new Locale("en", "US"); // fallback
        }
        
        return requestedLocale;
    }
	
	
	/** Returns the part of the day for the given hour
	 *  1: 06.00 - 11:00
	 *  2: 11.00 - 17:00
	 *  3: 17.00 - 23:00
	 *  4: 23.00 - 6.00 */
	public static int getDayPart(int hour)
	{	
		// Hours 23 and 0 to 5 fall to the last branch, as does any value outside 0 to 23; for
		// example hour 5 gives DAY_NIGHT and hour 6 gives DAY_MORNING.
		if(hour >= 6 && hour<11)
			return DAY_MORNING;
		else if (hour>=11 && hour<17)
			return DAY_AFTERNOON;
		else if(hour>=17 && hour<23)
			return DAY_EVENING;
		else
			return DAY_NIGHT;
	}
	
	 /** Return dynamic weather background image according to the time of day (current conditions)*/
    public static int getCurrentWeatherBgResId()
    {
    	// The initial value only matters if getDayPart returned something outside the four cases,
    	// which it cannot.
    	int imageRes = R.drawable.weather_current_bg_1;
    	   
    	Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);
    	
    	int partOfDay = Utils.getDayPart(hour);
    		
		switch (partOfDay) {
		
			case Utils.DAY_MORNING:
				imageRes = R.drawable.weather_current_bg_1;
			 break;
			case Utils.DAY_AFTERNOON:
				imageRes = R.drawable.weather_current_bg_2;
			break;
			case Utils.DAY_EVENING:
				imageRes = R.drawable.weather_current_bg_3;
			break;
			case Utils.DAY_NIGHT:
				imageRes = R.drawable.weather_current_bg_4;
			break;
		}
    	
    	return imageRes;
    }
    
    /**
	 * checks if network (wifi or mobile) connected
	 * 
	 * @param ctx
	 * @return boolean
	 *
	 */
	public static boolean isOnline(Context ctx) 
	{	    
		// ctx must be non-null; getActiveNetworkInfo returns null when no network is active, and
		// the first test turns that into false.
		final ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();
	}
	
	
	/**
	 * checks network availability
	 * 
	 * @return boolean
	 *
	 */
	public static boolean isOnlinePing()
	{
		boolean online = true;

		// Sends a real GET and blocks until it completes or times out, allowing up to 7 seconds to
		// connect and 15 seconds of waiting for data.
		HttpClient httpclient = new DefaultHttpClient();
		ResponseHandler<String> responseHandler = new BasicResponseHandler();

		HttpParams httpParameters = httpclient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 7000);
		HttpConnectionParams.setSoTimeout(httpParameters, 15000);

		HttpGet h = new HttpGet("http://www.google.com");
		
		try {
			// BasicResponseHandler reads the body and throws HttpResponseException for any status
			// of 300 or above, so redirects and error responses count as offline.
			httpclient.execute(h, responseHandler);
		} catch (HttpResponseException e) {
			online = false;
		} catch (ClientProtocolException e) {
			online = false;
		} catch (IOException e) {
			online = false;
		} finally {
			// Shutting down the connection manager in finally releases the connection after both
			// success and failure; the client is not reused.
			httpclient.getConnectionManager().shutdown();
		}

		return online;
	}
	
	
	public static String formatTs(long ts) {
		  // Formats in the default locale and time zone; ts is milliseconds since the epoch.
		  DateFormat sdf = DateFormat.getDateTimeInstance();
		  return sdf.format(new Date(ts));		
	}
	
	 /**
	  * Returns null for a null stream; otherwise it reads to the end of the stream and does not
	  * close it, so closing is left to the caller.
	  */
	 public static byte[] stream2Bytes(InputStream inputStream) throws IOException
	 {
		 if (inputStream != null) 
		 {
	          
	          ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
	          int bufferSize = 1024;
	          byte[] buffer = new byte[bufferSize];
	          int len = 0;    
	          
	          // read returns -1 only at end of stream; only len bytes of each chunk are written,
	          // because the last read usually fills less than 1024.
	          while ((len = inputStream.read(buffer)) != -1) 
	          {
	        	  byteBuffer.write(buffer, 0, len);
	          }
	          
	          return byteBuffer.toByteArray();
		 }
		
		return null;
	 }
	 
	 /**
	  * generates md5 hash of the string
	  * 
	  * @param text
	  * @return 32 character lowercase hex digest, or null if MD5 is unavailable
	  */
	 public static String getMd5Hash(String text)
	 {
		 MessageDigest mdEnc;
		 
		 try {
		
			 mdEnc = MessageDigest.getInstance("MD5");			
			 // getBytes uses the platform default charset, so non-ASCII text hashes differently
			 // when that charset differs; text must be non-null.
			 byte[] bytes = mdEnc.digest(text.getBytes());
			 
			 // Signum 1 keeps the value positive even when the first byte has its top bit set, and
			 // toString(16) drops leading zeros.
			 String hash = new BigInteger(1, bytes).toString(16); // hex digest
			   
			// Pads back to 32 hex digits; for example a digest starting with byte 0x0a yields 31
			// digits and gets one leading zero.
			while(hash.length() < 32 )
			{
				hash = "0"+hash;
			}
			
			return hash;
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
			
		 return null;				  
	 }
}
