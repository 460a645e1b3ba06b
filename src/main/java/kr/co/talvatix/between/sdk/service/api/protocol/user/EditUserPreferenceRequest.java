/*
 * Builds an authenticated POST that sends a user's preference changes to the server, and names the
 * type the reply is parsed into. Callers set the user id and a CUserPreference, then
 * createHttpRequest turns them into a form-encoded body. Only two parts of the preference are
 * sent: its push settings and its partner phone number. Each goes as JSON in its own field and is
 * left out when null. The static response builder reads the reply as a CUserPreference.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CPushSettings;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditUserPreferenceRequest extends APIRequest<CUserPreference> {

    /**
     * Built once for the class and shared by every instance; it parses each reply into a
     * CUserPreference.
     */
    private static final APIResponseBuilder<CUserPreference> responseBuilder = APIResponseBuilder.forClass(CUserPreference.class);
    private String userId;
    private CUserPreference preference;

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        // Hands back the typed builder through the untyped client interface, so both accessors
        // return the same shared object.
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPreference(CUserPreference preference) {
        this.preference = preference;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // With user id "u1" the path becomes /u1/preference/edit.
        uriBuilder.setPath(String.format("/%s/preference/edit", userId));
        HttpPost httpPost = new HttpPost(uriBuilder.build());
        // The capacity of two matches the two optional fields below; if both are null, the form
        // body is empty.
        List<NameValuePair> params = Lists.newArrayListWithCapacity(2);

        // preference is read without a null check, so setPreference must be called before this
        // method.
        CPushSettings pushSettings = preference.getPushSettings();
        if (pushSettings != null) {
            params.add(new BasicNameValuePair("push_settings", ParamUtils.toJson(pushSettings, CPushSettings.class)));

        }
        CPhoneNumber partnerPhoneNumber = preference.getPartnerPhoneNumber();
        if (partnerPhoneNumber != null) {
            params.add(new BasicNameValuePair("partner_phone_number", ParamUtils.toJson(partnerPhoneNumber, CPhoneNumber.class)));
        }

        // The JSON values are percent-encoded as UTF-8 into the form body.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));
        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CUserPreference> buildResponseBuilder() {
        return responseBuilder;
    }
}
