// Stand-in for Adobe AIR's com.adobe.fre.FREContext (the AIR runtime is not served): the native side of an
// extension context; the runtime attaches the activity, and status events are kept in the order dispatched.
package com.adobe.fre;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private Activity activity;
    /** "code:level" of each status event dispatched, in order. */
    public final List<String> statusEvents = new ArrayList<String>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** What the runtime does when it hands the context the app's activity. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(code + ":" + level);
    }
}
