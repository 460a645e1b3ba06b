/*
 * Turns a collection or a single object into a JSON string through the shared Jackson helper.
 * Jackson's checked JsonProcessingException is rethrown as an unchecked RuntimeException.
 */
package kr.co.talvatix.between.sdk.utils;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;

import kr.co.talvatix.serial.jackson.Jackson;

public abstract class ParamUtils {
	public static <T> String toJsonList(Collection<T> collection, Class<T> entityClass) {
		try {
			// A null collection gives null rather than JSON text. The element class builds a
			// Collection-of-entityClass type, so each element is written as that class.
			return collection == null ? null : Jackson.serialize(collection,
				Jackson.parametricType(Collection.class, new Class[]{entityClass}));
		} catch (JsonProcessingException e) {
			throw new RuntimeException(e);
		}
	}

	public static <T> String toJson(T entity, Class<T> entityClass) {
		try {
			return Jackson.serializeAs(entity, entityClass);
		} catch (JsonProcessingException e) {
			throw new RuntimeException(e);
		}
	}
}
