/*
 * Builds the ad-server URL for one ad space and parses the XML reply into a link and an image
 * source. The listener is installed first by the AbstractRequest constructor, then the URL is
 * built; Backend later calls onExecute on its worker thread, and UI listeners read back the stored
 * String[].
 */
package com.sysato.androidclient.ads;

import android.location.Location;
import android.net.Uri;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.domain.CurrentWeather;

import java.io.InputStream;
import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdRequest extends AbstractRequest {
	
	private Uri uri;
	
	public AdRequest(int adSpaceIndex, Location location) {
       prepareUrl(adSpaceIndex, location, null);
	}
	
	public AdRequest(int adSpaceIndex, Location location, CurrentWeather cw) {
	       prepareUrl(adSpaceIndex, location, cw);
    }
	
	private void prepareUrl(int adSpaceIndex,Location location, CurrentWeather cw) {
	    // adSpaceIndex picks an entry of Cfg.AD_IDS row 1; an index out of range throws
	    // ArrayIndexOutOfBoundsException from the constructor.
	    int adSpaceId = Cfg.AD_IDS[1][adSpaceIndex];

        // The t parameter is the current time in milliseconds, so requests built at different
        // moments get different URLs.
        String url = 	Cfg.AD_SERVER_HTTP[1] +
                        "?tp=4" +
                        "&prt=G+J" + 
                        "&as=" + adSpaceId + 
                        "&mu=bannerxml" +
                        "&t=" + Calendar.getInstance().getTimeInMillis();

        url += "&userId=" + Utils.getDeviceUid(WetterApplicationContext.getInstance().getApplicationContext());

        if (location != null) {
            url += "&lat=" + location.getLatitude() + "&long=" + location.getLongitude();
        }
        // Weather values are added only when cw is given; getT2() is cut to its int part, so 21.7
        // becomes 21.
        if (cw != null) {
            url += "&kw=" + cw.getW() + "&tm=" + cw.getT2().intValue();
        }           

        Log.debug("banner url: " + url);

        uri = Uri.parse(url);
	}
	
	@Override
	public Uri getUri() {
		return uri;
	}

	@Override
	protected void setNonUiResponseListener() {
		nonUiResponseListener = new BackendNonUiResponseListener() {
			
			@Override
			public void onExecute(InputStream response) throws BackendNonUiResponseException {
				Log.debug("werbung - Received response, parsing ...");
				
				Document xml = parseXML(response);
				
				if (xml == null) {
					// Backend passes -1 on to onErrorResponse as the resource id, because only 0
					// falls back to its default message.
					throw new BackendNonUiResponseException(-1);
				}
				
				String[] res = new String[2];


				// Each imagelink element overwrites res[0], so when there are several, the last
				// one's href wins.
				NodeList nodelist = xml.getElementsByTagName("imagelink");
				for (int i = 0; i < nodelist.getLength(); i++) {
					Node node = nodelist.item(i);
					res[0] = node.getAttributes().getNamedItem("href").getNodeValue();

					// The src comes from the first element child. res[1] stays null when there is none.
					Node ichild = node.getFirstChild();
					// Text nodes such as whitespace between tags are skipped here.
					while (ichild != null && ichild.getNodeType() != Node.ELEMENT_NODE) {
						ichild = ichild.getNextSibling();
					}
					if (ichild != null) {
						res[1] = ichild.getAttributes().getNamedItem("src").getNodeValue();
					}
					
				}
				
				// Stored even when no imagelink was found, in which case both entries are null.
				AdRequest.this.response.setResponse(res);
				
			}
		};
		
	}

	

}
