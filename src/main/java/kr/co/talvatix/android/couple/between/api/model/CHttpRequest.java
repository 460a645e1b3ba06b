package kr.co.talvatix.android.couple.between.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * An HTTP request the server asks the app to send later, such as the one that closes an
 * announcement: its method, URL and form parameters.
 */
public class CHttpRequest {

    @JsonProperty("method")
    private String method;

    @JsonProperty("url")
    private String url;

    @JsonProperty("params")
    private Map<String, String> params;

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
