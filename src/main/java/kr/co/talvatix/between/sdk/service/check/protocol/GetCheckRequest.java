/*
 * Builds an authenticated GET to the client's base URI. Its query string carries device, app, user
 * and relationship details, plus the last notice, event and sticker versions the caller already
 * has. Callers fill fields through setters; createHttpRequest then copies each field into a query
 * parameter and adds the Authorization header from CheckRequest. One shared builder parses the
 * reply into a CheckResult of CCheckProxy.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import kr.co.talvatix.between.sdk.client.http.BetweenHttpClient;
import kr.co.talvatix.between.sdk.client.http.BetweenHttpResponseBuilder;
import kr.co.talvatix.between.sdk.service.check.model.CCheckProxy;
import kr.co.talvatix.http.client.utils.URIBuilder;
import kr.co.talvatix.http.client.utils.URIBuilderHelper;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class GetCheckRequest extends
		CheckRequest<CheckResult<CCheckProxy>> {
	
	/**
	 * Built once for the class; a JavaType can describe the generic CheckResult<CCheckProxy>,
	 * which a plain Class cannot, so Jackson can bind the nested proxy type.
	 */
	private static final CheckResponseBuilder<CheckResult<CCheckProxy>> responseBuilder = CheckResponseBuilder.create(Jackson.constructParametricType(
	    CheckResult.class, CCheckProxy.class));

	@Override
	public BetweenHttpResponseBuilder getResponseBuilder() {
		return createResponseBuilder();
	}
	
  /**
   * Each query value is sent under a snake_case name in createHttpRequest; all start null and are
   * set only through setters.
   */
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
  private String lastNoticeVersion;
  private String lastEventVersion;
  private String lastStickerVersion;

  public void setLastStickerVersion(String lastStickerVersion) {
    this.lastStickerVersion = lastStickerVersion;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setMcc(String mcc) {
    this.mcc = mcc;
  }

  public void setMnc(String mnc) {
    this.mnc = mnc;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setMarket(String market) {
    this.market = market;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setRelationshipId(String relationshipId) {
    this.relationshipId = relationshipId;
  }

  public void setLastNoticeVersion(String lastNoticeVersion) {
    this.lastNoticeVersion = lastNoticeVersion;
  }

  public void setLastEventVersion(String lastEventVersion) {
    this.lastEventVersion = lastEventVersion;
  }

  @Override
  public HttpUriRequest createHttpRequest(BetweenHttpClient betweenClient)
      throws URISyntaxException, UnsupportedEncodingException {
    // Fields that were never set reach URIBuilderHelper as null, unchanged.
    URIBuilder builder = new URIBuilder(betweenClient.getUri());

    // Wire names differ from field names, for example osVersion goes out as os_ver and appVersion
    // as app_ver; renaming either side changes what the server receives.
    URIBuilderHelper.addParameter(builder, "platform", this.platform);
    URIBuilderHelper.addParameter(builder, "os_ver", this.osVersion);
    URIBuilderHelper.addParameter(builder, "model", this.model);
    URIBuilderHelper.addParameter(builder, "mcc", this.mcc);
    URIBuilderHelper.addParameter(builder, "mnc", this.mnc);
    URIBuilderHelper.addParameter(builder, "lang", this.lang);
    URIBuilderHelper.addParameter(builder, "region", this.region);
    URIBuilderHelper.addParameter(builder, "app_ver", this.appVersion);
    URIBuilderHelper.addParameter(builder, "market", this.market);

    URIBuilderHelper.addParameter(builder, "user_id", this.userId);
    URIBuilderHelper.addParameter(builder, "email", this.email);
    URIBuilderHelper.addParameter(builder, "gender", this.gender);

    URIBuilderHelper.addParameter(builder, "relationship_id", this.relationshipId);
    URIBuilderHelper.addParameter(builder, "last_notice_ver", this.lastNoticeVersion);
    URIBuilderHelper.addParameter(builder, "last_event_ver", this.lastEventVersion);
    URIBuilderHelper.addParameter(builder,"last_sticker_ver", this.lastStickerVersion);
    // The URI is built only after every parameter is added; build can throw URISyntaxException,
    // which this method declares.
    HttpUriRequest httpRequest = new HttpGet(builder.build());
    // The header goes on last, on the finished request, using the token given to setAccessToken.
    return addAuthHeader(httpRequest);
  }
  
  @Override
  public CheckResponseBuilder<CheckResult<CCheckProxy>> createResponseBuilder() {
    return responseBuilder;
  }

}
