package kr.co.talvatix.between.sdk.service.api.protocol.home;

import java.net.URISyntaxException;

import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;

/**
 * Holds the optional query values for a version check and turns them into a URL, with the
 * parameter names in snake case.
 */
public class VersionParams {
    /**
     * Boxed so that "never set" stays null and can be told apart from a last version of 0.
     */
    private Integer lastVersion;
    private String  market;
    private String  lang;
    private String  mcc;
    private String  mnc;
    private String  userId;
    private String  gender;
    private String  region;
    private String  model;
    private String  appVer;
    private String  relationshipId;
    private String  email;
    private String  osVer;

    /**
     * @param lastVersion
     *            the lastVersion to set
     */
    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    /**
     * @param market
     *            the market to set
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * @param lang
     *            the lang to set
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * @param mcc
     *            the mcc to set
     */
    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    /**
     * @param mnc
     *            the mnc to set
     */
    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @param gender
     *            the gender to set
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @param region
     *            the region to set
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * @param model
     *            the model to set
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @param appVer
     *            the appVer to set
     */
    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    /**
     * @param relationshipId
     *            the relationshipId to set
     */
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    /**
     * @param email
     *            the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param osVer
     *            the osVer to set
     */
    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    /**
     * Returns rootUrl unchanged if the URI cannot be built, so the caller gets the root without
     * the path or any parameters instead of an exception.
     */
    public String buildUrl(String rootUrl, String path) {
        String url = rootUrl;
        try {
            // The path replaces any path already on rootUrl rather than being appended to it.
            URIBuilder uriBuilder = new URIBuilder(rootUrl);
            uriBuilder.setPath(path);
            // Each value goes through URIBuilderHelper, which decides what happens with null
            // fields. The order of these calls sets the parameter order in the URL.
            URIBuilderHelper.addParameter(uriBuilder, "last_version", lastVersion);
            URIBuilderHelper.addParameter(uriBuilder, "market", market);
            URIBuilderHelper.addParameter(uriBuilder, "lang", lang);
            URIBuilderHelper.addParameter(uriBuilder, "mcc", mcc);
            URIBuilderHelper.addParameter(uriBuilder, "mnc", mnc);
            URIBuilderHelper.addParameter(uriBuilder, "user_id", userId);
            URIBuilderHelper.addParameter(uriBuilder, "gender", gender);
            URIBuilderHelper.addParameter(uriBuilder, "region", region);
            URIBuilderHelper.addParameter(uriBuilder, "model", model);
            URIBuilderHelper.addParameter(uriBuilder, "app_ver", appVer);
            URIBuilderHelper.addParameter(uriBuilder, "relationship_id", relationshipId);
            URIBuilderHelper.addParameter(uriBuilder, "email", email);
            URIBuilderHelper.addParameter(uriBuilder, "os_ver", osVer);
            // The url is only replaced once the whole build succeeds, so a partly built URI is
            // never returned.
            url = uriBuilder.build().toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return url;
    }
}
