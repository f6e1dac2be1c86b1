/*
 * Connects an action bar list-navigation drop-down to two parallel string arrays, display names
 * and codes, where equal indices describe the same region. The arrays are read from string-array
 * resources or passed in directly. initializeActionBar installs an adapter over the names and a
 * selection callback that forwards the position, code and name to whichever listener is set.
 * setSelectedItem goes the other way, mapping a code back to its index and selecting it. Because a
 * selected position indexes both arrays, the code array needs at least as many entries as the name
 * array.
 */
package com.sysato.androidclient.content.warning;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;

public class ActionBarWarnregionSpinnerController {

  private OnRegionChangedListener onRegionChangedListener;
  private final String[] administrativeArea2Codes;
  private final String[] areaNames;

  public ActionBarWarnregionSpinnerController(final Context context, int areaNamesRes, int administrativeArea2CodesRes) {

    this.administrativeArea2Codes = context.getResources().getStringArray(administrativeArea2CodesRes);
    this.areaNames = context.getResources().getStringArray(areaNamesRes);
  }

  public ActionBarWarnregionSpinnerController(final String[] areaNames, final String[] administrativeArea2Codes) {

    this.administrativeArea2Codes = administrativeArea2Codes;
    this.areaNames = areaNames;
  }

  public void initializeActionBar(final ActionBar actionBar) {
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
    actionBar.setListNavigationCallbacks(
        new ArrayAdapter<>(actionBar
            .getThemedContext(), android.R.layout.simple_spinner_dropdown_item, areaNames),
        (position, id) -> {
          // Read once into a local so the null check and the call see the same listener, even if
          // setOnRegionChangedListener replaces it in between.
          OnRegionChangedListener listener = onRegionChangedListener;
          if (listener != null) {
            listener.onLocationChanged(position, administrativeArea2Codes[position],
                areaNames[position]);
          }
          // Returning true reports the navigation event as handled, whether or not a listener was
          // present.
          return true;
        });
  }

  public void setOnRegionChangedListener(OnRegionChangedListener onRegionChangedListener) {
    this.onRegionChangedListener = onRegionChangedListener;
  }

  public void setSelectedItem(final ActionBar actionBar, String selectedAdministrativeArea2) {
    // A null bar or a null or empty code leaves the current selection untouched.
    if (actionBar == null || TextUtils.isEmpty(selectedAdministrativeArea2)) {
      return;
    }
    actionBar.setSelectedNavigationItem(getAdministrativeArea2ArrayIndex(selectedAdministrativeArea2,
        administrativeArea2Codes));
  }

  /**
   * Scans the codes linearly, ignoring case, and returns the first matching index or -1; for
   * example, "ab" against {"XY", "AB"} returns 1.
   */
  public static int getAdministrativeArea2ArrayIndex(String selectedAdministrativeArea2, String[] administrativeArea2Codes) {
    for (int i = 0; i < administrativeArea2Codes.length; i++) {
      if (selectedAdministrativeArea2.equalsIgnoreCase(administrativeArea2Codes[i])) {
        return i;
      }
    }
    return -1;

  }

  public interface OnRegionChangedListener {
    void onLocationChanged(int position, String administrativeArea2, String regionName);
  }
}
