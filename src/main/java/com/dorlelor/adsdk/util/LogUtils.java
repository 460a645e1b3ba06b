/*
 * Thin wrappers over android.util.Log that print only when the compile-time DEBUG flag is true.
 * With DEBUG false, every call does nothing.
 */
package com.dorlelor.adsdk.util;

import android.util.Log;

/**
 * Control the debug of AdSDK.
 */
public class LogUtils {

  /**
   * Matches the tag length limit that android.util.Log enforces on older platform versions.
   */
  private static final int MAX_LOG_TAG_LENGTH = 23;

  // true for dev
  public static final boolean DEBUG = false;

  public static String makeLogTag(String str) {
    String string = str;
    // A 30-character name is cut to its first 23 characters; shorter names come back unchanged. A
    // null argument throws here, outside the try.
    if (str.length() > MAX_LOG_TAG_LENGTH) {
      try {
        if (string.length() > MAX_LOG_TAG_LENGTH) {
          string=string.substring(0, MAX_LOG_TAG_LENGTH);
        }
      } catch (Exception e) {
        // do nothing
      }

    }

    return string;
  }

  /**
   * Don't use this when obfuscating class names!
   */
  public static String makeLogTag(Class cls) {
    return makeLogTag(cls.getSimpleName());
  }

  /**
   * The private constructor stops instantiation, since every member is static.
   */
  private LogUtils() {
  }

  public static void e(String tags, String message) {
    if (DEBUG) {
      Log.e(tags, message);
    }
  }

  public static void d(String tags, String message) {
    if (DEBUG) {
      Log.d(tags, message);
    }
  }

  public static void i(String tags, String message) {
    if (DEBUG) {
      Log.i(tags, message);
    }
  }

  public static void v(String tags, String message) {
    if (DEBUG) {
      Log.v(tags, message);
    }
  }

  public static void w(String tags, String message) {
    if (DEBUG) {
      Log.w(tags, message);
    }
  }
}
