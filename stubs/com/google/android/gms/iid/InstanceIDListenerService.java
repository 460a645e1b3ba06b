// Stand-in for Google's com.google.android.gms.iid.InstanceIDListenerService (gone from the served Play services):
// a service told when the instance token must be fetched again.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
