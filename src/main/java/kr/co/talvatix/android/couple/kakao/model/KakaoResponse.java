package kr.co.talvatix.android.couple.kakao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the Kakao profile badge and feed calls; the callers count a status code of 1 as success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KakaoResponse {

    @JsonProperty("status_code")
    Integer statusCode;

    public Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "KakaoResponse{statusCode=" + statusCode + "}";
    }
}
