/*
 * Builds an authenticated POST that edits a user's profile fields and reads the reply as a CUser.
 * createHttpRequest adds a form field only for each value that has been set, so unset fields are
 * left out of the body rather than sent empty. The body is form-encoded as UTF-8. One static
 * response builder is shared by every instance.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.user;

import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.between.api.model.user.CGender;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditUserRequest extends APIRequest<CUser> {

    /**
     * One builder per class, shared by all instances, parsing each reply into a CUser.
     */
    private static final APIResponseBuilder<CUser> responseBuilder = APIResponseBuilder.forClass(CUser.class);
    private String userId;
    private String nickname;
    private String status;
    private CGender gender;
    private String email;
    /**
     * Boxed so that null can mean not set, in which case the field is skipped; a value such as 9
     * is sent as the text "9".
     */
    private Integer timezone;
    private String locale;
    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGender(CGender gender) {
        this.gender = gender;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient client) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(client.getUri());
        // With user id "u1" the path is /u1/edit.
        uriBuilder.setPath(String.format("/%s/edit", userId));
        HttpPost httpPost = new HttpPost(uriBuilder.build());
        // Room for the six optional fields below; any subset of them may be added.
        List<NameValuePair> params = Lists.newArrayListWithCapacity(6);
        if (nickname != null) {
            params.add(new BasicNameValuePair("nickname", nickname));
        }
        if (status != null) {
            params.add(new BasicNameValuePair("status", status));
        }
        if (gender != null) {
            // The gender is sent as the text its toString() returns.
            params.add(new BasicNameValuePair("gender", gender.toString()));
        }
        if( email != null) {
            params.add(new BasicNameValuePair("email", email));
        }
        if( timezone != null) {
            params.add(new BasicNameValuePair("timezone", String.valueOf(timezone)));
        }
        // Unlike the other fields, locale is also skipped when it is the empty string, not only
        // when it is null.
        if( !Strings.isNullOrEmpty(locale)) {
            params.add(new BasicNameValuePair("locale", locale));
        }
        // With only nickname "kim" set, the body is nickname=kim; with nothing set, it is empty.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));
        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CUser> buildResponseBuilder() {
        return responseBuilder;
    }
}
