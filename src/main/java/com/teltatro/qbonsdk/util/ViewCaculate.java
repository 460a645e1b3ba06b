/*
 * toInt truncates a float toward zero (2.9f becomes 2, -2.9f becomes -2); identity returns its
 * input.
 */
package com.teltatro.qbonsdk.util;

public class ViewCaculate {
	
	public static int toInt(float value) {
		return (int)value;
	}
	
	public static int identity(int value) {
		return (value * 1);
	}
	
}
