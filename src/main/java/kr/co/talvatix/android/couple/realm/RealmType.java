package kr.co.talvatix.android.couple.realm;

/**
 * The app's two Realm files: DEFAULT (couple_%d_default.realm) and CHAT (couple_%d_chat.realm).
 */
public enum RealmType {
    DEFAULT,
    CHAT
}
