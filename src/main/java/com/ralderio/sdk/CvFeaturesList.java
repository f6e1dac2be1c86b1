/*
 * Builds a hex string of feature flags, starting from a fixed default per slot, adding caller
 * bits, clearing excepted bits, and clearing bit 0x20 of the first slot when the app lacks
 * calendar write permission.
 */
package com.ralderio.sdk;

import android.content.Context;

class CvFeaturesList {
  /**
   * Defaults are 0x3f, 0x08 and 0x00, which encode as "3f0800".
   */
  static final int[] featureBits = new int[] {
    0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x20, 0x08, 0x00 };
 
  /* package */ static String getFeaturesHex(Context ctx) {
	  return computeFeatures(new int[] {}, new int[] {}, ctx);
  }

  /**
   * overrides {@link #featureBits} with specified features
   */
  static String computeFeatures(int[] add, int[] except, Context ctx) {
    if(except == null) {
      except = new int[] {};
    }
    int[] ex = new int[featureBits.length];
    for(int i = 0; i < featureBits.length; ++i) {
      // Slots missing from except count as 0; entries past featureBits.length are ignored.
      ex[i] = (i < except.length) ? except[i] : 0;
    }
    // Auto-except bit 0x20 if no WRITE_CALENDAR permission
    if(ctx != null && ctx.getApplicationContext().checkCallingOrSelfPermission(android.Manifest.permission.WRITE_CALENDAR) == -1) {
      // checkCallingOrSelfPermission returns -1 when the permission is denied, so 0x3f becomes
      // 0x1f and the result "1f0800".
      ex[0] |= 0x20;
    }
    return encodeFeatures(add, ex);
  }

  static String encodeFeatures(int[] add, int[] except) {
    int[] tmp = new int[featureBits.length];
    StringBuilder sb = new StringBuilder();
    for(int i = 0; i < featureBits.length; ++i) {
      tmp[i] = featureBits[i];
      tmp[i] |= (add != null) ? ((i < add.length) ? add[i] : 0) : 0;
      // Except is applied after add, so a bit present in both ends up cleared.
      tmp[i] &= ~((except != null) ? ((i < except.length) ? except[i] : 0) : 0);

      // Two lowercase hex digits per slot, e.g. 0x08 prints as "08".
      sb.append(String.format("%02x", tmp[i]));
    }
    return sb.toString();
  }
}
