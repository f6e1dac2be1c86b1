package com.ryanharter.auto.value.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * If set on a method, the property corresponding to that method will be
 * ignored.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Ignore {

    /**
     * Selects which direction of conversion an ignore applies to.
     */
    enum Type {SERIALIZATION, DESERIALIZATION, BOTH}
}
