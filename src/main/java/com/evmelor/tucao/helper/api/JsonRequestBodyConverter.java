/*
 * Serializes any request value to a JSON string with fastjson and wraps that string's UTF-8 bytes
 * in a body labelled as JSON.
 */
package com.evmelor.tucao.helper.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.IOException;
import java.nio.charset.Charset;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }

    public RequestBody toRequestBody(T value) throws IOException {
        String body = JSON.toJSONString(value);
        // Encoding explicitly as UTF-8 keeps the bytes consistent with the charset declared in the
        // media type.
        return RequestBody.create(JSON_MEDIA_TYPE, body.getBytes(UTF8));
    }
}
