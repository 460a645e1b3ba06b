package kr.co.talvatix.between.sdk.utils;

import java.util.Collection;

public abstract class CollectionUtils {
	public static boolean isNullOrEmpty(Collection<?> c) {
		// Null and empty are treated alike, so callers cannot tell a missing collection from an
		// empty one.
		return c == null || c.isEmpty();
	}
}
