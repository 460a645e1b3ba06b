/*
 * Holds fixed snake_case strings: event names at the top level, plus three nested objects of key
 * names for event parameters, ad results and user properties. The objects hold no state and no
 * methods, so callers read the strings directly and in any order. Each string, not the Kotlin
 * name, is what ends up in any data built from it, so renaming a constant is harmless but editing
 * a value changes the recorded name. Several keys share one value across groups, so they cannot be
 * told apart by key alone.
 */
package kr.co.talvatix.android.couple.utils.log

object CoupleEvent {

    /**
     * Unlike its neighbours this is a plain val rather than a const val, so it is read through a
     * property getter at run time and cannot be used where Kotlin demands a compile-time constant,
     * such as an annotation argument.
     */
    val SIGN_UP = "sign_up"
    const val ADD_PROFILE_SUCCESS = "add_profile_success"
    const val LOGIN = "login"
    const val DISCONNECTED_RELATIONSHIP = "disconnected_relationship"
    const val RECOVERED_RELATIONSHIP = "recovered_relationship"
    const val REQUEST_RELATIONSHIP = "request_relationship"
    const val RELATIONSHIP_CREATED = "relationship_created"
    /**
     * The value reads "launched_by_deeplink" while the name says LAUNCH, so search by the string,
     * not the constant name, when matching recorded events.
     */
    const val LAUNCH_BY_DEEPLINK = "launched_by_deeplink"
    const val ONBOARDING_SUCCESS = "onboarding_success"
    const val SELECTED_THEME = "selected_theme"
    const val FIRST_SEND_MESSAGE = "first_send_message"
    const val FIRST_SEND_MESSAGE_ON_RELATIONSHIP = "first_send_message_on_relationship"
    const val SEND_VOICE_MESSAGE = "send_voice_message"

    const val VIEW_LOGIN = "view_login"
    const val VIEW_SIGNUP = "view_sign_up"
    const val VIEW_INTRO = "view_intro"
    const val VIEW_INTRO_LAST = "view_intro_last_slide"
    const val VIEW_SHARE_CODE = "view_share_code"
    const val VIEW_CREATE_RELATIONSHIP_NUM = "view_create_relationship_phonenumber"
    const val VIEW_CREATE_RELATIONSHIP_CODE = "view_create_relationship_code"
    const val VIEW_RECOVER_RELATIONSHIP = "view_recover_relationship"

    const val VIEW_MAIN_ALBUM = "view_main_album"
    const val VIEW_MAIN_ALBUM_STORY = "view_main_album_story"
    const val VIEW_MAIN_ALBUM_STORY_DETAIL = "view_main_album_story_detail"
    const val VIEW_MAIN_ALBUM_FOLDER_PHOTO = "view_main_album_folder_photo"
    const val VIEW_MAIN_ALBUM_FOLDER_VIDEO = "view_main_album_folder_video"
    const val VIEW_MAIN_ALBUM_FOLDER_MEMO = "view_main_album_folder_memo"
    const val VIEW_MAIN_ALBUM_FOLDER_MEMORYBOX = "view_main_album_folder_memorybox"
    const val VIEW_MAIN_ALBUM_FOLDER_CUSTOM = "view_main_album_folder_custom"
    const val VIEW_MAIN_ALBUM_FOLDER = "view_main_album_folder"

    const val VIEW_INVITE_FRIEND = "view_invite_friend"
    const val VIEW_MAIN_MORE = "view_main_more"
    const val VIEW_MAIN_NOTICE = "view_main_notice"
    const val VIEW_MAIN_HOME = "view_main_home"
    const val VIEW_CHATROOM = "view_chatroom"
    const val VIEW_CHATROOM_RECOMMEND_STICKER = "view_chatroom_recommend_sticker"
    /**
     * The value shortens the word to "recomnd", unlike CLICK_CHATROOM_RECOMMEND_STICKER below, so
     * the two sticker-recommendation clicks do not share a common spelling.
     */
    const val CLICK_RECOMMENDED_STICKER_ON_STICKER_DETAIL = "click_recomnd_sticker_on_sticker_detail"
    const val VIEW_CHATROOM_INPUT_MENU = "view_chatroom_input_menu"
    const val CLICK_CHATROOM_INPUT_MENU = "click_chatroom_input_menu"
    const val CLICK_CHATROOM_RECOMMEND_STICKER = "click_chatroom_recommend_sticker"
    const val VIEW_LUGIA_PAGE = "view_lugia_page"

    const val PAGE_VIEW_STICKER_STORE = "page_view_sticker_store"
    const val SHOW_STICKER_STORE_PACKAGE_DETAIL = "show_sticker_store_package_detail"
    const val TAP_STICKER_STORE_TAB = "tap_sticker_store_tab"
    const val SHOW_STICKER_PURCHASE_CONFIRM = "show_sticker_purchase_confirm"
    const val CANCEL_STICKER_PURCHASE_CONFIRM = "cancel_sticker_purchase_confirm"
    const val TAP_STICKER_PURCHASE_CONFIRM = "tap_sticker_purchase_confirm"
    const val SHOW_STICKER_PURCHASE_COMPLETE = "show_sticker_purchase_complete"
    const val ERROR_STICKER_PURCHASE = "error_sticker_purchase"
    const val SHOW_INSUFFICIENT_HEART_ALERT = "show_insufficient_heart_alert"
    const val PAGE_VIEW_STICKER_DETAIL = "page_view_sticker_detail"
    const val CLICK_BTN_STICKER_HOME_ON_STICKER_DETAIL = "click_btn_sticker_home_on_sticker_detail"

    const val VIEW_WEBVIEW = "view_webview"

    const val BUY_STICKER = "buy_sticker"

    /**
     * The value spells the product out in full and in past tense, while the constant uses the BTW
     * abbreviation and present tense.
     */
    const val SUBSCRIBE_BTW_PLUS = "subscribed_between_plus"

    const val VIEW_BTW_PLUS_INTRO = "view_between_plus_intro"
    const val VIEW_BTW_PLUS_PRODUCTS = "view_between_plus_products"

    const val ADMOB_LOAD_FAILED = "admob_load_failed"
    const val ADMOB_LOAD_REQUEST = "admob_load_request"

    const val VIEW_HEART_STORE = "view_heart_store"
    const val VIEW_HEART_REWARD = "view_heart_reward"

    const val DOWNLOAD_STICKER = "download_sticker"

    /**
     * The value puts "received" first and ends in "noti", so it does not follow the constant's
     * word order.
     */
    const val PUSH_RECEIVED = "received_push_noti"

    const val VIEW_ADS_HOMEICON = "view_ads_homeicon"
    const val CLICK_ADS_HOMEICON = "click_ads_homeicon"
    const val VIEW_ADS_HOME_BOTTOM = "view_ads_home_bottom"
    const val VIEW_ADS_ALBUM_TOP_BANNER = "view_ads_album_top_banner"
    const val VIEW_ADS_ALBUM_STORY_DETAIL = "view_ads_album_story_detail_bottom"
    const val VIEW_ADS_CHATROOM_TOP = "view_ads_chatroom_top_banner"
    const val VIEW_ADS_MORE_BOTTOM_BANNER = "view_ads_more_bottom_banner"
    const val VIEW_ADS_SPLASH = "view_ads_splash"
    const val VIEW_ADS_CHATTING_TOP_BANNER = "view_ads_chatting_top_banner"

    const val VOICE_CALL_TRY = "voice_call_try"
    const val VOICE_CALL_ANSWER = "voice_call_answer"
    const val VOICE_CALL_HANGUP = "voice_call_hangup"
    const val VOICE_CALL_RINGING = "voice_call_ringing"

    const val UPLOAD_ALBUM_PHOTO = "upload_album_photo"
    const val UPLOAD_ALBUM_VIDEO = "upload_album_video"
    const val UPLOAD_ALBUM_MEMO = "upload_album_memo"

    const val PAGE_VIEW_D0_DISCOUNT_POPUP = "page_view_d0_discount_popup"
    const val VIEW_HOME_TIMESALE = "view_home_popup_plus_timesale"
    const val CLICK_HOME_POPUP_TIMESALE = "click_home_popup_plus_timesale"
    const val CLOSE_HOME_POPUP_TIMESALE = "close_home_popup_plus_timesale"
    const val VIEW_HEART_STORE_POPUP_TIMESALE = "view_heart_store_popup_timesale"

    const val CLICK_BTW_PLUS_ICON = "click_btw_plus_icon_on_home"

    const val PAGE_VIEW_RATING_INTRO_POPUP = "page_view_rating_intro_popup"
    const val PAGE_VIEW_RATING_POPUP = "page_view_rating_popup"

    const val PAGE_VIEW_PAYWALL =  "page_view_paywall"

    const val PAGE_VIEW_ALERT_PERMISSION_POPUP = "page_view_alert_permission_popup"

    /**
     * Every CHATBOT_ constant below has a value beginning with view_ or click_ followed by
     * aievent, and none of the values contain the word chatbot.
     */
    const val CHATBOT_AIEVENT_ENTER_POPUP = "view_aievent_enter_popup" 
    const val CHATBOT_CLICK_AIEVENT_ENTER_POPUP_ENTER = "click_aievent_enter_popup_enter"
    const val CHATBOT_VIEW_AIEVENT_SELECT = "view_aievent_select"  
    const val CHATBOT_CLICK_AIEVENT_SELECT_COUPLE = "click_aievent_select_couple"
    const val CHATBOT_CLICK_AIEVENT_SELECT_SINGLE = "click_aievent_select_single"
    const val CHATBOT_VIEW_CHANNEL = "view_aievent_channel"  
    const val CHATBOT_CLICK_AIEVENT_PROFILE_SHARE = "click_aievent_profile_share"
    const val CHATBOT_CLICK_AIEVENT_SKILL_MENU = "click_aievent_skill_menu"
    const val CHATBOT_CLICK_AIEVENT_LLAMAMA_BTN = "click_aievent_home_llamama_btn"
    const val CHATBOT_CLICK_AIEVENT_SHARE_MESSAGE = "click_aievent_share_message"

    /**
     * Keys attached to individual events, with a few plain values mixed in. Many keys repeat a
     * value used by another constant here, for example "type", "link", "user_id" and "account_id".
     */
    object Param {

        const val USER_ID = "user_id"
        const val ACCOUNT_ID = "account_id"
        /**
         * Same string as ACCOUNT_ID above and CHATBOT_ACCOUNT below, so all three produce one
         * identical key whichever constant a caller picks.
         */
        const val PUSH_ACCOUNT_ID = "account_id"
        const val RELATIONSHIP_ID = "relationship_id"
        const val REQUESTER_ID = "requester_id"
        const val REFERRER = "referrer"
        /**
         * TRUE, FALSE, MALE and FEMALE are values to store under a key rather than key names
         * themselves.
         */
        const val TRUE = "true"
        const val FALSE = "false"
        const val DURATION_TYPE = "duration_type"
        const val DURATION_VALUE = "duration_value"
        const val TYPE = "type"
        const val THEME = "theme"
        const val MALE = "male"
        const val FEMALE = "female"
        const val NUM_STORY = "num_stories"

        const val REQUEST_TYPE = "request_type"
        const val DEEPLINK = "link"

        const val TAB_NAME = "tab_name"

        const val COMMON_COUNTRY = "country"
        const val COMMON_INDEX = "index"

        const val STICKER_NUM_ID = "sticker_num_id"
        const val STICKER_PRICE = "sticker_price"
        const val STICKER_NAME = "sticker_name"
        const val STICKER_DSP_NAME = "sticker_display_name"
        /**
         * Shares the value "type" with TYPE, PUSH_TYPE and WEBVIEW_FROM, so a sticker type and a
         * push type land under the same key.
         */
        const val STICKER_TYPE = "type"

        /**
         * The value "price_heart" does not echo the word ORIGINAL in the name, and the pairing
         * with STICKER_CHARGED_PRICE as "charged_heart" is only visible in the values.
         */
        const val STICKER_ORIGINAL_PRICE = "price_heart"
        const val STICKER_ID = "sticker_id"
        const val STICKER_CHARGED_PRICE = "charged_heart"

        const val PREV_STICKER_ID = "prev_sticker_id"
        const val CLICKED_STICKER_ID = "clicked_sticker_id"
        const val CLICKED_STICKER_NAME = "clicked_sticker_name"

        /**
         * These three are value strings, not key names, unlike most of the surrounding constants.
         */
        const val STICKER_TYPE_FORBOTH = "forboth"
        const val STICKER_TYPE_FORYOU = "foryou"
        const val STICKER_TYPE_FORME = "forme"

        const val PUSH_TYPE = "type"
        const val PUSH_LABEL = "label"
        /**
         * Same string as DEEPLINK, so a push link and a deep link use one key.
         */
        const val PUSH_LINK = "link"
        const val PUSH_CAMPAIGN = "push_campaign"
        const val PUSH_ACTION = "action"
        const val PUSH_MESSAGE = "message"
        const val PUSH_CREATED_DATE = "created_date"
        /**
         * Same string as USER_ID above, whereas UserProperty.USER_ID uses a different value.
         */
        const val PUSH_USER_ID = "user_id"
        const val PUSH_SESSION_TYPE = "session_push_type"

        /**
         * The name says FROM, but the value is the shared "type" key.
         */
        const val WEBVIEW_FROM = "type"
        const val WEBVIEW_URL = "url"
        const val WEBVIEW_SCHEMA = "schema"

        const val MENU = "menu"
        const val ENTRY_POINT = "entry_point"

        const val SENDER = "sender"
        const val RECEIVER = "receiver"

        const val VOICE_CALL_TIME = "voice_call_time"
        const val VOICE_CALL_TRIGGER_TYPE = "voice_call_trigger_type"
        const val VOICE_MESSAGE_DURATION = "voice_message_duration"

        const val CREATIVE_ID = "creative_id"
        const val GROUP_ID = "group_id"

        //chatbot
        const val CHATBOT_ACCOUNT = "account_id"
        /**
         * CHATBOT_ACCOUNT and CHATBOT_RELATIONSHIP reuse the values of ACCOUNT_ID and
         * RELATIONSHIP_ID, while the skill and channel keys have no other twin in this object.
         */
        const val CHATBOT_SKILL_ID = "skill_id"
        const val CHATBOT_SKILL_NAME = "skill_name"
        const val CHATBOT_CHANNEL = "channel_id"
        const val CHATBOT_RELATIONSHIP = "relationship_id"

        const val ACCOUNT_TYPE = "account_type"

        const val PRODUCT_ID = "product_id"

    }

    /**
     * Key names for ad load events such as ADMOB_LOAD_FAILED. ERROR_CAUSE is the bare "cause",
     * unlike the other keys here, which carry an ads_ or error_ prefix.
     */
    object Admob {

        const val ADTYPE = "ads_type"
        const val ERROR_CODE = "error_code"
        const val ERROR_MSG = "error_message"
        const val AD_TITLE = "ads_title"
        /**
         * Key name for a count of refreshes; nothing here fixes its range or type.
         */
        const val REFRESH_COUNT = "refresh_count"
        const val ERROR_CAUSE = "cause"

    }


    /**
     * Key names for properties describing the user rather than one event. USER_ID is "rel_user_id"
     * here but "user_id" in Param, while ACCOUNT_ID and RELATIONSHIP_ID match Param's values
     * exactly.
     */
    object UserProperty {
        const val USER_ID = "rel_user_id"
        const val ACCOUNT_ID = "account_id"
        const val RELATIONSHIP_ID  = "relationship_id"

        /**
         * Not the same string as the top-level RELATIONSHIP_CREATED event: that one is
         * "relationship_created", this one adds "_at".
         */
        const val RELATIONSHIP_CREATED = "relationship_created_at"

        const val PUSH_ON = "push_on"
        /**
         * Kept apart from PUSH_ON, so the two settings are recorded under separate keys.
         */
        const val PROMOTION_ON = "promotion_push_on"

        const val AD_TRACKING = "ad_tracking_enabled"
        const val USER_AGE = "user_age"
        const val USER_GENDER = "user_gender"


        const val ACCOUNT_STATE = "account_state"
        const val RELATIONSHIP_STATE = "relationship_state"
        /**
         * IS_PREMIUM, ACCOUNT_STATE and RELATIONSHIP_STATE are key names only; nothing in this
         * file fixes their values.
         */
        const val IS_PREMIUM = "is_premium"

        /**
         * Stored under its own key, separate from USER_AGE, so the two are never merged into one
         * property.
         */
        const val BIRTH_DATE = "birth_date"
    }
}
