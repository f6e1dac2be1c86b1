/*
 * Plain Android activity with no behaviour added to the base Activity.
 */
package com.sysato.androidclient;

import android.app.Activity;

public class InterstitialActivity extends Activity {

}
