package kr.co.talvatix.android.couple.feature.home.photo;

/**
 * What happens to the home's base photo when an edit is saved: MAINTAIN keeps the photo already
 * uploaded (only the edited layer changes), REPLACE uploads the new base photo.
 */
public enum PhotoUploadAction {
    MAINTAIN,
    REPLACE
}
