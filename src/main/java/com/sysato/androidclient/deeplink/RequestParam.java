/*
 * Carries one typed string parameter between screens by writing it as two intent extras and
 * reading it back from the extras bundle, with Timber helpers that log sets, gets and presence
 * checks. putInIntent and fromBundle share the two private keys, so a value survives the round
 * trip only when both extras are present.
 */
package com.sysato.androidclient.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import timber.log.Timber;

public class RequestParam {
    /**
     * Both keys are read in fromBundle and written in putInIntent, so changing one side alone
     * breaks the round trip.
     */
    private static final String KEY_REQUEST_PARAM_TYPE = "BaseActivity.requestParamType";
    private static final String KEY_REQUEST_PARAM = "BaseActivity.requestParam";

    private final String value;
    public final Type type;

    public RequestParam(Type type, String value) {
        this.type = type;
        this.value = value;
    }

    public static RequestParam create(Type type, String value) {
        return new RequestParam(type, value);
    }

    public static void logSet(RequestParam requestParam) {
        Timber.d("set(%1s) - for %2s", requestParam.getValue(), requestParam.type.name());
    }

    public static void logGet(RequestParam requestParam) {
        if (requestParam == null) {
            Timber.w("get(NULL) == NULL");
        } else if (TextUtils.isEmpty(requestParam.getValue())) {
            Timber.v("get(%1s) == %2s", requestParam, requestParam.getValue());
        } else {
            Timber.d("get(%1s) == %2s", requestParam, requestParam.getValue());
        }
    }

    /**
     * Returns null when the bundle, the type extra or the value extra is missing; an empty string
     * value still comes back as a parameter.
     */
    public static RequestParam fromBundle(Bundle applicationParamsBundle) {
        if (applicationParamsBundle == null) {
            Timber.w("fromBundle(NULL) called, will return NULL as RequestParam");
            return null;
        }

        // The type is stored as a Serializable enum, so it is cast back from getSerializable; any
        // other object under this key would throw ClassCastException.
        Type type = (Type) applicationParamsBundle.getSerializable(KEY_REQUEST_PARAM_TYPE);
        if (type == null) {
            return null;
        }

        String value = applicationParamsBundle.getString(KEY_REQUEST_PARAM);
        if (value == null) {
            return null;
        }

        return RequestParam.create(type, value);
    }

    public static void logHasCheck(Type type, RequestParam applicationParams) {
        if (applicationParams != null) {
            if (applicationParams.type == type) {
                Timber.v("hasRequestParam(%1s) == VALUE IS: %2s", type, applicationParams.getValue());
            } else {
                // Each "%1s" sets a minimum width of one, not an argument index, so the arguments
                // are consumed in order: requested type, found type, value.
                Timber.w("hasRequestParam(%1s) | type mismatch | found %s | VALUE IS: %2s",
                        type, applicationParams.type, applicationParams.getValue());
            }
        } else {
            Timber.v("hasRequestParam(%1s) == VALUE IS: NULL", type);
        }
    }

    public String getValue() {
        return value;
    }

    public enum Type {
        CITY_CODE,
        VIDEO_ID,
        VIDEO_CATEGORY,
        VIDEO_CATEGORY_ID,
        VOUCHER_CODE,
        CATEGORY_NAME,
        AREA_CODE,
        REGION_CODE,
        DEVICE_ID,
        COUNTRY_NAME
    }

    public void putInIntent(Intent cleanIntent) {
        // An empty or null value only changes the log level; it is still written to the intent.
        if (TextUtils.isEmpty(value)) {
            Timber.w("putInBundle() with NULL or empty value for %1s", type.name());
        } else {
            Timber.v("putInBundle(%1s) for %2s", value, type.name());
        }
        cleanIntent.putExtra(KEY_REQUEST_PARAM, value);
        cleanIntent.putExtra(KEY_REQUEST_PARAM_TYPE, type);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "." + type.name() + " | Value: " + value;
    }
}
