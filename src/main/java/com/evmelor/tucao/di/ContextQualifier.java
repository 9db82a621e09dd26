/*
 * Runtime-retained qualifier that separates Context bindings by a string value. A bare
 * @ContextQualifier means the Application binding, the same value ApplicationComponent.getContext
 * uses.
 */
package com.evmelor.tucao.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 限定符注解
 * 用于在依赖注入时区分不同类型的 Context（Application、Activity、Fragment、Service）。
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextQualifier {
    String APPLICATION = "Application";
    String ACTIVITY = "Activity";
    String FRAGMENT = "Fragment";
    String SERVICE = "Service";

    String value() default APPLICATION;
}
