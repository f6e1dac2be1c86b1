/*
 * Gson deserializer that turns a JSON string of the form year-month-day hour:minute:second into a
 * Date, giving null for empty or unparseable text; a JsonParseException from the Gson layer is
 * tracked and then rethrown.
 */
package com.sysato.androidclient.webservices.core;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

class JsonDateDeserializer implements JsonDeserializer<Date> {

    /**
     * Locale.US keeps parsing independent of the device language; one static formatter serves
     * every call.
     */
    private static final DateFormat DATE_FORMATTER = new SimpleDateFormatThreadSafe("yyyy-MM-dd HH:mm:ss", Locale.US);

    @Override
    public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        String value = je.getAsString();
        try {
            return deserialize(value);
        } catch (JsonParseException e) {
            WeatherExceptionHandler.trackException(e);
            throw e;
        }
    }

    Date deserialize(String value) {
        // Empty text is treated as a missing date, not as an error.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            return DATE_FORMATTER.parse(value);
        } catch (ParseException e) {
            // unparseable dates are treated as missing
        }
        return null;
    }
}
