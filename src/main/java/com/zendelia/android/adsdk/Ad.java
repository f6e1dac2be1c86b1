package com.zendelia.android.adsdk;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One ad of the ad server, read from its HTML snippet: the image of the first img tag, the target
 * of the first link. An http(s) target opens in the in-app layer, any other scheme in the app that
 * handles it. Links marked rel="exit" leave the layer for another app.
 */
public final class Ad {

   private static final Pattern IMAGE = Pattern.compile("<img[^>]*\\ssrc=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);
   private static final Pattern LINK = Pattern.compile("<a[^>]*\\shref=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);
   private static final Pattern EXIT = Pattern.compile("<a[^>]*\\srel=\"exit\"[^>]*\\shref=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

   private final Uri mImageUri;
   private final Uri mTargetUri;
   private final List<Uri> mLayerExitUri;

   Ad(Uri imageUri, Uri targetUri, List<Uri> layerExitUri) {
      mImageUri = imageUri;
      mTargetUri = targetUri;
      mLayerExitUri = Collections.unmodifiableList(layerExitUri);
   }

   /**
    * @throws AdServiceException when the snippet has no image or no link
    */
   static Ad parse(String snippet) throws AdServiceException {
      Matcher image = IMAGE.matcher(snippet);
      Matcher link = LINK.matcher(snippet);
      if (!image.find() || !link.find()) {
         throw new AdServiceException("Ad snippet without image or link");
      }
      List<Uri> exits = new ArrayList<Uri>();
      Matcher exit = EXIT.matcher(snippet);
      while (exit.find()) {
         exits.add(Uri.parse(exit.group(1)));
      }
      return new Ad(Uri.parse(image.group(1)), Uri.parse(link.group(1)), exits);
   }

   public Uri getImageUri() {
      return mImageUri;
   }

   public Uri getTargetUri() {
      return mTargetUri;
   }

   public boolean isShowLayer() {
      String scheme = mTargetUri.getScheme();
      return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
   }

   public List<Uri> getLayerExitUri() {
      return mLayerExitUri;
   }
}
