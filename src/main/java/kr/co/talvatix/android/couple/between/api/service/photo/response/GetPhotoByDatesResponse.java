package kr.co.talvatix.android.couple.between.api.service.photo.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;

/**
 * One page of the couple's photos, newest date first, and the token of the next page (null on
 * the last).
 */
@JsonObject
public class GetPhotoByDatesResponse {

    @JsonField(name = "data")
    List<CPhoto> data;

    @JsonField(name = "next_token")
    String nextToken;

    public List<CPhoto> getData() {
        return data;
    }

    public void setData(List<CPhoto> data) {
        this.data = data;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
