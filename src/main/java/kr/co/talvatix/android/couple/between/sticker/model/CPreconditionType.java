package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * What a sticker package option asks first: installing an app, or sharing an invitation.
 */
public enum CPreconditionType {
    DOWNLOAD,
    INVITATION,
    UNKNOWN
}
