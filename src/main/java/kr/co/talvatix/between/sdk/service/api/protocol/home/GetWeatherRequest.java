/*
 * Builds an authenticated GET to "/weather" with latitude and longitude as query parameters, and
 * reads the reply as a CWeather.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.home;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.GetObjectRequest;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetWeatherRequest extends GetObjectRequest<CWeather> {

    private static final APIResponseBuilder<CWeather> responseBuilder = APIResponseBuilder.forClass(CWeather.class);

    /**
     * Primitive double, so until setCoordinates is called both coordinates are 0.0 and are sent as
     * such.
     */
    private double                                    latitude;

    private double                                    longitude;

    public GetWeatherRequest() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        uriBuilder.setPath("/weather");
        // String.valueOf gives Java's double text. For example, 37.5 becomes "37.5", while a small
        // value such as 0.0001 becomes "1.0E-4".
        uriBuilder.addParameter("latitude", String.valueOf(latitude));
        uriBuilder.addParameter("longitude", String.valueOf(longitude));
        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CWeather> buildResponseBuilder() {
        return responseBuilder;
    }

    /**
     * Sets both coordinates together. They are read only when createHttpRequest builds the URI, so
     * a later call replaces the pair for any request built afterwards.
     */
    public void setCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;

    }

}
