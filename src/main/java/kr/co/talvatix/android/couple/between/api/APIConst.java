/*
 * Field names used in the API's JSON responses; the converter looks for the error key.
 */
package kr.co.talvatix.android.couple.between.api;

public abstract class APIConst {
    public static final String KEY_STATUS = "status";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";
    public static final String KEY_ERROR = "error";
}
