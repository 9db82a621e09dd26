package com.evmelor.tucao.helper.api;

import c.an;

import e.a.a.e_2;
import e.v;

import java.util.concurrent.TimeUnit;

public final class ApiClientFactory {

    public static <T> T create(Class<T> serviceClass) {
        v retrofit = new v.a_2()
                .a("http://api.example/api/")
                .a(JsonConverterFactory.create())
                .a(e_2.a())
                .a(getClient()).a();

        return retrofit.a(serviceClass);
    }


    public static an getClient() {

        c.b.a_2 interceptor = new c.b.a_2();
        // set your desired log level
        interceptor.a(c.b.a_2.a_3.BASIC);

        an.a_2 builder = new an.a_2();
        builder
                .b(20, TimeUnit.SECONDS)
                .a(15, TimeUnit.SECONDS)
                .a(interceptor);

        return builder.c();
    }

}
