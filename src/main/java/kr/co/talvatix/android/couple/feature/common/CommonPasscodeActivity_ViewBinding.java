/*
 * Looks up the passcode screen's message, mismatch alert and fingerprint views in a view tree and
 * stores them in fields of a CommonPasscodeActivity. unbind later nulls the same seven fields. The
 * constructor must run before the activity reads those fields, and unbind may run only once per
 * binding.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CommonPasscodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private CommonPasscodeActivity target;

    public CommonPasscodeActivity_ViewBinding(CommonPasscodeActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or every
        // required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public CommonPasscodeActivity_ViewBinding(CommonPasscodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if source holds no view with that id; the quoted field name goes into
        // that error, and the AsType form also casts to the given class.
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.passcode_message, "field 'mMessage'", TextView.class);
        target.mMismatchAlertMessage = Utils.findRequiredViewAsType(source, R.id.passcode_mismatch, "field 'mMismatchAlertMessage'", TextView.class);
        // Plain findRequiredView checks only that the view exists and returns it as a View, with
        // no cast.
        target.fingerprintContainer = Utils.findRequiredView(source, R.id.passcode_fingerprint_icon_container, "field 'fingerprintContainer'");
        target.fingerprintIcon = Utils.findRequiredView(source, R.id.passcode_fingerprint_icon, "field 'fingerprintIcon'");
        target.fingerprintAlertBackground = Utils.findRequiredView(source, R.id.passcode_fingerprint_alert_background, "field 'fingerprintAlertBackground'");
        target.fingerprintIconOverlay = Utils.findRequiredViewAsType(source, R.id.passcode_fingerprint_icon_overlay, "field 'fingerprintIconOverlay'", ImageView.class);
        target.fingerprintMessage = Utils.findRequiredViewAsType(source, R.id.passcode_fingerprint_message, "field 'fingerprintMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonPasscodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above and throws.
        this.target = null;

        target.mMessage = null;
        target.mMismatchAlertMessage = null;
        target.fingerprintContainer = null;
        target.fingerprintIcon = null;
        target.fingerprintAlertBackground = null;
        target.fingerprintIconOverlay = null;
        target.fingerprintMessage = null;
    }
}
