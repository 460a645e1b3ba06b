/*
 * Builds the query map for the post-list request. A Builder collects device, locale, app, account
 * and paging values, and build() passes them all to a private constructor. That constructor copies
 * each non-null value into this HashMap under its wire key. Because the class is itself the map,
 * it can be handed straight to a @QueryMap parameter, and any field left unset is absent rather
 * than sent as an empty value.
 */
package kr.co.talvatix.android.couple.between.community.service.param;

import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.user.CGender;

public class GetPostsParams extends HashMap<String, String> {

    /**
     * Private, so instances come only from Builder.build(). The argument order here must match the
     * call in build(), because the parameters are positional and most share the String type, so a
     * swap would still compile and send values under the wrong keys.
     */
    private GetPostsParams(String platform,
                           String osVersion,
                           String model,
                           String mcc,
                           String mnc,
                           String lang,
                           String region,
                           String appVersion,
                           String market,
                           String userId,
                           String email,
                           CGender gender,
                           String relationshipId,
                           String nextToken,
                           String count
                           ) {
        super();
        if (platform != null) {
            put("platform", platform);
        }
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
        // Gender is the only non-String value and is stored as gender.toString(), so the sent text
        // is whatever that method returns for the CGender constant.
        if (gender != null) {
            put("gender", gender.toString());
        }
        if (relationshipId != null) {
            put("relationship_id", relationshipId);
        }
        // The key next_token is the same name GetPostsResponse reads, so a token from one page can
        // be set here to request the following page.
        if (nextToken != null) {
            put("next_token", nextToken);
        }
        if (count != null) {
            put("count", count);
        }

    }

    /**
     * A mutable, unsynchronized holder: each setter stores its value and returns the same builder
     * for chaining. build() can be called repeatedly, each time producing a fresh map from the
     * current fields. For example, new Builder().setLang("ko").setCount("20").build() yields a map
     * with exactly two entries, lang=ko and count=20.
     */
    public static class Builder {
        private String  platform;
        private String  osVersion;
        private String  model;
        private String  mcc;
        private String  mnc;
        private String  lang;
        private String  region;
        private String  appVersion;
        private String  market;
        private String  userId;
        private String  email;
        private CGender gender;
        private String  relationshipId;
        private String  nextToken;
        private String  count;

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

        public Builder setNextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        /**
         * Count is kept as a String, so the caller formats the number, and no range check is made
         * here.
         */
        public Builder setCount(String count) {
            this.count = count;
            return this;
        }

        public GetPostsParams build() {
            return new GetPostsParams(platform, osVersion, model, mcc, mnc, lang, region, appVersion, market, userId, email, gender, relationshipId, nextToken, count);
        }
    }
}
