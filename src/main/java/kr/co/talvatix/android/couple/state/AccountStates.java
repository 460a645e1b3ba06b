/*
 * Holds the account, access-token, session, coin, solo-chat and chatbot values as typed states
 * under one namespace, plus read-only helpers that work out login and relationship status from
 * them. Every helper reads through the StateCtx it is given. The access token is a CryptoState and
 * can only be read with a Crypter; the helpers that take only a context fetch one from Component
 * on each call. Helpers that look inside the stored account check hasAccount first, so they answer
 * false when no account is stored.
 */
package kr.co.talvatix.android.couple.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.between.api.model.CHttpRequest;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.info.CCheckItem;
import kr.co.talvatix.between.api.model.info.CCheckItemType;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.between.api.model.session.CSession;
import kr.co.talvatix.android.couple.between.bank.model.CCoinAmount;
import kr.co.talvatix.android.couple.feature.chatbot.model.ChatBotAccount;
import kr.co.talvatix.android.couple.feature.more.coin.RewardCampaignTrackingInfo;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.ListState;
import kr.co.talvatix.android.libs.state.MapState;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;
import kr.co.talvatix.android.libs.state.crypto.CryptoState;

/**
 * Each field is built with the inherited newXxxState factories, passing a namespace, a key and a
 * default value that is returned while nothing is stored.
 */
public class AccountStates extends States {

    /**
     * Prefix for every key below; clear hands it to States.clear to drop the whole group in one
     * call.
     */
    private static final String NAMESPACE = "state_account";

    // @formatter:off
    public static final State<CAccount> ACCOUNT = newState(NAMESPACE, "account", null, CAccount.class);
    public static final State<String> FIRST_SEND_MESSAGE_ACCOUNT = newStringState(NAMESPACE, "first_send_message_on_relationship_logged", null);

    /**
     * Read back only through a Crypter, for example ACCESS_TOKEN.get(ctx, crypter); hasAccessToken
     * treats both a null and an empty result as having no token.
     */
    public static final CryptoState ACCESS_TOKEN = newCryptoState(NAMESPACE, "access_token", null);
    /**
     * Defaults to false, so hasRelationshipAccessToken stays false until this is set, even when a
     * token is present.
     */
    public static final State<Boolean> IS_RELATIONSHIP_TOKEN = newBooleanState(NAMESPACE, "relationship_token", false);
    public static final State<CCheckList> CHECK_LIST = newState(NAMESPACE, "check_list", null, CCheckList.class);
    public static final State<CExternalCredential> EXTERNAL_CREDENTIAL = newState(NAMESPACE, "external_credential", null, CExternalCredential.class);

    public static final State<String> NEED_SHOW_ANNOUNCEMENT_URL = newStringState(NAMESPACE, "need_show_announcement_url", null);
    public static final State<CHttpRequest> ANNOUNCEMENT_CLOSE_REQUEST = newState(NAMESPACE, "close_announcement_request", null, CHttpRequest.class);

    public static final State<String> SESSION_CURRENT_ID = newStringState(NAMESPACE, "session_current_id", null);
    /**
     * The same State object as SESSION_CURRENT_ID, so a write through either name is seen through
     * the other.
     */
    public static final State<String> SESSION_ID = SESSION_CURRENT_ID;
    public static final State<CSession> SESSION = newState(NAMESPACE, "session", null, CSession.class);
    /**
     * Defaults to 0L while no expiry has been stored.
     */
    public static final State<Long> ACCESS_TOKEN_EXPIRY = newLongState(NAMESPACE, "access_token_expiry", 0L);

    public static final State<Long> ACCOUNT_ID = newLongState(NAMESPACE, "account_id", 0L);
    public static final State<Long> USER_ID = newLongState(NAMESPACE, "user_id", 0L);
    public static final State<Boolean> RELEASE_DORMANT = newBooleanState(NAMESPACE, "release_dormant", false);
    public static final State<CDevice> DEVICE = newState(NAMESPACE, "device", null, CDevice.class);

    public static final State<CCoinAmount> COIN_AMOUNT = newState(NAMESPACE, "coin_amount", null, CCoinAmount.class);
    public static final State<Long> COIN_AMOUNT_EXPIRY = newLongState(NAMESPACE, "coin_amount_expiry", 0L);

    public static final MapState<RewardCampaignTrackingInfo> REWARD_CAMPAIGN_TRACKING_INFOS = newMapState(NAMESPACE, "reward_campaign_tracking_infos", RewardCampaignTrackingInfo.class);

    public static final State<String> PARTNER_PIN_INPUT = newStringState(NAMESPACE, "partner_pin_input", null);
    public static final State<String> BROKEN_RELATIONSHIP_ID = newStringState(NAMESPACE, "broken_relationship_id", null);

    public static final State<Boolean> SOLO_CHAT_ENABLE = newBooleanState(NAMESPACE, "solo_chat_enable", false);
    public static final State<Boolean> HAS_SOLO_CHAT_PROFILE = newBooleanState(NAMESPACE, "solo_chat_profile", false);
    public static final State<Boolean> NEED_SOLO_PROFILE = newBooleanState(NAMESPACE, "need_solo_profile", false);
    public static final State<String> SOLO_PROPFILE_IMAGE_URL = newStringState(NAMESPACE, "solo_profile_image_url", null);

    public static final State<String> CHAT_BOT_CHATROOM_ID = newStringState(NAMESPACE, "chatbot_chatroom_id", null);
    public static final State<ChatBotAccount> CHAT_BOT_ACCOUNT = newState(NAMESPACE, "chatbot_account", null, ChatBotAccount.class);
    /**
     * Defaults to Long.MIN_VALUE, so any stored creation time compares as later than the unset
     * value.
     */
    public static final State<Long> CHAT_BOT_LAST_PUSH_CREATED = newLongState(NAMESPACE, "chatbot_last_message_created", Long.MIN_VALUE);

    /**
     * Returned as the chatbot's name until a different name is stored.
     */
    public static final State<String> CHAT_BOT_PROFILE_NAME = newStringState(NAMESPACE, "chatbot_profile_name", "Llamama");
    public static final State<String> CHAT_BOT_PROFILE_IMAGE_URL = newStringState(NAMESPACE, "chatbot_profile_url", null);
    public static final State<Boolean> CHAT_BOT_CONTENTS_ENABLE = newBooleanState(NAMESPACE, "chatbot_contents_enable", false);

    /**
     * Defaults to true, so the tooltip counts as still due until something stores false; the same
     * holds for the next flag.
     */
    public static final State<Boolean> TOOLTIP_NEED_SHOW_HOME_CHATBOT = newBooleanState(NAMESPACE, "tooltip_shown_home_chatbot", true);
    public static final State<Boolean> TOOLTIP_NEED_SHOW_HOME_BTW_PLUS = newBooleanState(NAMESPACE, "tooltip_shown_home_btwplus", true);
    public static final ListState<String> CHAT_BOT_USER_PROFILE_LIST = newListState(NAMESPACE, "chatbot_user_profile_list", String.class);

    /**
     * Unlike the two tooltip flags above, this one defaults to false.
     */
    public static final State<Boolean> TOOLTIP_NEED_SHOW_HOME_ICON_AD = newBooleanState(NAMESPACE, "tooltip_shown_home_adicon", false);

    @Deprecated
    public static final State<String> CIPHER_KEY = newStringState(NAMESPACE, "cipher_key", null);
    // @formatter:on

    // @formatter:off
    public static void clear(StateCtx ctx) {
        // Clears only this namespace; the database states keep their own namespace and are cleared
        // separately.
        States.clear(ctx, NAMESPACE);
    }
    // @formatter:on

    public static boolean hasAccount(StateCtx ctx) {
        CAccount account = ACCOUNT.get(ctx);
        // The account counts as present only when the stored object is non-null; none of its
        // fields are checked.
        return account != null;
    }

    public static boolean isInRelationship(StateCtx ctx) {
        // Same answer as isRelationshipStateAccount; callers can use either name.
        return isRelationshipStateAccount(ctx);
    }

    /**
     * What the message channel authenticates with: the access token.
     */
    public static String getAccountSession(StateCtx ctx) {
        // Reads the same value as getAccessToken, with the Crypter taken from Component on each
        // call.
        return ACCESS_TOKEN.get(ctx, Component.get().crypter());
    }

    public static boolean isRelationshipStateAccount(StateCtx ctx) {
        // This guard makes the dereference below safe and turns a missing account into false.
        if (hasAccount(ctx)) {
            CAccount account = ACCOUNT.get(ctx);
            return account.isRelationshipState();
        }
        return false;
    }

    public static boolean hasRelationshipAccessToken(StateCtx ctx, Crypter crypter) {
        // Short-circuits, so the relationship flag is read only when a non-empty token exists;
        // both conditions must hold.
        return hasAccessToken(ctx, crypter) && IS_RELATIONSHIP_TOKEN.get(ctx);
    }

    public static String getAccessToken(StateCtx ctx) {
        return ACCESS_TOKEN.get(ctx, Component.get().crypter());
    }

    public static boolean isLoggedIn(StateCtx ctx) {
        // Logged in means only that a non-empty token is stored; the account and session states
        // are not consulted.
        return hasAccessToken(ctx, Component.get().crypter());
    }

    public static boolean hasAccessToken(StateCtx ctx, Crypter crypter) {
        String accessToken = ACCESS_TOKEN.get(ctx, crypter);
        return !Strings.isNullOrEmpty(accessToken);
    }

    public static boolean hasSessionCurrentId(StateCtx ctx) {
        String sessionCurrentId = SESSION_CURRENT_ID.get(ctx);
        // Only null means absent, so an empty string stored here still counts as having a session
        // id.
        return sessionCurrentId != null;
    }

    public static boolean hasConnectionRequest(StateCtx ctx) {
        CAccount account = ACCOUNT.get(ctx);
        // Without a stored account there can be no pending request, so this returns false instead
        // of dereferencing null.
        if (account == null) return false;
        return account.getPendingRequest() != null;
    }

    public static boolean hasPendingRequest(StateCtx ctx) {
        // Another name for hasConnectionRequest, with identical behaviour.
        return hasConnectionRequest(ctx);
    }

    public static boolean isRecoveryPending(StateCtx ctx) {
        // Another name for isPendingRecoverRelation, with identical behaviour.
        return isPendingRecoverRelation(ctx);
    }

    public static boolean isPendingRecoverRelation(StateCtx ctx) {
        if (AccountStates.hasAccount(ctx)) {
            CAccount account = ACCOUNT.get(ctx);

            CAccountState accountState = account.getAccountState();
            // An identity comparison on the enum; a null account state returns false, just like
            // any other state.
            if (accountState != null && accountState == CAccountState.PENDING_RECOVER_RELATIONSHIP) {
                return true;
            }
        }
        return false;
    }

    public static boolean debugPush(StateCtx ctx) {

        // hasAccount short-circuits before ACCOUNT is dereferenced. getDebugPush can return a null
        // Boolean, and firstNonNull maps that to false, so an unset flag reads as off.
        return AccountStates.hasAccount(ctx) && MoreObjects.firstNonNull(AccountStates.ACCOUNT.get(ctx).getDebugPush(), Boolean.FALSE);

    }

    public static CCheckItem getForceUpdateItem(StateCtx ctx) {
        CCheckList checkList = AccountStates.CHECK_LIST.get(ctx);
        if (checkList != null) {
            // Walks the items in list order and returns the first FORCE_UPDATE item; the result is
            // null when no check list is stored or none of its items match.
            for (CCheckItem item : checkList.getItems()) {
                if (item.getType() == CCheckItemType.FORCE_UPDATE) {
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean isSoloChatAvailable(StateCtx ctx) {
        // Unboxes the stored Boolean; the state defaults to false, so an unset flag reads as
        // unavailable.
        return AccountStates.SOLO_CHAT_ENABLE.get(ctx);
    }

    public static boolean hasSoloProfile(StateCtx ctx) {
        // Reads the solo_chat_profile flag, which defaults to false.
        return AccountStates.HAS_SOLO_CHAT_PROFILE.get(ctx);
    }

    public static boolean needSoloProfile(StateCtx ctx) {
        // Reads a separate flag from hasSoloProfile; it also defaults to false.
        return AccountStates.NEED_SOLO_PROFILE.get(ctx);
    }

}
