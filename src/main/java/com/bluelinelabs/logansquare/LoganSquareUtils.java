package com.bluelinelabs.logansquare;

import java.lang.reflect.Type;

/**
 * Builds LoganSquare's ParameterizedType from a reflected type (a Guava TypeToken's), through the
 * library's package-private concrete type.
 */
public abstract class LoganSquareUtils {

    public static <T> ParameterizedType<T> parameterizedTypeOf(Type type) {
        return new ParameterizedType.ConcreteParameterizedType<>(type);
    }
}
