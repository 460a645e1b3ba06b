/*
 * Parses dotted version strings such as "1.2.3-beta" into major, minor and patch numbers plus an
 * optional suffix, then formats and compares them. Ordering uses only the three numbers. Equality
 * and hashing use the full toString form, which includes the suffix. So two versions that differ
 * only in suffix compare as 0 yet are not equal.
 */
package kr.co.talvatix.between.sdk.utils;

import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

public final class Version implements Comparable<Object> {
	@Override
	public int compareTo(Object o) {
		// An argument that is not a Version throws ClassCastException.
		return compareVersions((Version) o);
	}

	private int major, minor, patch;
	private String suffix;

	public static Version parse(String str) {
		String suffix = "";
		// Everything after the first '-' becomes the suffix. For example, "2.10-rc-1" gives suffix
		// "rc-1", and the numbers come from "2.10".
		int suffixStartIndex = str.indexOf('-');
		if (suffixStartIndex > -1) {
			suffix = str.substring(suffixStartIndex + 1);
			str = str.substring(0, suffixStartIndex);
		}

		String[] tok = str.split("\\.");
		int[] nums = { 0, 0, 0 };

		// only the first three components are used
		for (int i = 0; i < tok.length && i < nums.length; i++) {
			String s = tok[i];
			try {
				// A component that is missing or not numeric stays 0. So "2.10" becomes 2.10.0,
				// and "1.x.3" becomes 1.0.3.
				nums[i] = Integer.parseInt(s);
			} catch (NumberFormatException e) {
				// just give up
			}
		}
		return new Version(nums[0], nums[1], nums[2], suffix);
	}

	private Version(int major, int minor, int patch, String suffix) {
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.suffix = suffix;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(major).append('.');
		sb.append(minor).append('.');
		sb.append(patch);
		if (!Strings.isNullOrEmpty(suffix)) {
			sb.append('-').append(suffix);
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Version)) {
			return false;
		}
		return toString().equals(o.toString());
	}

	/**
	 * Compares major, then minor, then patch, stopping at the first difference. The suffix is
	 * ignored, so 1.2.3-beta against 1.2.3 gives 0.
	 */
	public int compareVersions(Version v) {
		int result = Ints.compare(major, v.major);
		if (result == 0) {
			result = Ints.compare(minor, v.minor);
			if (result == 0) {
				result = Ints.compare(patch, v.patch);
			}
		}
		return result;
	}

	public String toBaseString() {
		StringBuilder sb = new StringBuilder();
		sb.append(major).append('.');
		sb.append(minor).append('.');
		sb.append(patch);
		return sb.toString();
	}

	/**
	 * "1.2.3-beta" displays as "1.2.3 (beta)". With no suffix the result matches toBaseString.
	 */
	public String toDisplayString() {
		StringBuilder sb = new StringBuilder();
		sb.append(toBaseString());
		if (!Strings.isNullOrEmpty(suffix)) {
			sb.append(' ');
			sb.append('(').append(suffix).append(')');
		}
		return sb.toString();
	}
}
