// Stand-in for the AdColony 2.x SDK (com.jirbo.adcolony, not served): called members only; no zone is ever
// active and no ad is ever shown (show attempts finish without starting).
package com.jirbo.adcolony;

import android.app.Activity;

/** One of the SDK's activities the host checks for in its manifest; it shows nothing. */
public class AdColonyFullscreen extends Activity {
}
