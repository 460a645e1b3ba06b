// Stand-in for Android-ReactiveLocation's pl.charmas.android.reactivelocation.ReactiveLocationProvider (not served):
// the location source the Dagger modules hand out.
package pl.charmas.android.reactivelocation;

import android.content.Context;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }
}
