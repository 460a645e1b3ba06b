/*
 * Builds the string map of form fields for a video upload. The builder gathers flags and an
 * optional date, build() requires the transactional flag, and the private constructor writes each
 * non-null value as a string entry and adds type VIDEO.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.param;

import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class UploadVideoParams extends HashMap<String, String> {
    /**
     * The constructor is private, so the builder is the only way to create an instance, and every
     * map has passed the transactional check.
     */
    private UploadVideoParams(Boolean transactional, Boolean asap, Boolean raw, String datetime, Boolean saveOriginal) {
        put("transactional", String.valueOf(transactional));

        // asap, raw, date and save_original are added only when non-null, so an unset option is
        // absent from the request rather than sent as "null".
        if (asap != null) {
            put("asap", String.valueOf(asap));
        }

        if (raw != null) {
            put("raw", String.valueOf(raw));
        }

        if (datetime != null) {
            put("date", datetime);
        }

        put("type", "VIDEO");

        if (saveOriginal != null) {
            put("save_original", String.valueOf(saveOriginal));
        }
    }

    public static class UploadVideoParamsBuilder {
        private Boolean transactional;
        private Boolean asap;
        private Boolean raw;
        private String datetime;

        public UploadVideoParamsBuilder setTransactional(Boolean transactional) {
            this.transactional = transactional;
            return this;
        }

        public UploadVideoParamsBuilder setAsap(Boolean asap) {
            this.asap = asap;
            return this;
        }

        public UploadVideoParamsBuilder setRaw(Boolean raw) {
            this.raw = raw;
            return this;
        }

        public UploadVideoParamsBuilder setDatetime(String datetime) {
            this.datetime = datetime;
            return this;
        }

        public UploadVideoParams build() {
            // For example, setTransactional(true).setRaw(false) yields {transactional=true,
            // raw=false, type=VIDEO}.
            Preconditions.checkNotNull(transactional);

            return new UploadVideoParams(transactional, asap, raw, datetime, null);
        }
    }
}
