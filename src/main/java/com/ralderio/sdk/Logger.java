/*
 * Hands out named logger objects and caches them, so each name always maps to one instance. A name
 * in the silenced set gets the shared no-op Dummy. Any other name gets a Basic logger that writes
 * to Android's Log under a tag built from the name. Output is gated by a bit mask of levels, and a
 * mask of 0 suppresses everything.
 */
package com.ralderio.sdk;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class Logger {


    private static final Dummy dummy = new Dummy();

    /**
     * Keyed by the requested name, with null stored as the empty string, so repeated calls with
     * the same name return the same object.
     */
    private static final HashMap<String, log> cache = new HashMap<>();
    /**
     * Bit mask of enabled levels: 1 verbose, 2 info, 4 warn, 8 error
     */
    private static int level = 0;
    /**
     * Checked only the first time a name is requested; after that the cached logger is returned,
     * so a tag added to this set later keeps any Basic already cached for it.
     */
    static final HashSet<String> silencedTags = new HashSet<>(Arrays.asList("FLOW"));

    public static log getDefault() {
        // A null name becomes the empty key, which Basic turns into the bare CV_SDK tag.
        return getLogger(null);
    }

    public static log getLogger(final String name) {
        String key = (name == null) ? "" : name;
        log result = cache.get(key);
        if(result == null) {
            if(silencedTags.contains(key)) {
                result = dummy; // silenced tags write no output
            } else {
                result = new Basic(key);
            }
            cache.put(key, result);
        }
        return result;
    }

    public static int getLevel() {
        return level;
    }

    public interface log {

        void verbose(Throwable th, Object... msg);

        void verbose(Object... msg);

        void warn(Throwable th, Object... msg);

        void info(Object... msg);

        void error(Throwable th, Object... msg);

        void warn(Object... msg);

        void error(Object... msg);

        /** Debug output, logged as verbose. */
        default void d(Object... msg) {
            verbose(msg);
        }
    }

    /**
     * No-op logger shared by every silenced tag; each method ignores its arguments.
     */
    private static class Dummy implements log {

        @Override
        public void verbose(Throwable th, Object... msg) {

        }

        @Override
        public void verbose(Object... msg) {

        }

        @Override
        public void info(Object... msg) {

        }

        @Override
        public void warn(Throwable th, Object... msg) {

        }

        @Override
        public void warn(Object... msg) {

        }

        @Override
        public void error(Throwable th, Object... msg) {

        }

        @Override
        public void error(Object... msg) {

        }
    }

    private static class Basic implements log {

        private final String tag;
        /**
         * -1 means no per-logger override, so log() falls back to the shared Logger.level.
         */
        private int level = -1;

        private Basic(final String tagLast) {
            // Example: key "Net" gives tag "CV_SDK.Net", while the empty key gives "CV_SDK" with
            // no dot.
            tag = "CV_SDK" + (tagLast.length() > 0 ? ".": "") + tagLast;
        }

        /**
         * lvl is a single bit of the mask; with a mask of 6 (info and warn), warn passes since 6 &
         * 4 = 4 but error is dropped since 6 & 8 = 0.
         */
        private void log(int lvl, Object[] msg, Throwable th) {
            int localLevel = level == -1 ? Logger.level : level;
            if (localLevel <= 0 || (localLevel & lvl) <= 0) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            // Parts are joined with single spaces via StringBuilder.append, so a null part appears
            // as "null".
            for (Object o : msg) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(o);
            }
            // The exception's class name and message each get their own line ahead of the full
            // stack trace.
            if (th != null) {
                sb.append("\n");
                sb.append("Exception: ");
                sb.append(th.getClass().getName());
                sb.append("\n");
                sb.append(th.getMessage());
                sb.append("\n");
                sb.append(Log.getStackTraceString(th));
            }
            // Bit 1 and any value not listed here go to verbose output.
            switch (lvl) {
                case 2:
                    Log.i(tag, sb.toString());
                    break;
                case 4:
                    Log.w(tag, sb.toString());
                    break;
                case 8:
                    Log.e(tag, sb.toString());
                    break;
                default:
                    Log.v(tag, sb.toString());
                    break;
            }
        }

        @Override
        public void verbose(Throwable th, Object... msg) {
            log(1, msg, th);
        }

        @Override
        public void verbose(Object... msg) {
            log(1, msg, null);
        }

        @Override
        public void info(Object... msg) {
            log(2, msg, null);
        }

        @Override
        public void warn(Throwable th, Object... msg) {
            log(4, msg, th);
        }

        @Override
        public void warn(Object... msg) {
            log(4, msg, null);
        }

        @Override
        public void error(Throwable th, Object... msg) {
            log(8, msg, th);
        }

        @Override
        public void error(Object... msg) {
            log(8, msg, null);
        }
    }
}
