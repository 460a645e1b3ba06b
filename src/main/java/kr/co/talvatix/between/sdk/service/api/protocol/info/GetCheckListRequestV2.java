/*
 * Builds an authenticated GET to "/info/checkList/v2" that carries an app version, a language and
 * a market as query parameters, and reads the reply as a CCheckList. The three values come from
 * setters and are read only when createHttpRequest runs.
 */
package kr.co.talvatix.between.sdk.service.api.protocol.info;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.api.model.info.CAppVersion;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.api.protocol.APIRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponseBuilder;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.http.client.utils.URIBuilder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetCheckListRequestV2 extends APIRequest<CCheckList> {

    /**
     * Static builder for CCheckList, shared by all instances. getResponseBuilder returns it by way
     * of buildResponseBuilder.
     */
    private static final APIResponseBuilder<CCheckList> responseBuilder = APIResponseBuilder.forClass(CCheckList.class);

    private CAppVersion                                 appVersion;

    private String                                      lang;

    private String                                      market;

    public GetCheckListRequestV2() {
    }

    @Override
    public BetweenHttpResponseBuilder getResponseBuilder() {
        return buildResponseBuilder();
    }

    public void setAppVersion(CAppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    @Override
    public HttpUriRequest createHttpRequest(BetweenHttpClient httpClient) throws URISyntaxException, UnsupportedEncodingException {
        URIBuilder uriBuilder = new URIBuilder(httpClient.getUri());
        {
            // String.format is given no arguments here, so the path is exactly the literal text.
            uriBuilder.setPath(String.format("/info/checkList/v2"));
            // The app version object goes as one JSON string, produced by ParamUtils, under the
            // name "version". The lang and market values are added as plain text.
            uriBuilder.addParameter("version", ParamUtils.toJson(appVersion, CAppVersion.class));
            uriBuilder.addParameter("lang", lang);
            uriBuilder.addParameter("market", market);
        }

        return addAuthorizationHeader(new HttpGet(uriBuilder.build()));
    }

    @Override
    public APIResponseBuilder<CCheckList> buildResponseBuilder() {
        return responseBuilder;
    }

}
