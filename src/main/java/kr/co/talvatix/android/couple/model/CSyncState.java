package kr.co.talvatix.android.couple.model;

/**
 * How far a locally stored list is synced: more to load from the database, more to fetch from
 * the server, or done.
 */
public enum CSyncState {
    SYNC_MORE_FROM_DB,
    SYNC_MORE_FROM_WEB,
    SYNC_DONE,
    UNKNOWN
}
