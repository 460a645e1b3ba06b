/*
 * Copies device-level values from older preference and device stores into the StateCtx store,
 * once. MIGRATION_STATE holds 0 until the copy is done and 1 afterwards. Any other stored value
 * matches no case, so migrate then does nothing.
 */
package kr.co.talvatix.android.couple.state.migrator;

import android.content.Context;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

public final class DeviceStatesMigrator extends States {

    /**
     * 1 is the value written once the copy finishes; it equals the number of steps in the switch.
     */
    public final static State<Integer> MIGRATION_STATE = newState("state_device_migrator", "migration_state", 1);

    public static void migrate(final Context context) {

        final StateCtx ctx = Component.get().stateCtx();
        switch (MIGRATION_STATE.get(ctx)) {
            // Sources differ per value: three come from PREFERENCE keys and the tutorial flag from
            // the DEVICE store, so each key must be read with its matching type.
            case 0:

                //device
                CoupleStateMigrationHelper.migrateString(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_device_uuid_",
                        ctx,
                        DeviceStates.DEVICE_UUID);
                CoupleStateMigrationHelper.migrateBoolean(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.DEVICE,
                        "device.state.KEY_TUTORIAL_SHOWN",
                        ctx,
                        DeviceStates.TUTORIAL_SHOWN);
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_app_execute_time_",
                        ctx,
                        DeviceStates.APP_EXECUTION_COUNT);
                CoupleStateMigrationHelper.migrateLong(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_app_appear_time_",
                        ctx,
                        DeviceStates.APP_RATE_REVIEW_APPEAR_TIME);
                // Written only after all four copies, so a failure part way leaves 0 and every
                // copy runs again next time.
                MIGRATION_STATE.set(ctx, 1);
        }
    }
}
