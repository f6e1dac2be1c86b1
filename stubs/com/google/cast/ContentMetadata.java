// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the title and image of
// a medium loaded onto a cast device.
package com.google.cast;

import android.net.Uri;

public class ContentMetadata {

    private String title;
    private Uri imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }
}
