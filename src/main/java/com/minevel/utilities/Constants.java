package com.minevel.utilities;

import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Device facts the player reads when it is initialized, and the video MIME types it plays, most
 * preferred first.
 */
public final class Constants {

    public static ArrayList<String> mimeTypes = new ArrayList<>(Arrays.asList(
            "application/x-mpegURL", "application/vnd.apple.mpegurl", "video/mp4", "video/webm", "video/3gpp"));
    public static boolean statusBarDefaultState = false;
    public static boolean deviceIsTablet = false;
    public static Display display;
    public static int statusBarHeight = 0;
    public static int navigationBarHeight = 0;

    private Constants() {
    }
}
