/*
 * Holds one shared Random for non-negative values.
 */
package kr.co.talvatix.alfred.utils;

import java.util.Random;

public final class RandomValues {

	private static final Random random = new Random();

	private RandomValues() {
	}

	/**
	 * A random int in [0, Integer.MAX_VALUE].
	 */
	public static int randomAbsInt() {
		// Clearing the sign bit maps, for example, -1 to Integer.MAX_VALUE.
		return random.nextInt() & Integer.MAX_VALUE;
	}
}
