/*
 * Static helpers for collections: a test for null or empty, and a comparator that orders items by
 * a comparable value taken from each item.
 */
package kr.co.talvatix.between.sdk.utils;

import java.util.Collection;
import java.util.Comparator;

import rx.functions.Func1;

public abstract class CollectionUtils {
	/**
	 * True for null as well as for a collection with no elements, so callers need no separate null
	 * check.
	 */
	public static boolean isNullOrEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	/**
	 * Orders items by the value the function gives for each.
	 */
	public static <T, V extends Comparable<V>> Comparator<T> valueComparator(final Func1<T, V> valueOf) {
		return new Comparator<T>() {
			@Override
			public int compare(T left, T right) {
				// valueOf runs on both items at every comparison. A null value for the left item
				// throws NullPointerException.
				return valueOf.call(left).compareTo(valueOf.call(right));
			}
		};
	}
}
