/*
 * Builds an authenticated GET to "/info/cityname" that looks up a city name from an address and a
 * canonical address, and reads the reply as a CValue wrapping a String. Both addresses are set
 * through setters before createHttpRequest and travel as JSON in query parameters.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.home;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.place.CAddress;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetCityNameRequest extends APIRequest<CValue<String>> {

    /**
     * The generic reply type CValue<String> is built as a Jackson parametric type, because a plain
     * class literal cannot carry the String argument. It is built once and shared by all
     * instances.
     */
    private static final APIResponseBuilder<CValue<String>> responseBuilder = APIResponseBuilder.forJavaType(Jackson.constructParametricType(CValue.class, String.class));

    private CAddress                                        address;

    private CAddress                                        canonicalAddress;

    public GetCityNameRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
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
        uriBuilder.setPath("/info/cityname");
        
        // Each address is turned into JSON by ParamUtils and attached through URIBuilderHelper, in
        // the order address, then canonical_address.
        URIBuilderHelper.addParameter(uriBuilder, "address", ParamUtils.toJson(address, CAddress.class));
        URIBuilderHelper.addParameter(uriBuilder, "canonical_address", ParamUtils.toJson(canonicalAddress, CAddress.class));

        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CValue<String>> buildResponseBuilder() {
        return responseBuilder;
    }

}
