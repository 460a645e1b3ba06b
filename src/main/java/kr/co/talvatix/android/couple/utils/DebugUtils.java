/*
 * Writes the stored account to the Android debug log under the tag "DebugUtils", or an "Account =
 * null" line when none is stored.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.util.Log;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The private constructor means no instances or outside subclasses; the class is only a holder for
 * static helpers.
 */
public abstract class DebugUtils {

    private static final Logger logger = LoggerFactory.getLogger(DebugUtils.class);

    private DebugUtils() {
    }

    public static void logAccountState(Context context) {
        StateCtx stateCtx = Component.get().stateCtx();
        // The hasAccount check guards ACCOUNT.get before toString is called on it.
        if (AccountStates.hasAccount(stateCtx)) {
            Log.d("DebugUtils", AccountStates.ACCOUNT.get(stateCtx).toString());
        } else {
            Log.d("DebugUtils", "Account = null");
        }
    }

}
