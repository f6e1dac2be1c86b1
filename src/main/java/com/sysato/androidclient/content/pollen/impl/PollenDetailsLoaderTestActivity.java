/*
 * Runs the pollen loader with an intent swapped in for one fixed region.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.os.Bundle;

/**
 * Starts PollenDetailsLoaderActivity with a fixed pollen region intent.
 */
public class PollenDetailsLoaderTestActivity extends PollenDetailsLoaderActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the replaced intent is already in place when the inherited
        // onCreate runs.
        setIntent(PollenDetailsLoaderActivity.buildIntentForPollenRegion(this, "50"));
        super.onCreate(savedInstanceState);
	}

}
