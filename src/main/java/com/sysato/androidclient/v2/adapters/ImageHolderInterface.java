/*
 * Ties an image view to the URL it should currently show.
 */
package com.sysato.androidclient.v2.adapters;

import android.widget.ImageView;

public interface ImageHolderInterface {

	public void setImageUrl(String setImageUrl);

	public String getImageUrl();

	public ImageView getImageView();

}
