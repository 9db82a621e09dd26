package com.evmelor.tucao.helper.api;

import c.au;
import c.ba;

import e.e_2;
import e.v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class JsonConverterFactory extends e_2.a_2 {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public e_2<?, au> a(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, v retrofit) {
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public e_2<ba, ?> a(Type type, Annotation[]
            annotations, v retrofit) {
        return new JsonResponseBodyConverter<>(type);
    }


}
