/*
 * Starts the inherited pollen details screen with a fixed id of "41". It replaces the intent
 * before super.onCreate, so anything the parent reads from getIntent() while it is created sees
 * that id.
 */
package com.sysato.androidclient.content.pollen.testing;

import android.os.Bundle;

import com.sysato.androidclient.content.pollen.details.PollenDetailsLoaderActivity;

public class PollenDetailsLoaderTestActivity extends PollenDetailsLoaderActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setIntent(createIntent(this, "41"));

		super.onCreate(savedInstanceState);
	}
}
