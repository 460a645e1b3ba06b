/*
 * Builds an authenticated POST that updates the location stored under a target id and reads the
 * reply as a CUser. Callers fill the fields through the setters, and then createHttpRequest turns
 * whichever fields are non-null into URL-encoded form fields. The city name is sent as plain text,
 * while the geolocation and both addresses are sent as JSON strings.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.home;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Charsets;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.api.model.place.CAddress;
import kr.co.talvatix.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class EditLocationRequest extends APIRequest<CUser> {

    /**
     * Static, so every instance shares this one builder, and getResponseBuilder reaches it through
     * buildResponseBuilder.
     */
    private static final APIResponseBuilder<CUser> responseBuilder = APIResponseBuilder.forClass(CUser.class);

    /**
     * Goes straight into the path. If it is still null when createHttpRequest runs, String.format
     * writes the text "null", giving "/null/location/edit".
     */
    private String                                 targetId;

    private String                                 cityName;

    private CGeolocation                           geolocation;

    private CAddress                               address;

    private CAddress                               canonicalAddress;

    public EditLocationRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGeolocation(CGeolocation geolocation) {
        this.geolocation = geolocation;
    }

    public void setAddress(CAddress address) {
        this.address = address;
    }

    public void setCanonicalAddress(CAddress canonicalAddress) {
        this.canonicalAddress = canonicalAddress;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        // For example, targetId "abc" gives the path "/abc/location/edit" on the client's base
        // URI.
        uriBuilder.setPath(String.format("/%s/location/edit", targetId));

        HttpPost httpPost = new HttpPost(uriBuilder.build());

        // The capacity of 4 matches the at most four optional fields below. A field left null is
        // simply omitted, so with every field null the body is an empty form.
        List<NameValuePair> params = new ArrayList<NameValuePair>(4);

        // One try covers all three JSON conversions. If one of them throws, the fields after it
        // are not added, while those already in the list still go into the body.
        try {
            if (cityName != null) {
                params.add(new BasicNameValuePair("city_name", cityName));
            }

            if (geolocation != null) {
                params.add(new BasicNameValuePair("location", Jackson.toJson(geolocation, CGeolocation.class)));
            }

            if (this.address != null) {
                params.add(new BasicNameValuePair("address", Jackson.toJson(this.address, CAddress.class)));
            }

            if (canonicalAddress != null) {
                params.add(new BasicNameValuePair("canonical_address", Jackson.toJson(canonicalAddress, CAddress.class)));
            }
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // UTF-8 is passed by name, and this constructor is what can throw
        // UnsupportedEncodingException, which the method declares.
        httpPost.setEntity(new UrlEncodedFormEntity(params, Charsets.UTF_8.name()));

        return addAuthorizationHeader(httpPost);
    }

    @Override
    public APIResponseBuilder<CUser> buildResponseBuilder() {
        return responseBuilder;
    }

}
