/*
 * Keeps the SDK version as a compile-time constant string.
 */
package com.igaworks.adpopcorn.cores.common;

public class APUpdateLog {
	public static final String SDK_VERSION = "1.0";
}
