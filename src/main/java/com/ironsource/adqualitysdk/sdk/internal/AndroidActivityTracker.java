package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.List;

public final class AndroidActivityTracker extends ActivityTracker{
    public Context context;

    @Override
    public final Activity getCurrentActivity(){
        return null;
    }

    @Override
    public final boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(StringFog.decrypt("", ""));
        List processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        } else {
            String packageName = this.context.getPackageName();
            Iterator processIterator = processes.iterator();

            ActivityManager.RunningAppProcessInfo processInfo;
            do {
                if (!processIterator.hasNext()) {
                    return false;
                }

                processInfo = (ActivityManager.RunningAppProcessInfo)processIterator.next();
            } while(processInfo.importance != 100 || !processInfo.processName.equals(packageName));

            return true;
        }
    }

    @Override
    public final synchronized void init(Application application, Activity activity){
        if (application != null) {
            context = application.getApplicationContext();
        } else if (activity != null) {
            context = activity.getApplicationContext();
        }
    }
}
