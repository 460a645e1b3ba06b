/*
 * Converts or copies an object into another type by serializing it to a Jackson tree and binding
 * that tree to the target. Only what the tree holds carries over. The overloads differ in how the
 * target is given: a class, a JavaType, or a generic class with its parameter classes or types.
 */
package kr.co.talvatix.android.couple.utils;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import kr.co.talvatix.serial.jackson.Jackson;

public final class JacksonExtension {

    private JacksonExtension() {
    }

    /**
     * For example, objectToCopy(a, A.class) returns a separate A rebuilt from a's serialized
     * fields rather than the same reference.
     */
    public static <V, T> T objectToCopy(V object, Class<T> valueClass) {

        JsonNode jsonNode = Jackson.objectToNode(object);
        return Jackson.nodeToObject(jsonNode, valueClass);
    }

    public static <V, T> T objectToCopy(V object, JavaType valueType) {
        JsonNode jsonNode = Jackson.objectToNode(object);
        return Jackson.nodeToObject(jsonNode, valueType);
    }

    /**
     * For example, (list, List.class, Foo.class) targets List<Foo>; T is not checked against that
     * type and is taken from the caller's assignment.
     */
    public static <V, T> T objectToCopy(V object, Class<?> parametrized, Class<?>... parameterClasses) throws IOException {
        JsonNode jsonNode = Jackson.objectToNode(object);
        return Jackson.nodeToObject(jsonNode, parametrized, parameterClasses);
    }

    public static <V, T> T objectToCopy(V object, Class<?> parametrized, JavaType... parameterTypes) throws IOException {
        JsonNode jsonNode = Jackson.objectToNode(object);
        // The parameterized JavaType is built first, then the tree is bound to it.
        return Jackson.nodeToObject(jsonNode, Jackson.parametricType(parametrized, parameterTypes));
    }

}
