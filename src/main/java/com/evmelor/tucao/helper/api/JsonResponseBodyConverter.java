/*
 * Reads a whole response body as UTF-8 text and parses it with fastjson into the type the factory
 * captured from Retrofit.
 */
package com.evmelor.tucao.helper.api;

import okhttp3.ResponseBody;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public T convert(ResponseBody value) throws IOException {
        return fromResponseBody(value);
    }

    /**
     * Target type set once by the constructor; it may be a generic type.
     */
    private Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    public T fromResponseBody(ResponseBody responseBody) throws IOException {
        String response = null;
        T post = null;
        BufferedReader reader = null;
        InputStreamReader bodyReader = null;
        try {
            bodyReader = new InputStreamReader(responseBody.byteStream(), UTF8);
            reader = new BufferedReader(bodyReader);
            StringBuilder builder = new StringBuilder();
            String str = null;
            // readLine strips line terminators, so the lines are joined without them; JSON needs
            // no whitespace between its tokens.
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
            response = builder.toString(); // 服务器返回的整体数据
            post = JSON.parseObject(response, type);
        } catch (Exception e) {
            // Any read or parse failure is rethrown as IOException, which Retrofit reports as a
            // failed call rather than an unchecked crash.
            throw new IOException(e);
        } finally {
            // Close failures are only printed, so they never replace the parsed result or the
            // exception already being thrown.
            if (bodyReader != null) {
                try {
                    bodyReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return post;
    }
}
