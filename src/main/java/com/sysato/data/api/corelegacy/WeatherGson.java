package com.sysato.data.api.corelegacy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sysato.data.api.corelegacy.badge.Badge;

import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory that also wraps one shared Gson. It has tolerant number and date
 * parsing for the weather API.
 */
public class WeatherGson extends Converter.Factory {
    /**
     * Only the boxed number types get the string-tolerant adapter. Primitive float, int, double
     * and long are not registered and keep Gson's default handling.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JsonDateDeserializer())
            .registerTypeAdapter(Float.class, new GenericNumberTypeAdapter<>(Float.class))
            .registerTypeAdapter(Double.class, new GenericNumberTypeAdapter<>(Double.class))
            .registerTypeAdapter(Integer.class, new GenericNumberTypeAdapter<>(Integer.class))
            .registerTypeAdapter(Long.class, new GenericNumberTypeAdapter<>(Long.class))
            .registerTypeAdapter(Badge.class, Badge.typeAdapter(new Gson())) // manual adapter for the Badge class
            .registerTypeAdapterFactory(new BadgeTypeAdapterFactory())
            .create();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        // Resolved once here and reused by the converter for every body it converts.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    /**
     * Converts a JSON string to a Java object.
     *
     * @param jsonString      the JSON string to convert
     * @param resultClassType the Java class type to which the JSON should be mapped
     * @return the converted Java object
     */
    public <Result> Result fromJson(final String jsonString,
                                    final Type resultClassType) {
        // Uses the same registered adapters as network responses, so empty numbers become null
        // here too.
        return gson.fromJson(jsonString, resultClassType);
    }

    /**
     * Converts a JSON input stream to a Java object.
     *
     * @param inputStreamReader the JSON input stream to convert
     * @param resultClassType   the Java class type to which the JSON should be mapped
     * @return the converted Java object
     */
    public <Result> Result fromJson(final InputStreamReader inputStreamReader,
                                    final Class<Result> resultClassType) {
        return gson.fromJson(inputStreamReader, resultClassType);
    }

    /**
     * The Type overload covers generic targets such as List<Foo>, which a Class cannot express.
     */
    public <T> T fromJson(final InputStreamReader inputStreamReader,
                          final Type type) {
        return gson.fromJson(inputStreamReader, type);
    }

    /**
     * Converts a java config object container to a json string
     *
     * @param configContainer the config container to convert
     * @return the json serialized config container as string
     */
    public String toJson(final Object configContainer) {
        // Numbers go through the custom adapter. Date has only a deserializer registered, so dates
        // are written in Gson's default format, not the parsed pattern.
        return gson.toJson(configContainer);
    }
}
