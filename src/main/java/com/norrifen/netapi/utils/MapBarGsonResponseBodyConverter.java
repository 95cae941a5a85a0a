/*
 * Converts a reply body into T by parsing the same text twice: first as HttpStatusBean to check
 * for failure, then with the adapter for T. A failed status becomes an ApiException with the
 * reply's code and message, which reaches BaseObserver.onError.
 */
package com.norrifen.netapi.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.norrifen.netapi.model.HttpStatusBean;

import retrofit2.Converter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Description 服务器 返回数据的解析（就是需要对返回的结果进行一定的预处理）
 */

final class MapBarGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    //构造方法
    MapBarGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        // A response body can be read only once, so it is kept as a string for both parses.
        String response = responseBody.string();
        HttpStatusBean st = gson.fromJson(response, HttpStatusBean.class);
        // Uses isMapBarFail and getMessage, whereas the ZH converter uses isFail and getErrmsg.
        if (st.isMapBarFail()) {
            responseBody.close();
            throw new ApiException(st.getCode(), st.getMessage());
        }


        MediaType contentType = responseBody.contentType();
        //编码格式
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;

        ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes());

        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        //吧数据转换为Json
        JsonReader jsonReader = gson.newJsonReader( reader);

        try {
           //返回
            return adapter.read(jsonReader);
        } finally {
            //关闭
            responseBody.close();
        }
    }
}
