/*
 * Shows the imprint page: HTML text read from a raw resource is rendered in a transparent WebView
 * under the imprint title. The UI component context made in onCreateInternal follows the activity
 * lifecycle, started, stopped and finally unbound. Start and stop are also reported to the app's
 * tracking with the class name and current orientation. No state is saved or restored.
 */
package com.sysato.androidclient;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.blackberryclient.Resources;

import java.util.Map;

public class ImprintActivity extends WetterComActivity {

	private UiComponentContext uiComponentContext;
	

	@Override
	public void onCreateInternal(Bundle savedInstanceState) {
		uiComponentContext = new UiComponentContext(this);
		setContentView(R.layout.webview);
		 WebView browser = findViewById(R.id.webkit);
		 browser.setBackgroundColor(Color.TRANSPARENT);
		 this.setTitle(R.string.Imprint);
		 // The raw resource is decoded as ISO-8859-1 into a Java string, so the UTF-8 passed below
		 // only tells the WebView how to treat that string.
		 String html = Resources.getResourceText(R.raw.impressum, "ISO-8859-1");
		 String encoding = "UTF-8";
		 // Relative links in the HTML resolve against this base URL, which is also given as the
		 // history URL.
		 browser.loadDataWithBaseURL("http://www.forecast.example", html, "text/html", encoding, "http://www.forecast.example");
	}

	@Override
	protected void onRestoreSavedState(Map<String, Object> state) {
		
	}

	@Override
	protected void prepareSavedState(Map<String, Object> state) {
		
	}
    
    @Override
   	protected void onStart() {
        uiComponentContext.onStart();
	    AppContext.tracking().onActivityStart(
	    	getClass().getName(),
	    	getResources().getConfiguration().orientation,
	    	"wettercom_andphone_imprint_viewappeared"
	    );
		super.onStart();
   	};
   	
    @Override
    protected void onStop() {
    	AppContext.tracking().onActivityStop(
        	getClass().getName(),
        	getResources().getConfiguration().orientation,
        	"wettercom_andphone_imprint_orientation"
        );
    	uiComponentContext.onStop();
    	super.onStop();
    };
    
    @Override
    protected void onDestroy() {
    	uiComponentContext.unbind();
    	super.onDestroy();
    };
}
