package com.sysato.androidclient.content.maply;

import com.mousebird.maply.RemoteTileInfo;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * RemoteTileInfo for requesting tiles.
 * Im statischen Modus wird die angegebene URL für jede Kachel unverändert verwendet,
 * statt sie zu <baseUrl>/{z}/{y}/{x} zusammenzusetzen.
 */
class WetterRemoteTileInfo extends RemoteTileInfo {
    private boolean isStaticURL;
    private URL staticURL = null;

    /**
     * Construct the fetcher with a single URL that is returned for every tile.
     *
     * @param inRemote URL for the tiles.
     * @param inExt    The file extension for the tiles.
     */
    WetterRemoteTileInfo(String inRemote, String inExt) {
        // Zoom range 0..0 is passed to the base class; in static mode buildURL never uses the tile
        // coordinates.
        super(inRemote, inExt, 0, 0);
        isStaticURL = true;

        try {
            // If the URL is malformed, the exception is only tracked. staticURL stays null, so
            // buildURL then returns null for every tile.
            staticURL = new URL(inRemote);
        } catch (MalformedURLException e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Construct with a base URL, extension, and min/max zoom levels.
     *
     * @param inBase    Base URL for the tiles.
     * @param inExt     File extension so we know what kind of tiles to ask for.
     * @param inMinZoom Min zoom level.
     * @param inMaxZoom Max zoom level.
     */
    public WetterRemoteTileInfo(String inBase, String inExt, int inMinZoom, int inMaxZoom) {
        super(inBase, inExt, inMinZoom, inMaxZoom);
        isStaticURL = false;
    }

    /**
     * Tell Maply where to get a tile given the quadID.
     *
     * @param x     = x position in tile space
     * @param y     = y position in tile space
     * @param level = z level
     */
    @Override
    public URL buildURL(int x, int y, int level) {
        // In dynamic mode, x, y and level are handed to RemoteTileInfo to build the URL.
        if (!isStaticURL) {
            return super.buildURL(x, y, level);
        }

        // The same URL instance is returned for every x, y and level.
        return staticURL;
    }
}
