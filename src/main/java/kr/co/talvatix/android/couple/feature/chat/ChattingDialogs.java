/*
 * Warns the user when Android's global auto-sync is switched off, unless they have opted out
 * through a stored user state. The "fix it" button opens a sync or data usage settings screen
 * chosen by OS version and falls back to general settings. The "not show again" button saves the
 * opt-out in the shared state context.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ChattingDialogs {

    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private ChattingDialogs() {
    }

    public static void showSyncSettingWarningDialog(final Context context) {
        final StateCtx ctx = Component.get().stateCtx();
        // getMasterSyncAutomatically reads the device-wide auto-sync toggle, so a false result
        // means sync is off.
        final boolean isSyncDisabled = !ContentResolver.getMasterSyncAutomatically();
        final boolean neverShow = UserStates.NEVER_SHOW_SYNC_SETTING_WARNING_DIALOG.get(ctx);

        // If sync is on or the user has opted out, the method returns without showing anything.
        if (isSyncDisabled && !neverShow) {
            // The dialog cannot be cancelled, so the user must press a button. "Tell me later" has
            // no listener and leaves the state unset, so the warning returns on the next call.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.chat_dialog_auto_sync_setting_title)
                    .setMessage(R.string.chat_dialog_auto_sync_setting_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.chat_dialog_auto_sync_button_fix_it, (dialogInterface, i) -> {
                        // Pick the sync settings screen for this OS version, falling back to general settings.
                        Intent intent;
                        if (!OSVersion.hasHoneycombMR1()) {
                            intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                        } else if (!OSVersion.hasLollipop()) {
                            // On versions from Honeycomb MR1 up to before Lollipop, the data usage
                            // screen is targeted by its explicit component name.
                            intent = new Intent()
                                    .setComponent(new ComponentName("com.android.settings",
                                            "com.android.settings.Settings$DataUsageSummaryActivity"));
                        } else {
                            intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                        }

                        // If Intents.isAvailableIntent rejects the chosen intent, the general
                        // settings screen opens instead.
                        context.startActivity((Intents.isAvailableIntent(context, intent))
                                ? intent
                                : new Intent(Settings.ACTION_SETTINGS));

                    })
                    .setNeutralButton(R.string.chat_dialog_auto_sync_button_not_show_again,
                            (dialogInterface, i) -> UserStates.NEVER_SHOW_SYNC_SETTING_WARNING_DIALOG
                                    .set(ctx, true))
                    .setNegativeButton(R.string.chat_dialog_auto_sync_button_tell_me_later, null)
                    .show();
        }
    }
}
