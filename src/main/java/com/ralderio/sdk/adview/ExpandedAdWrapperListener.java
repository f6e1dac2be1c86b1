package com.ralderio.sdk.adview;

/**
 * The window showing an expanded ad (the expand activity), registered with the ad it shows.
 */
public interface ExpandedAdWrapperListener {
}
