/*
 * Collects device, app and user details into a string map for use as request parameters, keyed by
 * fixed snake_case names such as os_ver and relationship_id. Values are set one at a time on the
 * nested Builder. Its build step checks the required values and passes all fourteen to the private
 * constructor, which stores only the non-null ones. A Builder keeps its values after build, so it
 * can be changed and reused to make another map. The returned map is an ordinary mutable HashMap.
 */
package kr.co.talvatix.android.couple.between.api.service.homecard.param;

import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class HomeCardParams extends HashMap<String, String> {
    /**
     * Private, so instances come only from Builder.build. Each argument becomes an entry only when
     * it is non-null, so an absent field leaves no key rather than a null value.
     */
    private HomeCardParams(final String platform,
                           final String osVersion,
                           final String model,
                           final String mcc,
                           final String mnc,
                           final String lang,
                           final String region,
                           final String appVersion,
                           final String market,
                           final String userId,
                           final String email,
                           final String gender,
                           final String relationshipId,
                           final String timezone) {
        if (platform != null)
            put("platform", platform);
        if (osVersion != null)
            put("os_ver", osVersion);
        if (model != null)
            put("model", model);
        // mcc and mnc are the two values build does not check, so these are the only entries that
        // can be missing from a built map; for example, a builder with no mcc set yields a map
        // with no mcc key.
        if (mcc != null)
            put("mcc", mcc);
        if (mnc != null)
            put("mnc", mnc);
        if (lang != null)
            put("lang", lang);
        if (region != null)
            put("region", region);
        if (appVersion != null)
            put("app_ver", appVersion);
        if (market != null)
            put("market", market);
        if (userId != null)
            put("user_id", userId);
        if (email != null)
            put("email", email);
        if (gender != null)
            put("gender", gender);
        if (relationshipId != null)
            put("relationship_id", relationshipId);
        if (timezone != null)
            put("timezone", timezone);
    }


    /**
     * Mutable and unsynchronized. Every setter returns this so calls can be chained, and passing
     * null to a setter clears a value set earlier.
     */
    public static class Builder {
        private String platform;
        private String osVersion;
        private String model;
        private String mcc;
        private String mnc;
        private String lang;
        private String region;
        private String appVersion;
        private String market;
        private String userId;
        private String email;
        private String gender;
        private String relationshipId;
        private String timezone;

        public Builder setPlatform(final String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setOsVersion(final String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setModel(final String model) {
            this.model = model;
            return this;
        }

        public Builder setMcc(final String mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder setMnc(final String mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder setLang(final String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setRegion(final String region) {
            this.region = region;
            return this;
        }

        public Builder setAppVersion(final String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setMarket(final String market) {
            this.market = market;
            return this;
        }

        public Builder setUserId(final String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEmail(final String email) {
            this.email = email;
            return this;
        }

        public Builder setGender(final String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }


        /**
         * Checks twelve required values in order and throws NullPointerException at the first one
         * still null, before any map is made; mcc and mnc stay optional. For example, forgetting
         * setTimezone fails at the last check even when all the other values are set.
         */
        public HomeCardParams build() {
            Preconditions.checkNotNull(platform);
            Preconditions.checkNotNull(osVersion);
            Preconditions.checkNotNull(model);
            Preconditions.checkNotNull(lang);
            Preconditions.checkNotNull(region);
            Preconditions.checkNotNull(appVersion);
            Preconditions.checkNotNull(market);
            Preconditions.checkNotNull(userId);
            Preconditions.checkNotNull(email);
            Preconditions.checkNotNull(gender);
            Preconditions.checkNotNull(relationshipId);
            Preconditions.checkNotNull(timezone);

            // Arguments are passed by position, so their order must match the constructor's
            // parameter list; swapping two String arguments would still compile but would store
            // values under the wrong keys.
            return new HomeCardParams(platform, osVersion, model, mcc, mnc, lang, region, appVersion, market, userId,
                    email, gender, relationshipId, timezone);
        }
    }
}
