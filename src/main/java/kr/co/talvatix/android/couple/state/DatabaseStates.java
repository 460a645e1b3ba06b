package kr.co.talvatix.android.couple.state;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentFolderInfo;
import kr.co.talvatix.android.libs.state.MapState;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

/**
 * Persisted sync and notification bookmarks for the local message database, cleared together by
 * namespace.
 */
public final class DatabaseStates extends States {

    private static final String NAMESPACE = "state_database";

    // @formatter:off
    public static final State<Long> MESSAGE_REVISION = newLongState(NAMESPACE, "message_revision", 0L);
    /**
     * Read ids default to the empty string, not null.
     */
    public static final State<String> MESSAGE_PARTNER_READ_ID = newStringState(NAMESPACE, "message_partner_read_id", "");
    public static final State<String> MESSAGE_USER_READ_ID = newStringState(NAMESPACE, "message_user_read_id", "");
    /**
     * Null means no message has been synced yet; setLastSyncMessageId relies on that.
     */
    public static final State<String> LAST_SYNC_MESSAGE_ID = newState(NAMESPACE, "last_sync_message_id", null, String.class);

    public static final MapState<Long> NOTI_LAST_RECEIVED_TIME_MAP = newMapState(NAMESPACE, "noti_last_received_time", Long.class);
    public static final State<String> MESSAGE_LAST_NOTIFIED_ID = newStringState(NAMESPACE, "message_last_notified_id", "");
    public static final State<Long> MESSAGE_LAST_NOTIFIED_TIME = newLongState(NAMESPACE, "message_last_notified_time", 0L);

    public static final State<String> MESSAGE_LAST_RECEIVED_GCM_ID = newStringState(NAMESPACE, "gcm_message_last_notified_id", "");

    public static final State<Integer> MESSAGE_IMAGE_VOUCHER_COUNT = newIntegerState(NAMESPACE, "message_image_count", 0);
    public static final State<Integer> MESSAGE_AUDIO_COUNT = newIntegerState(NAMESPACE, "message_audio_count", 0);

    /**
     * The couple's chat room; a room the server deleted all messages of; a message id whose
     * messages the server took back.
     */
    public static final State<String> CHAT_ROOM_ID = newStringState(NAMESPACE, "chat_room_id", null);
    public static final State<String> DELETE_ALL_CHAT_ROOM_ID = newStringState(NAMESPACE, "delete_all_chat_room_id", null);
    public static final State<String> RECLAIM_ID = newStringState(NAMESPACE, "reclaim_id", null);
    /**
     * The last message the user read, as the chat's read mark shows it.
     */
    public static final State<String> lastReadMessageId = MESSAGE_USER_READ_ID;

    /**
     * The message database's schema version here and on the server, and when it last changed; the
     * polling service holds off reconnecting while they differ within 24 hours of the change.
     */
    public static final State<Integer> DATABASE_VERSION = newIntegerState(NAMESPACE, "database_version", 0);
    public static final State<Integer> SERVER_DATABASE_VERSION = newIntegerState(NAMESPACE, "server_database_version", 0);
    public static final State<Long> LAST_UPDATED_TIME = newLongState(NAMESPACE, "last_updated_time", 0L);

    public static final State<CMomentFolderInfo> MOMENT_FOLDER_INFO = newState(NAMESPACE, "moment_folder_info", new CMomentFolderInfo(), CMomentFolderInfo.class);
    // @formatter:on

    // @formatter:off
    public static void clear(StateCtx ctx) {
        States.clear(ctx, NAMESPACE);
    }
    // @formatter:on

    /**
     * The provider built the tables again on an upgrade, so the bookmarks of the old rows start over.
     */
    public static void onDatabaseUpgraded(StateCtx ctx) {
        clear(ctx);
    }

    public static void setLastSyncMessageId(StateCtx ctx, String messageId) {
        String lastSyncMessageId = LAST_SYNC_MESSAGE_ID.get(ctx);
        // Only moves forward: ids are compared as strings, so with "m09" stored, "m10" replaces it
        // but "m08" does not. A null messageId would throw here once a value is stored.
        if (lastSyncMessageId == null || lastSyncMessageId.compareTo(messageId) < 0) {
            LAST_SYNC_MESSAGE_ID.set(ctx, messageId);
        }
    }

    public static void updateMessagePartnerReadId(StateCtx ctx, String messageId) {
        // Null is stored as the empty string, matching the default.
        MESSAGE_PARTNER_READ_ID.set(ctx, Strings.nullToEmpty(messageId));
    }

    public static void updateMessageUserReadId(StateCtx ctx, String messageId) {
        // Stores messageId as given, including null, unlike the partner variant above.
        MESSAGE_USER_READ_ID.set(ctx, messageId);
    }

    public static void setChatRoomId(StateCtx ctx, String chatRoomId) {
        CHAT_ROOM_ID.set(ctx, chatRoomId);
    }

    public static void setLastReadMessageId(StateCtx ctx, String messageId) {
        updateMessageUserReadId(ctx, messageId);
    }

    public static void setPartnerLastReadMessageId(StateCtx ctx, String messageId) {
        updateMessagePartnerReadId(ctx, messageId);
    }
}
