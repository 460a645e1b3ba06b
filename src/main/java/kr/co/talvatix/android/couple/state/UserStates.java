/*
 * Declares the persisted state slots for the signed-in user, each created by the inherited States
 * factory methods under the "state_user" namespace, and static helpers that read them through a
 * StateCtx. Query helpers turn stored values into flags such as pairing, chat availability and
 * server-described feature availability. setRelationship compares the old and new relationship's
 * premium flag and runs upgrade or downgrade side effects. Ad cookie mutations are merged into a
 * map state, expired entries are pruned, and the result is serialized to a JSON string, with every
 * cookie method synchronized on the class. clear removes the whole namespace at once.
 */
package kr.co.talvatix.android.couple.state;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.googlecode.totallylazy.Option;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.between.sdk.service.message.model.CChatRoom;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.model.CBannersModel;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.android.couple.between.api.model.memo.CDraftMemo;
import kr.co.talvatix.between.api.model.notice.CNoticeVersion;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.between.api.model.relationship.CProfilePhotoDecorationV2;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.tutorial.CStickerMissionState;
import kr.co.talvatix.android.couple.between.api.model.tutorial.CTutorialState;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.place.CPlacemark;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendarInfos;
import kr.co.talvatix.android.couple.between.check.model.CCheckStickerContent;
import kr.co.talvatix.android.couple.between.check.model.CExtraBanners;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.between.check.model.CHomeFoldingBanner;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;
import kr.co.talvatix.android.couple.between.check.model.CImageFormat;
import kr.co.talvatix.android.couple.between.check.model.CImageFormats;
import kr.co.talvatix.android.couple.between.check.model.CImageQualities;
import kr.co.talvatix.android.couple.between.check.model.CImageQuality;
import kr.co.talvatix.android.couple.between.check.model.CInvitationBanner;
import kr.co.talvatix.android.couple.between.check.model.CRecommendations;
import kr.co.talvatix.android.couple.between.lugia.model.CFallbackType;
import kr.co.talvatix.android.couple.between.lugia.model.CLugiaAdsBundle;
import kr.co.talvatix.android.couple.between.lugia.model.CLugiaImageAd;
import kr.co.talvatix.android.couple.between.lugia.model.CLugiaSplash;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.between.sdk.utils.Version;
import kr.co.talvatix.android.couple.between.sticker.model.CKeyboardStickerSetArray;
import kr.co.talvatix.between.sticker.model.CPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.between.sticker.model.CStickerSetArray;
import kr.co.talvatix.android.couple.between.sticker.model.CUserStickerSet;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleGlobalEvents;
import kr.co.talvatix.android.couple.core.task.GetCheckProxyTask;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboardTabInfo;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedObjectCollection;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedStickerCollection;
import kr.co.talvatix.android.couple.feature.home.HomePaletteInfo;
import kr.co.talvatix.android.couple.feature.home.model.HomeFoldingBannerState;
import kr.co.talvatix.android.couple.feature.letter.CLetterUnit;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.model.StickerStoreBadge;
import kr.co.talvatix.android.couple.theme.model.CTheme;
import kr.co.talvatix.android.couple.theme.model.CThemeType;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.ListState;
import kr.co.talvatix.android.libs.state.MapState;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;
import kr.co.talvatix.android.logaggregator.model.CookieMutation;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Every member is static; the class extends States to use its factory methods and the namespaced
 * clear, and is not meant to hold instance data.
 */
public class UserStates extends States {

    /**
     * Namespace passed to every factory call below; clear(StateCtx) hands it to clear(ctx, NAME),
     * so all keys declared here are removed together.
     */
    private static final String NAME = "state_user";

    /**
     * 모든 사용자 데이터를 삭제하기 위한 플래그입니다. T:삭제 요청, F:기본값(삭제없음)
     */
    public static final State<Boolean> FORCE_SIGN_OUT = newBooleanState(NAME, "force_sign_out", false);

    /** 내 유저 정보를 담습니다 */
    public static final State<CUser> USER = newState(NAME, "me", null, CUser.class);

    /** 상대방 유저 정보를 담습니다 */
    public static final State<CUser> PARTNER = newState(NAME, "partner", null, CUser.class);

    /** 관계 정보를 담습니다 */
    public static final State<CRelationship> RELATIONSHIP = newState(NAME, "relationship", null, CRelationship.class);

    /** 내 날씨 정보를 담습니다 */
    public static final State<CWeather> USER_WEATHER = newState(NAME, "user_weather", null, CWeather.class);

    /** 상대방 날씨 정보를 담습니다 */
    public static final State<CWeather> PARTNER_WEATHER = newState(NAME, "partner_weather", null, CWeather.class);

    /** 대화 정보를 담습니다 */
    public static final State<CThread> THREAD = newState(NAME, "thread", null, CThread.class);

    /** 캘린더 정보를 담습니다 */
    public static final State<CCalendar> CALENDAR = newState(NAME, "calendar", null, CCalendar.class);
    /**
     * Nullable slots like this one default to null, so callers must check for null before
     * dereferencing the value.
     */
    public static final State<CChatRoom> CHAT_ROOM = newState(NAME, "chat_room", null, CChatRoom.class);
    public static final State<CHomeExtra> HOME_EXTRA = newState(NAME, "home_extra", null, CHomeExtra.class);
    /**
     * A non-null value is all isIntegratedGiftShopAvailable checks; the feature's contents are not
     * inspected there.
     */
    public static final State<CFeature> INTEGRATED_GIFT_SHOP = newState(NAME, "integrated_gift_shop", null, CFeature.class);
    public static final State<CFacebookInfoModel> FACEBOOK_INFO = newState(NAME, "facebook_info", null, CFacebookInfoModel.class);
    /**
     * Defaults to null rather than an empty string, so "no session" is a null read.
     */
    public static final State<String> LOGIN_SESSION = newStringState(NAME, "login_session", null);
    /**
     * Whether the home's city follows the device's position.
     */
    public static final State<Boolean> AUTO_LOCATION = newBooleanState(NAME, "auto_location", true);
    /**
     * Pairs with PENDING_IMPORT_REQUEST below, which holds the request object itself under a
     * separate key.
     */
    public static final State<String> PENDING_IMPORT_REQUEST_CLOSE_ID = newStringState(NAME, "pending_import_request_close_id", null);
    public static final State<Boolean> SHOW_CHAT_IMPORT_BANNER = newBooleanState(NAME, "show_chat_import_banner", false);
    /**
     * MY_USER, PARTNER_USER and FACEBOOKINFOS are the same State objects as USER, PARTNER and
     * FACEBOOK_INFO, not copies, so both names read and write one key.
     */
    public static final State<CUser> MY_USER = USER;
    public static final State<CUser> PARTNER_USER = PARTNER;
    public static final State<CFacebookInfoModel> FACEBOOKINFOS = FACEBOOK_INFO;
    /**
     * Holds a resolved place, kept apart from AUTO_LOCATION and LOCATION_UPDATED_MILLIS, which are
     * stored under their own keys.
     */
    public static final State<CPlacemark> PLACEMARK = newState(NAME, "placemark", null, CPlacemark.class);
    /** The more tab's shop entries, as the check server describes them. */
    public static final State<CFeature> GIFT_SHOP_FEATURE = newState(NAME, "gift_shop_feature", null, CFeature.class);
    /**
     * Coupon and mobile coupon features are stored as separate CFeature values, each under its own
     * key.
     */
    public static final State<CFeature> COUPON_SHOP_FEATURE = newState(NAME, "coupon_shop_feature", null, CFeature.class);
    public static final State<CFeature> MOBILE_COUPON_FEATURE = newState(NAME, "mobile_coupon_feature", null, CFeature.class);
    public static final State<CExtraBanners> EXTRA_BANNERS = newState(NAME, "extra_banners", null, CExtraBanners.class);
    public static final State<Boolean> PREFERENCE_BADGE = newBooleanState(NAME, "preference_badge", false);
    public static final State<Boolean> STICKER_SET_ORDERS_SYNC_NEEDED = newBooleanState(NAME, "sticker_set_orders_sync_needed", false);
    /**
     * Integer counter that starts at 0 before any value is stored.
     */
    public static final State<Integer> MEMORY_COUNT = newIntegerState(NAME, "memory_count", 0);

    /** 휴일 캘린더 정보를 담습니다 */
    public static final State<CHolidayCalendarInfos> HOLIDAY_CALENDAR_INFOS = newState(NAME, "holiday_calendar_infos", null, CHolidayCalendarInfos.class);

    /** 엔드포인트 정보를 담습니다. */
    public static final State<CEndpoints> ENDPOINTS = newState(NAME, "endpoints", null, CEndpoints.class);

    /** 대화 메세지 엔드포인트 가중치 정보를 담습니다. */
    public static final State<Integer> MESSAGE_ENDPOINT_BEST_POINT = newIntegerState(NAME, "endpoints_message_best_point", 0);
    /**
     * Alias of MESSAGE_ENDPOINT_BEST_POINT: the same State, so writing through either name changes
     * the other.
     */
    public static final State<Integer> MESSAGE_ENDPOINT_INDEX = MESSAGE_ENDPOINT_BEST_POINT;

    /** 푸시 엔드포인트 가중치 정보를 담습니다. */
    public static final State<Integer> PUSH_ENDPOINT_BEST_POINT = newIntegerState(NAME, "endpoints_push_best_point", 0);
    /**
     * Alias of PUSH_ENDPOINT_BEST_POINT, sharing its key and default of 0.
     */
    public static final State<Integer> PUSH_ENDPOINT_INDEX = PUSH_ENDPOINT_BEST_POINT;

    /** 대화 입력중인 메시지를 담습니다 */
    public static final State<String> IN_WRITING_CHAT_MESSAGE = newStringState(NAME, "in_writing_chat_message", "");
    /**
     * Alias of IN_WRITING_CHAT_MESSAGE; its default is the empty string, not null, so a read never
     * needs a null check.
     */
    public static final State<String> CHAT_DRAFT = IN_WRITING_CHAT_MESSAGE;

    /** SyncSDK 동기화 설정 변경 경고 다이얼로그의 "다시 보지 않기" 체크 여부 */
    public static final State<Boolean> NEVER_SHOW_SYNC_SETTING_WARNING_DIALOG = newBooleanState(NAME, "never_show_sync_setting_warning_dialog", false);

    /**
     * Integer version with a default of 0, stored apart from the boolean badge flags that follow.
     */
    public static final State<Integer> STICKER_STORE_VERSION = newIntegerState(NAME, "sticker_store_version", 0);

    public static final State<Boolean> STICKER_STORE_NEW_BADGE = newBooleanState(NAME, "sticker_store_new_badge", false);
    /**
     * STICKER_STORE_BADGE is the same State as STICKER_STORE_NEW_BADGE.
     */
    public static final State<Boolean> STICKER_STORE_BADGE = STICKER_STORE_NEW_BADGE;

    /**
     * Long-valued notice version under the "_64bit" key; LATEST_NOTICE below is an alias of it.
     */
    public static final State<Long> NOTICE_VERSION = newLongState(NAME, "notice_version_64bit", 0L);

    public static final State<Boolean> NOTICE_NEW_BADGE = newBooleanState(NAME, "notice_new_badge", false);
    /**
     * NOTICE_BADGE is an alias of NOTICE_NEW_BADGE.
     */
    public static final State<Boolean> NOTICE_BADGE = NOTICE_NEW_BADGE;

    /**
     * Object form of the notice version, stored under its own key and separate from the Long in
     * NOTICE_VERSION.
     */
    public static final State<CNoticeVersion> NOTICE_VERSION_OBJECT = newState(NAME, "notice_version_object", null, CNoticeVersion.class);

    public static final State<Boolean> APP_HAS_NEW_LATEST_VERSION = newBooleanState(NAME, "app_has_new_latest_version", false);

    /**
     * The notification, badge and message unread counts are three independent Integer keys, each
     * defaulting to 0.
     */
    public static final State<Integer> NOTIFICATION_UNREAD_COUNT = newIntegerState(NAME, "notification_unread_count", 0);
    public static final State<CBannersModel> BANNERS = newState(NAME, "banners", null, CBannersModel.class);

    public static final State<Integer> BADGE_UNREAD_COUNT = newIntegerState(NAME, "badge_unread_count", 0);
    /**
     * Alias of BADGE_UNREAD_COUNT.
     */
    public static final State<Integer> BADGE_COUNT = BADGE_UNREAD_COUNT;

    public static final State<CRecommendations> RECOMMENDATIONS = newState(NAME, "recommendations", null, CRecommendations.class);

    /**
     * Last notice version the user has checked; LAST_SEEN_NOTICE aliases it, just as LATEST_NOTICE
     * aliases NOTICE_VERSION.
     */
    public static final State<Long> NOTICE_CHECKED_VERSION = newLongState(NAME, "notice_checked_version_64bit", 0L);
    public static final State<Long> LATEST_NOTICE = NOTICE_VERSION;
    public static final State<Long> LAST_SEEN_NOTICE = NOTICE_CHECKED_VERSION;

    public static final State<Integer> MESSAGE_UNREAD_COUNT = newIntegerState(NAME, "message_unread_count", 0);
    /**
     * Alias of MESSAGE_UNREAD_COUNT.
     */
    public static final State<Integer> UNREAD_COUNT = MESSAGE_UNREAD_COUNT;

    /**
     * The default is the running app's own version string, computed once when the class is
     * initialized, so getLatestAppVersion parses the current version until another value is
     * stored.
     */
    public static final State<String> APP_LATEST_VERSION = newStringState(NAME, "app_latest_version", CoupleApplication.getAppVersion().toString());

    public static final State<CBackupRequest> MESSAGE_BACKUP_REQUEST = newState(NAME, "message_backup_request", null, CBackupRequest.class);
    /**
     * BACKUP_REQUEST is the same State as MESSAGE_BACKUP_REQUEST; moment backups use a separate
     * key below.
     */
    public static final State<CBackupRequest> BACKUP_REQUEST = MESSAGE_BACKUP_REQUEST;

    public static final State<CBackupRequest> MOMENT_BACKUP_REQUEST = newState(NAME, "moment_backup_request", null, CBackupRequest.class);

    /**
     * Map state keyed by string; each entry is stored and fetched by key through the MapState API,
     * as adCookieMutations is used below.
     */
    public static final MapState<CUserStickerSet> USER_STICKER_SET_MAP = newMapState(NAME, "user_sticker_set_map", CUserStickerSet.class);

    public static final MapState<CStickerSet> STICKER_SET_MAP = newMapState(NAME, "sticker_set_map", CStickerSet.class);

    /**
     * The legacy keyboard sets and purchases sit under the keys "sticker_sets" and
     * "sticker_purchases"; the current keyboard sets use "keyboard_sticker_sets".
     */
    public static final State<CStickerSetArray> LEGACY_KEYBOARD_STICKER_SETS = newState(NAME, "sticker_sets", null, CStickerSetArray.class);

    public static final State<CPurchases> LEGACY_STICKER_PURCHASES = newState(NAME, "sticker_purchases", null, CPurchases.class);

    public static final State<CKeyboardStickerSetArray> KEYBOARD_STICKER_SETS = newState(NAME, "keyboard_sticker_sets", null, CKeyboardStickerSetArray.class);

    /**
     * Holds the id of the focused sticker set as a string; null when none has been chosen.
     */
    public static final State<String> KEYBOARD_STICKER_FOCUSED_STICKER_SET = newStringState(NAME, "keyboard_sticker_focused_sticker_set", null);

    public static final State<EmoticonStickerKeyboardTabInfo> KEYBOARD_SELECTED_TAB_INFO = newState(NAME, "keyboard_selected_tab_info", null,
            EmoticonStickerKeyboardTabInfo.class);

    /**
     * List of decoration sticker ids, kept apart from DECO_STICKER_SET_MAP, which holds the set
     * objects.
     */
    public static final ListState<String> DECO_STICKER_IDS = newListState(NAME, "deco_sticker_ids", String.class);

    public static final MapState<CStickerSet> DECO_STICKER_SET_MAP = newMapState(NAME, "deco_sticker_set_map", CStickerSet.class);

    /**
     * The three suggestion sources are separate states; each is treated as enabled only when its
     * content has a non-empty URL, as the is...Enabled helpers below check.
     */
    public static final State<CCheckStickerContent> STICKER_SUGGESTION_BY_CATEGORY = newState(NAME, "sticker_suggestion_by_category", null,
            CCheckStickerContent.class);

    public static final State<CCheckStickerContent> STICKER_SUGGESTION_BY_WORD = newState(NAME, "sticker_suggestion_by_word", null,
            CCheckStickerContent.class);

    public static final State<CCheckStickerContent> STICKER_SUGGESTION_BY_STICKER = newState(NAME, "sticker_suggestion_by_sticker", null,
            CCheckStickerContent.class);

    /**
     * Unlike the other Integer states, the default is null, so unboxing a read into an int without
     * a check would throw.
     */
    public static final State<Integer> USER_ADDRESS_HASH = newIntegerState(NAME, "user_address_hash", null);

    /**
     * Map of collections keyed by string, while frequently used stickers below are one single
     * collection value.
     */
    public static final MapState<FrequentlyUsedObjectCollection> FREQUENTLY_USED_OBJECTS = newMapState(NAME, "frequently_used_objects",
            FrequentlyUsedObjectCollection.class);

    public static final State<FrequentlyUsedStickerCollection> FREQUENTLY_USED_STICKERS = newState(NAME, "frequently_used_stickers", null,
            FrequentlyUsedStickerCollection.class);

    /**
     * Each CFeature here is checked by a matching is...Available helper that passes it to
     * CFeature.useDeepLink with a feature name.
     */
    public static final State<CFeature> PREMIUM = newState(NAME, "premium", null, CFeature.class);

    public static final State<CFeature> FREE_HEART = newState(NAME, "free_heart", null, CFeature.class);

    public static final State<CFeature> NATIVE_FREE_HEART = newState(NAME, "native_free_heart", null, CFeature.class);

    public static final State<CFeature> LETTER = newState(NAME, "letter", null, CFeature.class);

    public static final State<CFeature> INVITATION = newState(NAME, "invitation", null, CFeature.class);

    public static final State<CFeature> FAQ = newState(NAME, "faq", null, CFeature.class);

    public static final State<CFeature> CHAT_IMPORT = newState(NAME, "chat_import", null, CFeature.class);

    public static final State<CFeature> TWITTER = newState(NAME, "feature_twitter", null, CFeature.class);

    /**
     * Anniversary shown as the title; null until one is stored.
     */
    public static final State<CAnniversary> TITLE_ANNIVERSARY = newState(NAME, "title_anniversary", null, CAnniversary.class);
    /**
     * The anniversary last shared as a KakaoTalk badge and the day (ISO date) it was last updated.
     */
    public static final State<String> KAKAO_BADGE_SHARE_ID = newStringState(NAME, "kakao_badge_share_id", null);
    /**
     * Stored as a plain string, so any date comparison must parse it first.
     */
    public static final State<String> KAKAO_BADGE_UPDATE_DATE = newStringState(NAME, "kakao_badge_update_date", null);

    /**
     * Ordered list of anniversary ids; list order is the stored order.
     */
    public static final ListState<String> ANNIVERSARIES_ORDER = newListState(NAME, "anniversaries_order", String.class);

    /**
     * The decoration and deco sticker badges each have a Long version and a boolean flag, four
     * keys in all.
     */
    public static final State<Long> DECORATIONS_BADGE_VERSION = newLongState(NAME, "decorations_badge_version", 0L);

    public static final State<Long> DECO_STICKERS_BADGE_VERSION = newLongState(NAME, "deco_stickers_badge_version", 0L);

    public static final State<Boolean> DECORATION_NEW_BADGE = newBooleanState(NAME, "decoration_new_badge", false);

    public static final State<Boolean> DECO_STICKER_NEW_BADGE = newBooleanState(NAME, "deco_sticker_new_badge", false);

    /**
     * Long timestamp-style value defaulting to 0; GetCheckProxyTask is the task re-run by the
     * premium change helpers below.
     */
    public static final State<Long> CHECK_PROXY_EXPIRY = newLongState(NAME, "check_proxy_expiry", 0L);

    /**
     * Unlike most Long states here, the default is non-zero, so it applies before the server sends
     * any value.
     */
    public static final State<Long> BANNER_TRAFFIC_LIMIT = newLongState(NAME, "banner_traffic_limit", 512000L);

    public static final State<Boolean> ANDROID_DEBUG_LOG = newBooleanState(NAME, "android_debug_log", false);

    /**
     * Banner content and its folding state are stored separately, so clearing one leaves the
     * other.
     */
    public static final State<CHomeFoldingBanner> HOME_FOLDING_BANNER = newState(NAME, "home_folding_banner", null, CHomeFoldingBanner.class);

    public static final State<HomeFoldingBannerState> HOME_FOLDING_BANNER_STATE = newState(NAME, "home_folding_banner_state", null, HomeFoldingBannerState.class);

    public static final State<Long> LAST_SHOW_HOME_POPUPS_TIME = newLongState(NAME, "last_show_home_popups_time", 0L);
    /**
     * Popup list paired with LAST_SHOW_HOME_POPUPS_TIME just above.
     */
    public static final ListState<CHomePopup> HOME_POPUPS = newListState(NAME, "home_popups", CHomePopup.class);

    /**
     * Defaults to true, so the popup is wanted until something stores false.
     */
    public static final State<Boolean> NEED_SHOW_TIMESALE_POPUP = newBooleanState(NAME, "need_show_timesale_popup", true);

    /**
     * The time of the first screen shown for this user, and whether the 3-day retention event has
     * been logged since (CoupleEventLogger.log3DaysRetention).
     */
    public static final State<Long> FIRST_RESUME_TIME = newLongState(NAME, "first_resume_time", 0L);
    /**
     * Stays false until set; paired with FIRST_RESUME_TIME, whose default of 0 means no resume
     * time has been stored.
     */
    public static final State<Boolean> RETENTION_3DAYS_LOGGED = newBooleanState(NAME, "retention_3days_logged", false);

    public static final State<Long> LAST_SHOW_TIMESALE_POPUP = newLongState(NAME, "last_show_home_popups_time", 0L);

    /**
     * Default theme name "White" is also the name downgradeFromPremium applies when a premium
     * theme is active.
     */
    public static final State<String> CURRENT_THEME_NAME = newState(NAME, "current_theme_name", "White", String.class);

    /**
     * The user and partner covers are separate nullable states.
     */
    public static final State<CCover> USER_COVER = newState(NAME, "user_cover", null, CCover.class);

    public static final State<CCover> PARTNER_COVER = newState(NAME, "partner_cover", null, CCover.class);

    public static final State<Boolean> USE_MORE_TAB_ADMOB = newBooleanState(NAME, "use_more_tab_mopub", false);

    /**
     * Nullable locale string; null when none has been stored.
     */
    public static final State<String> LOCALE = newStringState(NAME, "locale", null);

    public static final State<String> STICKER_AUTH_TOKEN = newStringState(NAME, "sticker_auth_token", null);

    /** The community server's token, from its login. */
    public static final State<String> COMMUNITY_TOKEN = newStringState(NAME, "community_token", null);

    /** The community's user of this account (its nickname, counts). */
    public static final State<CCommunityUser> COMMUNITY_USER = newState(NAME, "community_user", null, CCommunityUser.class);

    /**
     * Nullable banner content; null until it is stored.
     */
    public static final State<CInvitationBanner> INVITATION_BANNER = newState(NAME, "invitation_banner", null, CInvitationBanner.class);

    /**
     * The whole pending import request; PENDING_IMPORT_REQUEST_CLOSE_ID above holds only an id.
     */
    public static final State<CImportRequest> PENDING_IMPORT_REQUEST = newState(NAME, "pending_import_request", null, CImportRequest.class);


    /**
     * Draft memos and draft letters are separate list states, each keyed by its own name.
     */
    public static final ListState<CDraftMemo> DRAFTS_MEMO = newListState(NAME, "drafts_memo", CDraftMemo.class);
    public static final ListState<CLetterUnit> DRAFTS_LETTER = newListState(NAME, "drafts_letter", CLetterUnit.class);

    /**
     * This is kept under its own key, apart from the boolean STICKER_STORE_NEW_BADGE.
     */
    public static final ListState<StickerStoreBadge> STICKER_STORE_BADGES = newListState(NAME, "sticker_store_badges", StickerStoreBadge.class);

    /**
     * Walks relationship to its V2 profile photo decoration to its content through Option, so a
     * missing relationship, decoration or content at any step yields null instead of throwing.
     */
    @Nullable
    public static CDecorationContent getProfilePhotoDecoration(final StateCtx stateCtx) {
        return Option.option(RELATIONSHIP.get(stateCtx))
                .map(CRelationship::getProfilePhotoDecorationV2)
                .map(CProfilePhotoDecorationV2::getDecorationContent)
                .getOrElse((CDecorationContent) null);
    }

    /**
     * Available means a feature value is stored at all; its fields are not checked.
     */
    public static boolean isIntegratedGiftShopAvailable(final StateCtx stateCtx) {
        return INTEGRATED_GIFT_SHOP.get(stateCtx) != null;
    }

    /**
     * Whether a connection request is pending; it is held on the stored account.
     */
    public static boolean hasPendingRequest(final StateCtx stateCtx) {
        // Delegates to AccountStates, so the answer comes from that namespace, not from any key in
        // this one.
        return AccountStates.hasConnectionRequest(stateCtx);
    }

    public static boolean isPaired(final StateCtx stateCtx) {
        // Same answer as hasRelationship.
        return hasRelationship(stateCtx);
    }

    /**
     * Paired needs both a stored relationship and a stored partner; a relationship with no partner
     * counts as not paired, and getRelationshipId then returns null.
     */
    public static boolean hasRelationship(final StateCtx stateCtx) {
        CRelationship relationship = RELATIONSHIP.get(stateCtx);
        CUser partner = PARTNER.get(stateCtx);
        return relationship != null && partner != null;
    }

    /**
     * Signed in: an access token is stored on this device.
     */
    public static boolean isLoggedIn(final StateCtx stateCtx) {
        // Delegates to AccountStates; isSignedIn below is an alias of this check.
        return AccountStates.isLoggedIn(stateCtx);
    }

    public static boolean isSignedIn(final StateCtx stateCtx) {
        return isLoggedIn(stateCtx);
    }

    /**
     * Checks only that USER holds a non-null user, not whether its profile is complete.
     */
    public static boolean hasUser(final StateCtx stateCtx) {
        return USER.get(stateCtx) != null;
    }

    /**
     * False when no user is stored or when the stored user still reports getProfileRequired() as
     * true; only a stored user with a completed profile gives true.
     */
    public static boolean hasUserProfile(final StateCtx stateCtx) {
        if (USER.get(stateCtx) == null) {
            return false;
        } else {
            CUser user = USER.get(stateCtx);
            return (user != null && !user.getProfileRequired());
        }
    }

    /**
     * A thread object alone is not enough: its id must be non-null and non-empty, so a thread with
     * id "" gives false.
     */
    public static boolean hasThread(final StateCtx stateCtx) {
        CThread thread = THREAD.get(stateCtx);
        return thread != null && !TextUtils.isEmpty(thread.getId());
    }

    /**
     * Same answer as hasThread.
     */
    public static boolean isChatAvailable(final StateCtx stateCtx) {
        return hasThread(stateCtx);
    }

    /**
     * Matches userId first against the stored user, then the partner; the first id match wins. For
     * example, with the user's id "a", the partner's id "b" and userId "b", the partner is
     * returned; for "c", or for a null userId, the result is null.
     */
    public static CUser getUser(final StateCtx stateCtx, final String userId) {
        CUser user = USER.get(stateCtx);
        CUser partner = PARTNER.get(stateCtx);
        if (user != null && user.getId().equals(userId)) {
            return user;
        } else if (partner != null && partner.getId().equals(userId)) {
            return partner;
        }
        return null;
    }

    /**
     * Falls back to "-" when getUser finds neither the user nor the partner.
     */
    public static String getUserDisplayName(final StateCtx stateCtx, final String userId) {
        CUser user = getUser(stateCtx, userId);
        return user != null ? user.getDisplayName() : "-";
    }

    /**
     * Null when no user is stored.
     */
    public static String getUserId(final StateCtx stateCtx) {
        return hasUser(stateCtx) ? USER.get(stateCtx).getId() : null;
    }

    /**
     * Reads PARTNER twice; null when no partner is stored.
     */
    public static String getPartnerId(final StateCtx stateCtx) {
        return PARTNER.get(stateCtx) != null ? PARTNER.get(stateCtx).getId() : null;
    }

    /**
     * Uses hasRelationship, so a stored relationship still yields null when no partner is stored.
     */
    public static String getRelationshipId(final StateCtx stateCtx) {
        return hasRelationship(stateCtx) ? RELATIONSHIP.get(stateCtx).getId() : null;
    }

    /**
     * Whether the premium feature can be offered, from the server's feature deep link; isPremium
     * below instead reads the relationship's own premium flag.
     */
    public static boolean isPremiumAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(PREMIUM.get(stateCtx), "plus");
    }

    public static boolean isPremium(StateCtx stateCtx) {
        CRelationship relationship = RELATIONSHIP.get(stateCtx);
        return relationship != null && relationship.isPremium();
    }

    public static boolean isFreeHeartAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(FREE_HEART.get(stateCtx), "free-heart");
    }

    public static boolean isNativeFreeHeartAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(NATIVE_FREE_HEART.get(stateCtx), "native-free-heart");
    }

    /**
     * Needs the free-heart feature to be available and also to accept the extra path argument
     * passed to useDeepLink; the same pattern is used for the next provider.
     */
    public static boolean isTapjoyAvailable(StateCtx stateCtx) {
        return isFreeHeartAvailable(stateCtx) && CFeature.useDeepLink(FREE_HEART.get(stateCtx), "free-heart", "/tapjoy");
    }

    public static boolean isAdpopcornAvailable(StateCtx stateCtx) {
        return isFreeHeartAvailable(stateCtx) && CFeature.useDeepLink(FREE_HEART.get(stateCtx), "free-heart", "/adpopcorn");
    }

    public static boolean isInvitationAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(INVITATION.get(stateCtx), "invitation");
    }

    public static boolean isFaqAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(FAQ.get(stateCtx), "faq");
    }

    public static boolean isChatImportAvailable(StateCtx stateCtx) {
        return CFeature.useDeepLink(CHAT_IMPORT.get(stateCtx), "import-requests");
    }

    /**
     * Chat import narrowed to one source: useDeepLink gets the "/create" path plus a "type"
     * parameter and a provider value, and LINE import below differs only in that value.
     */
    public static boolean isChatImportAvailableKakao(StateCtx stateCtx) {
        return CFeature.useDeepLink(CHAT_IMPORT.get(stateCtx), "import-requests", "/create", "type", "KAKAO");
    }

    public static boolean isChatImportAvailableLine(StateCtx stateCtx) {
        return CFeature.useDeepLink(CHAT_IMPORT.get(stateCtx), "import-requests", "/create", "type", "LINE");
    }

    /**
     * Needs only a non-empty URL in the stored content; unlike the word and sticker checks below,
     * it does not read DefaultStates.STICKER_SUGGESTION_ENABLED.
     */
    public static boolean isStickerSuggestionByCategoryEnabled(StateCtx stateCtx) {
        CCheckStickerContent category = STICKER_SUGGESTION_BY_CATEGORY.get(stateCtx);
        return category != null && !Strings.isNullOrEmpty(category.getUrl());
    }

    public static boolean isStickerSuggestionByWordEnabled(StateCtx stateCtx) {
        CCheckStickerContent word = STICKER_SUGGESTION_BY_WORD.get(stateCtx);
        // The device-level setting is read first; if it is false the stored content is not
        // examined.
        return DefaultStates.STICKER_SUGGESTION_ENABLED.get(stateCtx) && word != null && !Strings.isNullOrEmpty(word.getUrl());
    }

    public static boolean isStickerSuggestionByStickerEnabled(StateCtx stateCtx) {
        CCheckStickerContent sticker = STICKER_SUGGESTION_BY_STICKER.get(stateCtx);
        return DefaultStates.STICKER_SUGGESTION_ENABLED.get(stateCtx) && sticker != null && !Strings.isNullOrEmpty(sticker.getUrl());
    }

    /**
     * Runs when a relationship loses premium. It forces the check proxy task to run again, lowers
     * SUPER_HIGH upload quality (moment to MEDIUM, message to LOW), switches back to the "White"
     * theme if the current theme is a premium one, and refetches the user's preference on the io
     * scheduler.
     */
    private static void downgradeFromPremium(final StateCtx stateCtx, final AppTaskManager appTaskManager) {
        appTaskManager.forceExecute(GetCheckProxyTask.class).subscribe(BasicSubscriber.create());
        // Only SUPER_HIGH is lowered; a user already on a lower quality keeps their choice.
        if (DefaultStates.getMomentPhotoUploadQuality(stateCtx) == PhotoUploadQuality.SUPER_HIGH) {
            DefaultStates.setMomentPhotoUploadQuality(stateCtx, PhotoUploadQuality.MEDIUM);
        }
        if (DefaultStates.getMessagePhotoUploadQuality(stateCtx) == PhotoUploadQuality.SUPER_HIGH) {
            DefaultStates.setMessagePhotoUploadQuality(stateCtx, PhotoUploadQuality.LOW);
        }
        // Finds the theme whose name equals CURRENT_THEME_NAME and only resets it when that
        // theme's type is PREMIUM; a non-premium current theme is left alone.
        for (CTheme theme : CoupleApplication.getThemeManager().getThemes()) {
            if (Objects.equal(theme.getName(), CURRENT_THEME_NAME.get(stateCtx)) && theme.getType() == CThemeType.PREMIUM) {
                CoupleApplication.getThemeManager().applyTheme("White");
            }
        }
        // Guarded by hasUser because getUserId returns null without a stored user, and a
        // preference fetch needs an id.
        if (hasUser(stateCtx)) {
            CoupleApplication.get(CoupleApplication.getContext()).getAppComponent()
                    .userController().getPreference(getUserId(stateCtx))
                    .subscribeOn(Schedulers.io()).subscribe(BasicSubscriber.create());
        }
    }

    /**
     * On gaining premium, only the check proxy refresh and the preference refetch run; qualities
     * and theme are not changed.
     */
    private static void upgradeToPremium(final StateCtx stateCtx, final AppTaskManager appTaskManager) {
        appTaskManager.forceExecute(GetCheckProxyTask.class).subscribe(BasicSubscriber.create());
        if (hasUser(stateCtx)) {
            CoupleApplication.get(CoupleApplication.getContext()).getAppComponent()
                    .userController().getPreference(getUserId(stateCtx))
                    .subscribeOn(Schedulers.io()).subscribe(BasicSubscriber.create());

        }
    }

    /**
     * Stores the new relationship and runs premium side effects only when premium status flips.
     * For example, a stored premium relationship replaced by a non-premium one or by null calls
     * downgradeFromPremium, null replaced by a premium one calls upgradeToPremium, and premium to
     * premium does neither.
     */
    public static void setRelationship(final StateCtx stateCtx, final CRelationship relationship, final AppTaskManager appTaskManager) {
        // The old value must be read before the set on the next lines, or the comparison would see
        // the new relationship twice.
        CRelationship relationshipBefore = RELATIONSHIP.get(stateCtx);
        boolean wasPremium = relationshipBefore != null && relationshipBefore.isPremium();
        boolean isPremium = relationship != null && relationship.isPremium();
        // Stored before the side effects run, so anything they read from RELATIONSHIP already sees
        // the new value.
        RELATIONSHIP.set(stateCtx, relationship);
        if (wasPremium && !isPremium) {
            downgradeFromPremium(stateCtx, appTaskManager);
        } else if (!wasPremium && isPremium) {
            upgradeToPremium(stateCtx, appTaskManager);
        }
    }

    /**
     * Filled in by the static block below. Static initializers run in text order, so that block
     * has to stay above IMAGE_QUALITIES and IMAGE_FORMATS, which use these as defaults.
     */
    private static final CImageQualities imageQualityDefaults;
    private static final CImageFormats   imageFormatDefaults;

    /**
     * Chat import and daily chat each have their own new-badge flag, defaulting to false.
     */
    public static final State<Boolean>                             CHAT_IMPORT_NEW_BADGE  = newBooleanState(NAME, "chat_import_new_badge", false);
    public static final State<Boolean> DAILY_CHAT_NEW_BADGE = newBooleanState(NAME, "daily_chat_new_badge", false);
    /**
     * Cookie mutations keyed by cookie key. Private, so it is reached only through the
     * synchronized cookie methods below.
     */
    private static final MapState<CookieMutation>                  adCookieMutations    = newMapState(NAME, "ad_cookie_mutations", CookieMutation.class);

    static {
        imageQualityDefaults = new CImageQualities();
        // The message and moment defaults differ only in the third and fourth numbers and in their
        // labels, "low" and "medium".
        imageQualityDefaults.setMessageImageQuality(new CImageQuality(200000000L, 3145728L, 1228800L, 480000L, 31457280L, "low"));
        imageQualityDefaults.setMomentImageQuality(new CImageQuality(200000000L, 3145728L, 1920000L, 745472L, 31457280L, "medium"));

        imageFormatDefaults = new CImageFormats();
        // Both the full-screen and the default format fall back to PJPEG4.
        imageFormatDefaults.setFullScreen(CImageFormat.PJPEG4);
        imageFormatDefaults.setDefault0(CImageFormat.PJPEG4);
    }

    /**
     * The default is one object created when the class loads; the tutorial state below does the
     * same.
     */
    public static final State<CStickerMissionState> STICKER_MISSION_STATE = newState(NAME, "sticker_mission_state",
            new CStickerMissionState(), CStickerMissionState.class);

    public static final State<CTutorialState> TUTORIAL_STATE = newState(NAME, "tutorial_state",
            new CTutorialState(), CTutorialState.class);

    /**
     * Nullable palette info; null until it is stored.
     */
    public static final State<HomePaletteInfo> HOME_PALETTE_INFO = newState(NAME, "home_palette_info",
            null, HomePaletteInfo.class);


    /**
     * Home and chat ads default to the NONE fallback type rather than null.
     */
    public static final State<CFallbackType> HOME_AD_FALLBACK_TYPE = newState(NAME, "home_ad_fallback_type",
            CFallbackType.NONE, CFallbackType.class);

    public static final State<CFallbackType> CHAT_AD_FALLBACK_TYPE = newState(NAME, "chat_ad_fallback_type",
            CFallbackType.NONE, CFallbackType.class);

    /**
     * For both home and chat, an ads bundle cache and one preloaded image ad are kept in separate
     * keys.
     */
    public static final State<CLugiaAdsBundle> HOME_IMAGE_ADS_CACHE = newState(NAME, "home_image_ads_cache",
            null, CLugiaAdsBundle.class);
    public static final State<CLugiaImageAd> HOME_IMAGE_PRELOADED_AD = newState(NAME, "home_image_preloaded_ad",
            null, CLugiaImageAd.class);
    public static final State<CLugiaAdsBundle> CHAT_IMAGE_ADS_CACHE = newState(NAME, "chat_image_ads_cache",
            null, CLugiaAdsBundle.class);
    public static final State<CLugiaImageAd> CHAT_IMAGE_PRELOADED_AD = newState(NAME, "chat_image_preloaded_ad",
            null, CLugiaImageAd.class);

    /**
     * The stored key name differs from the field name; a value stored under the old key is read
     * only through this exact string.
     */
    public static final State<Boolean> CHAT_ALBUM_ADS_ENABLE = newBooleanState(NAME, "abtest_android_show_ads_on_chatroom_album", false);

    /**
     * Nullable splash ad cache; null until one is stored.
     */
    public static final State<CLugiaSplash> SPLASH_AD_CACHE = newState(NAME, "splash_ads_cache",
            null, CLugiaSplash.class);

    /**
     * The key string is what identifies the stored value, so it must stay exactly as written for
     * existing data to be found; both tokens default to the empty string.
     */
    public static final State<String> DEFAULT_HOME_IMAGE_LOG_TOKEN = newStringState(NAME, "default_home_iamge_log_token", "");
    public static final State<String> DEFAULT_CHAT_IMAGE_LOG_TOKEN  = newStringState(NAME, "default_chat_iamge_log_token", "");

    /**
     * Long value defaulting to 0 until a location update is recorded.
     */
    public static final State<Long> LOCATION_UPDATED_MILLIS = newLongState(NAME, "location_updated_millis", 0L);

    /**
     * Local media info keyed by string, with HAS_ALBUM_CONTENT as a separate flag.
     */
    public static final MapState<CMediaInfo> ATTACHMENT_LOCAL_MEDIA_MAP = newMapState(NAME, "attachment_local_media_map", CMediaInfo.class);
    public static final State<Boolean> HAS_ALBUM_CONTENT = newBooleanState(NAME, "has_album_content", false);

    /**
     * Defaults are the objects built in the static block, so these reads are non-null until
     * something else is stored.
     */
    public static final State<CImageQualities>                     IMAGE_QUALITIES          = newState(NAME, "feature_image_qualities", imageQualityDefaults, CImageQualities.class);
    public static final State<CImageFormats>                       IMAGE_FORMATS            = newState(NAME, "feature_image_formats", imageFormatDefaults, CImageFormats.class);

    /**
     * Returns the stored cookies as one serialized map of key to value. It first prunes expired
     * entries, then copies each remaining mutation's value under its key and serializes the map
     * with LoganSquare; any exception during serialization gives the empty string.
     */
    public static synchronized String buildAdCookieString(StateCtx ctx){
        // Passing null adds no mutations, so this call only drops expired cookies before they are
        // read.
        mergeAdCookieMutations(ctx, null);

        Map<String, String> cookieMap = Maps.newHashMap();
        for(String key : adCookieMutations.keys(ctx)){
            cookieMap.put(key, adCookieMutations.get(ctx, key).getValue());
        }

        try {
            return LoganSquare.serialize(cookieMap, String.class);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Merges the given mutations (null adds nothing and only prunes), then fires the home and chat
     * image ad preload events so that ads are reloaded after the cookie store changes.
     */
    public static synchronized void updateAdCookieMutations(StateCtx ctx, @Nullable List<CookieMutation> cookieMutations){
        mergeAdCookieMutations(ctx, cookieMutations);

        CoupleGlobalEvents.triggerPreloadHomeImageAd();
        CoupleGlobalEvents.triggerPreloadChatImage();
    }

    /**
     * Builds a key-to-mutation map from the list, overwrites any stored entries with the same
     * keys, then removes expired ones. Inside the list a later mutation with a repeated key
     * replaces an earlier one, because toMap overwrites on duplicate keys.
     */
    private static synchronized void mergeAdCookieMutations(StateCtx ctx, List<CookieMutation> cookieMutations){
        // toMap emits a single map, empty for an empty list, so the default is only a fallback for
        // an observable that emits nothing.
        Map<String, CookieMutation> cookieMap = cookieMutations == null ? Maps.<String, CookieMutation>newHashMap() :
                Observable.from(cookieMutations).toMap(CookieMutation::getKey).toBlocking()
                        .firstOrDefault(Maps.<String, CookieMutation>newHashMap());

        // 기존 정보 Cache & inMemory에 merge
        adCookieMutations.putAll(ctx, cookieMap);

        // 만료된 쿠키 제거
        long currentTime = System.currentTimeMillis();
        // The current time is taken once before the loop, so every entry is judged against the
        // same instant.
        for(String key : adCookieMutations.keys(ctx)){
            CookieMutation cookieMutation = adCookieMutations.get(ctx, key);
            // An expiry of null or 0 means the cookie never expires. Otherwise it is removed once
            // the current millisecond time is past it: expiry = now - 1 is removed, expiry = now
            // is kept.
            if(cookieMutation.getExpiry() != null && cookieMutation.getExpiry() != 0
                    && currentTime > cookieMutation.getExpiry()
                    ){
                adCookieMutations.remove(ctx, key);
            }
        }
    }

    /**
     * Parses the stored string, which is the running app's own version until another value is
     * written.
     */
    public static Version getLatestAppVersion(StateCtx ctx) {
        return Version.parse(APP_LATEST_VERSION.get(ctx));
    }

    public static void clear(StateCtx ctx) {
        // Removes every key in the "state_user" namespace, aliases included, since they share
        // those keys.
        clear(ctx, NAME);
    }
}
