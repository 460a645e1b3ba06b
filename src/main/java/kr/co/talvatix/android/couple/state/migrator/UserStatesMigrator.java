/*
 * Moves per-user data into UserStates in four numbered steps, run in order by a fall-through
 * switch that starts at the stored MIGRATION_STATE. Step 0 pulls JSON object files (sticker
 * purchases, sticker sets, recommendations, frequent emoticons and stickers). Step 1 copies
 * preference values, and step 2 copies user, partner, relationship, weather, thread and calendar
 * objects from the repository. Step 3 turns the legacy sticker sets into a list of ids. The step
 * number is saved after each step, so a later call resumes at the first unfinished one.
 */
package kr.co.talvatix.android.couple.state.migrator;

import android.content.Context;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.android.couple.between.check.model.CRecommendations;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.between.sticker.model.CKeyboardStickerSetArray;
import kr.co.talvatix.between.sticker.model.CPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.between.sticker.model.CStickerSetArray;
import kr.co.talvatix.android.couple.core.CoupleStateRepository;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedObjectCollection;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.ObjectStoreMigratorHelper;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.MD5Utils;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

import rx.Observable;

public final class UserStatesMigrator extends States {

    /**
     * 4 is the number saved after step 3, so a stored 4 matches no case and migrate does nothing.
     */
    public final static State<Integer> MIGRATION_STATE = newState("state_user_migrator", "migration_state", 4);

    public static void migrate(final Context context) {

        final StateCtx ctx = Component.get().stateCtx();
        // each migration step falls through to the next one
        switch (MIGRATION_STATE.get(ctx)) {
            case 0:

                // The user id is needed only to build the names of the per-user sticker files.
                // Without stored user info those two migrations are skipped and the rest of step 0
                // still runs.
                final CoupleStateRepository repository = new CoupleStateRepository(context);
                if (repository.getUserInfo() != null) {
                    String userId = repository.getUserInfo().getId();
                    // The file name is the MD5 hex of the prefix joined with the user id. For user
                    // id "42" it is the MD5 hex of "StickerPurchasesManager42".
                    ObjectStoreMigratorHelper.migrateObject(
                            context,
                            MD5Utils.getMd5Hex(String.format("StickerPurchasesManager%s", userId)),
                            CPurchases.class,
                            ctx,
                            UserStates.LEGACY_STICKER_PURCHASES);
                    ObjectStoreMigratorHelper.migrateObject(
                            context,
                            MD5Utils.getMd5Hex(String.format("StickerSetManager%s", userId)),
                            CStickerSetArray.class,
                            ctx,
                            UserStates.LEGACY_KEYBOARD_STICKER_SETS);
                }

                ObjectStoreMigratorHelper.migrateObject(
                        context,
                        "recommendations.json",
                        CRecommendations.class,
                        ctx,
                        UserStates.RECOMMENDATIONS);

                // This overload also passes a key, "emoticons", so emoticons and stickers can
                // share FREQUENTLY_USED_OBJECTS under separate keys.
                ObjectStoreMigratorHelper.migrateObject(
                        context,
                        "FrequentlyUsedEmoticons.json",
                        "emoticons",
                        FrequentlyUsedObjectCollection.class,
                        ctx,
                        UserStates.FREQUENTLY_USED_OBJECTS);

                // Reads the sticker sets copied a few lines above, so this loop depends on that
                // copy running first in the same step. When user info was missing, the set is
                // whatever the state already held.
                final CStickerSetArray stickerSetArray = UserStates.LEGACY_KEYBOARD_STICKER_SETS.get(ctx);
                if (stickerSetArray != null && stickerSetArray.getData() != null) {
                    for (CStickerSet stickerSet : stickerSetArray.getData()) {
                        // Each sticker set has its own frequent-use file. For a set with id 7 the
                        // file "FrequentlyUsedStickers.7.json" is read into the key "sticker-7" of
                        // the same collection state.
                        ObjectStoreMigratorHelper.migrateObject(
                                context,
                                String.format("FrequentlyUsedStickers.%s.json", stickerSet.getId()),
                                String.format("sticker-%s", stickerSet.getId()),
                                FrequentlyUsedObjectCollection.class,
                                ctx,
                                UserStates.FREQUENTLY_USED_OBJECTS);
                    }
                }
                // Saved before case 1, so a failure in a later step does not redo the file reads.
                MIGRATION_STATE.set(ctx, 1);

            case 1:
                // Step 1 only copies PREFERENCE values one by one; each helper call pairs an old
                // key with its new state and type.
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_sticker_store_version_",
                        ctx,
                        UserStates.STICKER_STORE_VERSION);
                CoupleStateMigrationHelper.migrateBoolean(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_sticker_store_badge_",
                        ctx,
                        UserStates.STICKER_STORE_NEW_BADGE);
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_notice_version_",
                        ctx,
                        UserStates.NOTICE_VERSION);
                CoupleStateMigrationHelper.migrateBoolean(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_notice_has_new_",
                        ctx,
                        UserStates.NOTICE_NEW_BADGE);
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "pref_notice_version_checked",
                        ctx,
                        UserStates.NOTICE_CHECKED_VERSION);
                CoupleStateMigrationHelper.migrateString(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_in_writing_chat_message_",
                        ctx,
                        UserStates.IN_WRITING_CHAT_MESSAGE);
                CoupleStateMigrationHelper.migrateBoolean(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_show_sync_setting_warning_",
                        ctx,
                        UserStates.NEVER_SHOW_SYNC_SETTING_WARNING_DIALOG);
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_message_count_",
                        ctx,
                        UserStates.MESSAGE_UNREAD_COUNT);
                CoupleStateMigrationHelper.migrateInt(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.PREFERENCE,
                        "_couple_app_pref_notification_count_",
                        ctx,
                        UserStates.NOTIFICATION_UNREAD_COUNT);

                // Marks the preference copies done before the repository objects in step 2.
                MIGRATION_STATE.set(ctx, 2);

            case 2:
                //user
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.user",
                        ctx,
                        UserStates.USER,
                        CUser.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.patner",
                        ctx,
                        UserStates.PARTNER,
                        CUser.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.relationship",
                        ctx,
                        UserStates.RELATIONSHIP,
                        CRelationship.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.user_weather",
                        ctx,
                        UserStates.USER_WEATHER,
                        CWeather.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.partner_weather",
                        ctx,
                        UserStates.PARTNER_WEATHER,
                        CWeather.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.thread",
                        ctx,
                        UserStates.THREAD,
                        CThread.class);
                CoupleStateMigrationHelper.migrateObject(
                        context,
                        CoupleStateMigrationHelper.CoupleStateType.REPOSITORY,
                        "couple.state.repository.calendar",
                        ctx,
                        UserStates.CALENDAR,
                        CCalendar.class);

                // Saved before case 3 so the sticker conversion below can run or retry on its own.
                MIGRATION_STATE.set(ctx, 3);
            case 3:
                // Case 3 still has data to work on after the earlier steps because
                // LEGACY_KEYBOARD_STICKER_SETS is cleared only here.
                final CStickerSetArray arrays = UserStates.LEGACY_KEYBOARD_STICKER_SETS.get(ctx);
                if (arrays != null && !CollectionUtils.isNullOrEmpty(arrays.getData())) {
                    // Keeps only each legacy set's id, in the same order. Legacy sets with ids 5
                    // and 9 become a keyboard list of [5, 9]. The blocking single() collects the
                    // whole list before it is stored.
                    UserStates.KEYBOARD_STICKER_SETS.set(
                            ctx,
                            new CKeyboardStickerSetArray()
                                    .setData(
                                            (List) Observable.from(arrays.getData())
                                                    .map(stickerSet -> stickerSet.getId())
                                                    .toList()
                                                    .toBlocking()
                                                    .single()
                                    )
                    );
                    // Cleared only after the new list is written, so a failure before this point
                    // leaves the legacy data for a retry. With a null or empty legacy list nothing
                    // is written or cleared.
                    UserStates.LEGACY_KEYBOARD_STICKER_SETS.clear(ctx);
                }
                // Written whether or not there were sticker sets, so the conversion is attempted
                // once only.
                MIGRATION_STATE.set(ctx, 4);
        }
    }
}
