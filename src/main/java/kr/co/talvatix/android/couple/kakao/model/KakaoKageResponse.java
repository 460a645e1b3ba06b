package kr.co.talvatix.android.couple.kakao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Answer of the Kakao image upload: the URLs of the stored image, by image kind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KakaoKageResponse {

    @JsonProperty("images")
    Map<String, String> images;

    public Map<String, String> getImages() {
        return images;
    }
}
