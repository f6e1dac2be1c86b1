package com.sysato.blackberryclient;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

/**
 * Class for programmatically retrieving string and raw resources of the app
 */
public class Resources {

    public static final String APPVERSION_WETTERCOM = "wettercom";
    public static final String APPVERSION_ELTIEMPO24 = "eltiempo24";


    /**
     * Returns the app version name for the default locale of the device:
     * "eltiempo24" for the es locale, otherwise "wettercom".
     */
    public static String getLocalizedAppVersion() {
        // Only the language of the device default locale is compared, so es_ES and es_MX both give
        // "eltiempo24".
        String language = Locale.getDefault()
                .getLanguage().toLowerCase();

        String version = APPVERSION_WETTERCOM;

        if ("es".equals(language)) {
            version = APPVERSION_ELTIEMPO24;
        }

        return version;
    }


    public static String getResourceString(int resId) {
        return WetterApplicationContext.getInstance().getResources().getString(resId);
    }
    

    /**
     * retrieves a string from the resources and replaces all expressions in curly brackets
     * with the parameters given to the method
     * 
     * @param resId
     *            the id of the string to localize
     * @param parameters
     *            the params that should replace the curly brackets
     * @return the localized string with all parameters filled in
     */
    public static String getResourceString(int resId, String[] parameters) {

        // Placeholders are replaced in index order: with {"3", "20"}, "{0} von {1}" becomes "3 von
        // 20". A null parameters array throws NullPointerException.
        String string = getResourceString(resId);
        for (int i = 0; i < parameters.length; i++)
            string = StringUtil.replace(string, "{" + i + "}", parameters[i]);

        return string;
    }

    public static String getResourceText(int resId, String encoding) {
        InputStream input = null;

        try {
            input = WetterApplicationContext.getInstance().getResources().openRawResource(resId);

            // The whole raw resource is read into memory before decoding. An unknown encoding
            // raises UnsupportedEncodingException, which is an IOException and so also ends in the
            // RuntimeException below.
            return new String(IOUtils.toByteArray(input), encoding);
        }
        catch (IOException e) {
            throw new RuntimeException();
        }
        finally {
            // Errors on close are ignored so that they cannot replace the result or the original
            // exception.
            if (input != null)
                try {
                    input.close();
                }
                catch (IOException e) {
                    // ignore
                }
        }
    }


}
