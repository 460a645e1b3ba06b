/*
 * Copies the stored GCM registration id from the older repository into PushStates once.
 * MIGRATION_STATE moves from 0 to 1 when the copy is done.
 */
package kr.co.talvatix.android.couple.state.migrator;

import android.content.Context;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

public class PushStatesMigrator extends States {

    public final static State<Integer> MIGRATION_STATE = newState("state_push_migrator", "migration_state", 1);

    public static void migrate(final Context context) {

        final StateCtx ctx = Component.get().stateCtx();
        switch (MIGRATION_STATE.get(ctx)) {
            case 0:

                //push
                CoupleStateMigrationHelper.migrateString(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.gcm_registration_id",
                        ctx,
                        PushStates.GCM_REGISTRATION_ID);

                // Marks the single step done; with a stored 1 the switch matches nothing on later
                // calls.
                MIGRATION_STATE.set(ctx, 1);
        }
    }
}
