// Stand-in for the WhirlyGlobe-Maply map engine (com.mousebird.maply, native, not on Maven Central): renders nothing.
package com.mousebird.maply;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Where remote tiles live: a base URL with "{x}", "{y}" and "{z}" placeholders, or a base URL that
 * "level/x/y.ext" is appended to.
 */
public class RemoteTileInfo {

    private final String baseURL;
    private final String ext;
    final int minZoom;
    final int maxZoom;

    public RemoteTileInfo(String baseURL, String ext, int minZoom, int maxZoom) {
        this.baseURL = baseURL;
        this.ext = ext;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public URL buildURL(int x, int y, int level) {
        String url;
        if (baseURL.contains("{x}") || baseURL.contains("{y}") || baseURL.contains("{z}")) {
            url = baseURL.replace("{x}", String.valueOf(x)).replace("{y}", String.valueOf(y))
                    .replace("{z}", String.valueOf(level));
        } else {
            url = baseURL + (baseURL.endsWith("/") ? "" : "/") + level + "/" + x + "/" + y + extension();
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** A file name, with a leading separator, for the tile in a cache folder. */
    public String buildCacheName(int x, int y, int level) {
        return "/" + level + "_" + x + "_" + y + extension();
    }

    private String extension() {
        return ext == null ? "" : "." + ext;
    }
}
