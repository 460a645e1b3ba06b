package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A page of items and the token that loads the next page; no token on the last page.
 */
@JsonObject
public class CLoadableCollection<T> {

    @JsonField(name = "data")
    List<T> data;

    @JsonField(name = "next_token")
    String nextToken;

    public List<T> getData() {
        return data;
    }

    public String getNextToken() {
        return nextToken;
    }
}
