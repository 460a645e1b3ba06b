package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.app.AppTask;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * An app task of the couple app, with the app's state store at hand.
 */
public abstract class CoupleAppTask extends AppTask {

    protected final StateCtx stateCtx;

    protected CoupleAppTask(Context context) {
        super(context);
        this.stateCtx = CoupleApplication.getStateCtx();
    }
}
