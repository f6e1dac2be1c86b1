/*
 * Single shared Gson setup, used both as a Retrofit converter factory and for direct JSON
 * conversion. The constructor registers the lenient date and number adapters and the Badge
 * handling once. Retrofit then asks for a converter per body type, which wraps the adapter Gson
 * resolves for that type, and the fromJson and toJson helpers reuse the same configured Gson.
 */
package com.sysato.androidclient.webservices.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sysato.androidclient.navigation.Badge;
import com.sysato.androidclient.webservices.BadgeTypeAdapterFactory;

import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Base Gson functionality.
 */
@SuppressWarnings("ALL")
public class WeatherGson extends Converter.Factory {

    /**
     * The constructor is private, so this is the only instance and all callers share one
     * configuration.
     */
    public static final WeatherGson INSTANCE = new WeatherGson();

    private final Gson gson;

    private WeatherGson() {
        // Number adapters are registered for the boxed classes only, so Integer or Double fields
        // accept "12" or "" from the server, while primitive int or double fields keep Gson's
        // default handling.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDateDeserializer())
                .registerTypeAdapter(Float.class, new GenericNumberTypeAdapter<>(Float.class))
                .registerTypeAdapter(Double.class, new GenericNumberTypeAdapter<>(Double.class))
                .registerTypeAdapter(Integer.class, new GenericNumberTypeAdapter<>(Integer.class))
                .registerTypeAdapter(Long.class, new GenericNumberTypeAdapter<>(Long.class))
                .registerTypeAdapter(Badge.class, Badge.typeAdapter(new Gson()))
                .registerTypeAdapterFactory(new BadgeTypeAdapterFactory())
                .create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


    /**
     * Takes a Type rather than a Class so callers can pass generic types, such as a list type
     * built with a TypeToken.
     */
    public <Result> Result
    fromJson(final String json, final Type classOfResult) {
        return gson.fromJson(json, classOfResult);
    }

    public <Result> Result
    fromJson(final InputStreamReader json, final Class<Result> classOfResult) {
        return gson.fromJson(json, classOfResult);
    }


    public <T> T
    fromJson(final InputStreamReader json, final Type type) {
        return gson.fromJson(json, type);
    }

    public String
    toJson(final Object configContainer) {
        return gson.toJson(configContainer);
    }
}
