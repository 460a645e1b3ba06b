/*
 * Cuts a string before its last underscore, so "a_b_c" becomes "a_b"; input without one throws.
 */
package kr.co.talvatix.between.sdk.service.api.model.utils;

@SuppressWarnings("all")
public final class CObjectUtils {
    public static String stripAfterLastUnderscore(String str) {
        return str.substring(0, str.lastIndexOf("_"));
    }    
}
