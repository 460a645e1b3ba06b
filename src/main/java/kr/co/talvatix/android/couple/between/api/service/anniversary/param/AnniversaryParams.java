/*
 * Builds the form map for creating or editing an anniversary. Each Builder setter goes through
 * put, which turns the value into a string, and build hands the collected map to the private
 * constructor.
 */
package kr.co.talvatix.android.couple.between.api.service.anniversary.param;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;

/**
 * Form fields of a new or edited anniversary. Only the fields set go out, so an edit changes only
 * those; the alert is sent as JSON, enums by name.
 */
public final class AnniversaryParams extends HashMap<String, String> {

    /**
     * HashMap's copy constructor takes the entries at build time, so setters called on the builder
     * afterwards do not change params already built.
     */
    private AnniversaryParams(Map<String, String> fields) {
        super(fields);
    }

    public static class Builder {

        private final Map<String, String> fields = new HashMap<>();

        /**
         * build can be called again; each call copies the current fields into a new instance.
         */
        public AnniversaryParams build() {
            return new AnniversaryParams(fields);
        }

        /**
         * A null value adds nothing and leaves any earlier value for that key in place, so a field
         * cannot be cleared by setting it to null. Enums are stored by name() and other values by
         * String.valueOf, so setRecurrent(true) gives recurrent="true".
         */
        private Builder put(String key, Object value) {
            if (value != null) {
                fields.put(key, value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
            }
            return this;
        }

        public Builder setDate(String date) {
            return put("date", date);
        }

        public Builder setNote(String note) {
            return put("note", note);
        }

        public Builder setMethod(CAnniversaryMethod method) {
            return put("method", method);
        }

        public Builder setAsTitle(Boolean asTitle) {
            return put("as_title", asTitle);
        }

        /**
         * The alert is serialised to a JSON string before it is stored. An IOException from
         * serialising is rethrown unchecked as IllegalArgumentException, and a null alert adds no
         * key.
         */
        public Builder setAlert(CAlert alert) {
            try {
                return put("alert", alert == null ? null : LoganSquareAPIConverter.serialize(alert));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }

        public Builder setRecurrent(Boolean recurrent) {
            return put("recurrent", recurrent);
        }

        public Builder setRecurrentIntervalType(CRecurrentIntervalType recurrentIntervalType) {
            return put("recurrent_interval_type", recurrentIntervalType);
        }

        public Builder setDescription(String description) {
            return put("description", description);
        }

        public Builder setType(CAnniversaryType type) {
            return put("type", type);
        }

        public Builder setBirthdayUserId(String birthdayUserId) {
            return put("birthday_user_id", birthdayUserId);
        }

        public Builder setSilent(Boolean silent) {
            return put("silent", silent);
        }

        public Builder setOverwrite(Boolean overwrite) {
            return put("overwrite", overwrite);
        }
    }
}
