// Stand-in for the Wearable Support Library's android.support.wearable.activity.InsetActivity (not served): calls
// onReadyForContent() once the window is attached and the screen's shape is known, for the screen to set its content.
package android.support.wearable.activity;

import android.app.Activity;

public abstract class InsetActivity extends Activity {
    private boolean ready;

    public abstract void onReadyForContent();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ready) {
            ready = true;
            onReadyForContent();
        }
    }
}
