// Stand-in for Amazon Publisher Services: which rich-media ad policy applies.
package com.amazon.device.ads;

public enum MRAIDPolicy { AUTO_DETECT, DFP, CUSTOM, NONE }
