/*
 * Moves account data from the older couple-state repository into the StateCtx store, with
 * MIGRATION_STATE recording the last finished step. Step 0 copies the access token, account,
 * relationship-token flag and external credential. Step 1 rewrites the token through the crypter.
 * The switch falls through from the stored step to the end, saving the new step number after each
 * one, so an interrupted run resumes where it stopped.
 */
package kr.co.talvatix.android.couple.state.migrator;

import android.content.Context;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

public final class AccountStatesMigrator extends States {

    /**
     * 2 is the number written after the last step, so a stored 2 matches no case and migrate
     * returns without work. Adding a step means raising this number along with the new case.
     */
    public final static State<Integer> MIGRATION_STATE = newState("state_account_migrator", "migration_state", 2);

    public static void migrate(final Context context) {

        final StateCtx ctx = Component.get().stateCtx();
        final Crypter crypter = Component.get().crypter();
        // each migration step falls through to the next one
        switch (MIGRATION_STATE.get(ctx)) {
            case 0:

                //account
                CoupleStateMigrationHelper.migrateString(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.accesstoken",
                        ctx,
                        crypter,
                        AccountStates.ACCESS_TOKEN);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.account",
                        ctx,
                        AccountStates.ACCOUNT,
                        CAccount.class);
                CoupleStateMigrationHelper.migrateBoolean(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.accesstoken.relationship",
                        ctx,
                        AccountStates.IS_RELATIONSHIP_TOKEN);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.external_credential",
                        ctx,
                        AccountStates.EXTERNAL_CREDENTIAL,
                        CExternalCredential.class);
                // Saved before falling into case 1 so that, if the next step fails, a later run
                // skips the copying and retries only the re-encryption.
                MIGRATION_STATE.set(ctx, 1);

            case 1:
                // The token is read through the crypter and written straight back through it, so
                // it is stored again in whatever form the crypter now produces.
                String accessToken = AccountStates.ACCESS_TOKEN.get(ctx, crypter);
                AccountStates.ACCESS_TOKEN.set(ctx, crypter, accessToken);

                MIGRATION_STATE.set(ctx, 2);
        }
    }

}
