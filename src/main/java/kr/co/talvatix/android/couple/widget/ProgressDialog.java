package kr.co.talvatix.android.couple.widget;

import android.content.Context;

/**
 * The progress dialog under the name the share screens use.
 */
public class ProgressDialog extends CoupleProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
