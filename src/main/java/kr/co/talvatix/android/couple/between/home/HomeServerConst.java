/*
 * Holds the JSON key names status, result and error as shared string constants.
 */
package kr.co.talvatix.android.couple.between.home;

public abstract class HomeServerConst {

    public static final String KEY_STATUS = "status";
    public static final String KEY_RESULT = "result";
    public static final String KEY_ERROR  = "error";

}
