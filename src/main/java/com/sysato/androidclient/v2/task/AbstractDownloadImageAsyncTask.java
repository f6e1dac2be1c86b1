/*
 * Downloads image bytes through the base download task, decodes them to a bitmap and hands it to
 * image holders. A static map keyed by URL records downloads in flight and the holders waiting on
 * each. prepareUrl registers the task's own holder, ifAlreadyDownloadingRegisterHolder lets other
 * holders join, and onSuccess or onFailed removes the entry. Tasks built from a bare URL skip
 * registration and only reach onBitmapReady.
 */
package com.sysato.androidclient.v2.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateUtils;

import com.sysato.androidclient.v2.adapters.ImageHolderInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractDownloadImageAsyncTask extends AbstractDownloadAsyncTask<byte[]> {

	private ImageHolderInterface imageHolderInterface;
	private String initialUrl;
	/**
	 * Maps each URL being downloaded to every holder that should receive its bitmap.
	 */
	private static ConcurrentHashMap<String, List<ImageHolderInterface>> beingLoaded = new ConcurrentHashMap<String, List<ImageHolderInterface>>();

	public AbstractDownloadImageAsyncTask(boolean isNullResponseSuccess, boolean isCacheable, ImageHolderInterface imageHolderInterface) {
		super(isNullResponseSuccess, isCacheable);
		this.imageHolderInterface = imageHolderInterface;
		// The URL is captured now, so later changes to the holder's URL don't change what is
		// downloaded.
		initialUrl = this.imageHolderInterface.getImageUrl();
	}

	public AbstractDownloadImageAsyncTask(boolean isNullResponseSuccess, boolean isCacheable, String url) {
		super(isNullResponseSuccess, isCacheable);
		initialUrl = url;
	}

	@Override
	protected String prepareUrl() {
		if (imageHolderInterface != null) {
			List<ImageHolderInterface> list = new ArrayList<ImageHolderInterface>();
			list.add(imageHolderInterface);
			// put replaces any list already stored for this URL.
			beingLoaded.put(initialUrl, list);
		}
		return initialUrl;
	}

	public static boolean ifAlreadyDownloadingRegisterHolder(String url, ImageHolderInterface holder) {
		if (isAlreadyDownloading(url)) {
			List<ImageHolderInterface> list = beingLoaded.get(url);
			// Duplicates are skipped so a holder is not updated twice.
			if (!list.contains(holder)) {
				list.add(holder);
			}
			return true;
		}
		return false;
	}

	public static boolean isAlreadyDownloading(String url) {
		return beingLoaded.containsKey(url);
	}

	@Override
	protected byte[] templatePostDoInBackground(byte[] result) {
		return result;
	}

	@Override
	protected long getExpiresAt() {
		// Expiry is two days from now.
		return System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS;
	}

	@Override
	public void onSuccess(byte[] result) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// RGB_565 uses 2 bytes per pixel rather than 4, with no alpha channel.
		Bitmap r = BitmapFactory.decodeByteArray(result, 0, result.length, options);

		if (imageHolderInterface == null) {
			onBitmapReady(r);
		} else {
			if (beingLoaded.containsKey(initialUrl)) {

				List<ImageHolderInterface> list = beingLoaded.get(initialUrl);
				for (ImageHolderInterface imageHolderInterface : list) {
					// A holder reused for another URL since registering is skipped, so a recycled
					// view doesn't get a stale image.
					if (initialUrl.equals(imageHolderInterface.getImageUrl())) {
						if (imageHolderInterface.getImageView() != null) {
							imageHolderInterface.getImageView().setImageBitmap(r);
						}
					}
				}

				onBitmapReady(r);
				beingLoaded.remove(initialUrl);
			}
		}
	}

	/**
	 * Runs once per successful decode that reaches it.
	 */
	public void onBitmapReady(Bitmap bitmap) {
		// Hook for subclasses; does nothing by default.
	}

	@Override
	public void onFailed(FailHolder failHolder) {
		// Clearing the entry lets a later request for this URL start a fresh download instead of
		// joining the failed one.
		beingLoaded.remove(initialUrl);
	}
}
