/*
 * Static helpers for app and device state used across the SDK. Launch flags and the offer-list
 * timestamp are read from SpInfo preferences, package queries go through PackageManager, and user
 * messages use CustomDialog and Toast. checkAppDisabled sends the hard-coded SDK version from
 * getAppVersion to solomo.checkSdkVersion and reports the result through CheckCallback. Each
 * helper is independent and needs only a Context or Activity.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;

import org.json.JSONObject;

public class AppInfoUtil {

    public static boolean isFirstLaunch(Context context) {
        SpInfo sp = new SpInfo(context);
        // First launch means the qbon_beeninapp_twice flag does not read back as true;
        // markLaunched sets it.
        return !sp.getBoolean("qbon_beeninapp_twice");
    }

    public static void markLaunched(Context context) {
        SpInfo sp = new SpInfo(context);
        sp.putBoolean2("qbon_beeninapp_twice", true);
    }

    public static boolean isAppInstalled(Context context, String packName) {
        try {
            // A missing package throws NameNotFoundException, which becomes false.
            context.getPackageManager().getApplicationInfo(packName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp(Context context, String packName) {
        boolean isSystemApp = false;
        PackageManager pManager = context.getPackageManager();

        ApplicationInfo appInfo;
        try {
            appInfo = pManager.getApplicationInfo(packName, 0);

            // tests the system flag of the application info
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                isSystemApp = true;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isSystemApp;
    }

    public static void copyToClipboard(Context context, String data) {
        // Uses the older android.text.ClipboardManager, which stores plain text only, then
        // confirms with a short toast.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(data);
        Toast.makeText(context, context.getString(R.string.qbon_item_copy_success), Toast.LENGTH_SHORT).show();
    }

    public static String getAppName(Activity activity) {
        String appName = "";
        try {
            // If the manifest label is a literal string rather than a resource, labelRes is 0, the
            // lookup throws, and an empty string is returned.
            appName = activity.getApplicationContext().getString(activity.getApplicationContext().getApplicationInfo().labelRes);
        } catch (Exception e) {
            Hlog.error("AppInfoUtil::getAppName::" + e.getMessage());
        }
        return appName;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        // Connecting counts as available, so a link still coming up returns true; no active
        // network returns false.
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isOfferListExpired(Context context) {
        SpInfo spInfo = new SpInfo(context);
        Long now = System.currentTimeMillis();
        long lastTime = spInfo.getLong("qbon_offerlist_time");

        // Five minutes is 300000 ms and the test is strictly greater, so a list stored 300000 ms
        // ago is still fresh and one stored 300001 ms ago is expired.
        if (now - lastTime > 1000 * 60 * 5) {   // update every 5 mins
            return true;
        } else {
            return false;
        }
    }

    public static void showGpsDialog(Activity parentActivity) {
        final Activity activity = parentActivity;
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setMessage(activity.getString(R.string.qbon_gps_message));
        // A null listener means the later button only dismisses the dialog.
        dialog.setPositiveButton(activity.getString(R.string.qbon_gps_message_setting_later), null);
        dialog.setNegativeButton(activity.getString(R.string.qbon_gps_message_setting), new CustomDialog.IDialogBack() {

            @Override
            public void onClick2() {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        dialog.show();
    }

    public static String getAppVersion() {
        String version = "";
        try {
            String release = "1.4.7 Build 2";
            // Splitting on the space keeps the leading token, so the version sent is "1.4.7".
            version = release.split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void checkAppDisabled(SolomoSelf solomo, String packageName, final CheckCallback callback) {
        if (callback != null) {
            // A null callback skips the request entirely, since nothing would receive the result.
            solomo.checkSdkVersion(packageName, getAppVersion(), new IBaseRequestCallback() {

                @Override
                public void onSuccess(String response) {
                    boolean isEnable = true;
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        String isDisable = responseObject.getJSONObject("items").getString("is_disable");
                        // Only the exact string "true" disables; any other value, a missing key or
                        // bad JSON leaves isEnable true.
                        isEnable = isDisable.equals("true") ? false : true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // respond as enable when exception occurs
                    callback.onChecked(isEnable);
                }

                @Override
                public void onError(String response, String errorMessage) {
                    // Transport errors go to onError instead of onChecked, so callers choose their
                    // own default.
                    callback.onError();
                }
            });
        }
    }

    public interface CheckCallback {
        public void onError();

        public void onChecked(boolean isEnable);
    }

}
