/*
 * Retrofit converter factory matching the MapBar one in every step except the response side.
 * Responses go through ZHGsonResponseBodyConverter, which judges failure with isFail and takes the
 * message from getErrmsg. A failed status therefore surfaces as an ApiException before the body is
 * mapped. Request bodies still go through CustomGsonRequestBodyConverter, and one Gson instance is
 * shared by all converters.
 */
package com.norrifen.netapi.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ZHGsonConverterFactory extends Converter.Factory {
    public static ZHGsonConverterFactory create() {
        // Uses a Gson with default settings.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static ZHGsonConverterFactory create(Gson gson) {
        return new ZHGsonConverterFactory(gson);
    }

    private final Gson gson;

    private ZHGsonConverterFactory(Gson gson) {
        // Rejecting null here stops every converter built later from failing on first use.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                            Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the full generic declared type of each endpoint.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ZHGsonResponseBodyConverter<>(gson, adapter);
    }
}
