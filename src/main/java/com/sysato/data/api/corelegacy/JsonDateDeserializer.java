/*
 * Turns JSON date strings in the pattern year-month-day hours:minutes:seconds, parsed with US
 * locale rules, into Date objects, using one formatter shared by every instance.
 */
package com.sysato.data.api.corelegacy;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.helper.SimpleDateFormatThreadSafe;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

class JsonDateDeserializer implements JsonDeserializer<Date> {
    private static final DateFormat DATE_FORMATTER = new SimpleDateFormatThreadSafe("yyyy-MM-dd HH:mm:ss", Locale.US);

    @Override
    public Date deserialize(final JsonElement json,
                            final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {
        final String stringValue = json.getAsString();
        try {
            // A JsonParseException is reported to the exception tracker and then rethrown, so Gson
            // still aborts the read.
            return deserialize(stringValue);
        } catch (final JsonParseException e) {
            WeatherExceptionHandler.trackException(e);
            throw e;
        }
    }

    Date deserialize(final String dateString) {
        // Empty text and text that does not match the pattern both yield a null Date rather than
        // an error.
        if(TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            return DATE_FORMATTER.parse(dateString);
        } catch (final ParseException e) {
            return null;
        }
    }
}
