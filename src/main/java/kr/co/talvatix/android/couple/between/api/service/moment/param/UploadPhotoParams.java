/*
 * Builds the string map of form fields for a photo upload: the builder collects the values,
 * build() rejects a missing transactional flag, and the constructor writes each value as a string
 * entry and always adds type PHOTO.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.param;

import com.google.common.base.Preconditions;

import java.util.HashMap;

public class UploadPhotoParams extends HashMap<String, String> {
    protected UploadPhotoParams(Boolean transactional, String datetime, Boolean saveOriginal) {
        // String.valueOf turns the flag into "true" or "false", so this key is present in every
        // map.
        put("transactional", String.valueOf(transactional));

        // When datetime or saveOriginal is null, its key is left out entirely instead of being
        // sent as a value. A datetime string is passed through unchanged.
        if (datetime != null) {
            put("date", datetime);
        }

        put("type", "PHOTO");

        if (saveOriginal != null) {
            put("save_original", String.valueOf(saveOriginal));
        }
    }

    public static class UploadPhotoParamsBuilder {
        private Boolean transactional;
        private String datetime;
        private Boolean saveOriginal;

        public UploadPhotoParamsBuilder setTransactional(Boolean transactional) {
            this.transactional = transactional;
            return this;
        }

        public UploadPhotoParamsBuilder setDatetime(String datetime) {
            this.datetime = datetime;
            return this;
        }

        public UploadPhotoParamsBuilder setSaveOriginal(Boolean saveOriginal) {
            this.saveOriginal = saveOriginal;
            return this;
        }

        public UploadPhotoParams build() {
            // Throws NullPointerException if setTransactional was never called or was given null.
            // The other two fields may stay null.
            Preconditions.checkNotNull(transactional);

            return new UploadPhotoParams(transactional, datetime, saveOriginal);
        }
    }
}
