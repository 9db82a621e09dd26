package com.evmelor.tucao.helper.api;

import c.al;
import c.au;

import com.alibaba.fastjson.JSON;

import e.e_2;

import java.io.IOException;
import java.nio.charset.Charset;

public class JsonRequestBodyConverter<T> implements e_2<T, au> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final al JSON_MEDIA_TYPE =
            al.a("application/json; charset=UTF-8");

    @Override
    public au b(T value) throws IOException {
        return toRequestBody(value);
    }

    public au toRequestBody(T value) throws IOException {
        String body = JSON.toJSONString(value);
        return au.a(JSON_MEDIA_TYPE, body.getBytes(UTF8));
    }
}
