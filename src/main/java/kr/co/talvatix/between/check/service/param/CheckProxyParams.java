/*
 * Collects device, locale, app, user and content-version values into a string-to-string map that
 * CheckService sends as query parameters. Callers fill a Builder through chained setters and then
 * call build, which hands every stored value to the private constructor. The constructor puts only
 * the non-null values under fixed snake_case keys. Because the params object is itself a HashMap,
 * it goes straight into the @QueryMap argument.
 */
package kr.co.talvatix.between.check.service.param;

import java.util.HashMap;

import kr.co.talvatix.between.api.model.user.CGender;

/**
 * Extending HashMap lets Retrofit read the entries directly, and the private constructor leaves
 * Builder.build as the only way to create one.
 */
public final class CheckProxyParams extends HashMap<String, String> {

    /**
     * Each argument maps to exactly one key, and a null argument adds no entry, so that parameter
     * is left out of the request. An empty string is not null and is still sent.
     */
    private CheckProxyParams(
            final String platform,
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
            CGender gender,
            final String relationshipId,
            final String lastNoticeVersion,
            final String lastEventVersion,
            final String lastStickerVersion
    ) {

        if (platform != null) {
            put("platform", platform);
        }

        // Keys differ from argument names: osVersion is sent as os_ver, appVersion as app_ver, and
        // each last*Version as last_*_ver.
        if (osVersion != null) {
            put("os_ver", osVersion);
        }

        if (model != null) {
            put("model", model);
        }

        if (mcc != null) {
            put("mcc", mcc);
        }

        if (mnc != null) {
            put("mnc", mnc);
        }

        if (lang != null) {
            put("lang", lang);
        }

        if (region != null) {
            put("region", region);
        }

        if (appVersion != null) {
            put("app_ver", appVersion);
        }

        if (market != null) {
            put("market", market);
        }

        if (userId != null) {
            put("user_id", userId);
        }

        if (email != null) {
            put("email", email);
        }

        // Gender is the only non-string argument, and its toString output becomes the value.
        if (gender != null) {
            put("gender", gender.toString());
        }

        if (relationshipId != null) {
            put("relationship_id", relationshipId);
        }

        if (lastNoticeVersion != null) {
            put("last_notice_ver", lastNoticeVersion);
        }

        if (lastEventVersion != null) {
            put("last_event_ver", lastEventVersion);
        }

        if (lastStickerVersion != null) {
            put("last_sticker_ver", lastStickerVersion);
        }

    }

    /**
     * Mutable builder whose fields all start null. Each setter overwrites the previous value and
     * returns this for chaining, so calling a setter twice keeps only the last value.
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

        private CGender gender;

        private String relationshipId;

        private String lastNoticeVersion;

        private String lastEventVersion;

        private String lastStickerVersion;


        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setMcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder setMnc(String mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setMarket(String market) {
            this.market = market;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setGender(CGender gender) {
            this.gender = gender;
            return this;
        }

        public Builder setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
            return this;
        }

        public Builder setLastNoticeVersion(String lastNoticeVersion) {
            this.lastNoticeVersion = lastNoticeVersion;
            return this;
        }

        public Builder setLastEventVersion(String lastEventVersion) {
            this.lastEventVersion = lastEventVersion;
            return this;
        }

        public Builder setLastStickerVersion(String lastStickerVersion) {
            this.lastStickerVersion = lastStickerVersion;
            return this;
        }

        /**
         * Creates a new map on every call, so one builder can produce several maps. Example: new
         * Builder().setPlatform("android").setLang("ko").build() yields exactly two entries,
         * platform=android and lang=ko.
         */
        public CheckProxyParams build() {

            return new CheckProxyParams(
                    platform, osVersion, model, mcc, mnc, lang,
                    region, appVersion, market, userId, email, gender,
                    relationshipId, lastNoticeVersion, lastEventVersion, lastStickerVersion
            );

        }

    }

}
