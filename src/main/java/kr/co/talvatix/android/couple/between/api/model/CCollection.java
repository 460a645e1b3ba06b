package kr.co.talvatix.android.couple.between.api.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A page of items as the server's JSON gives it: the items and their total count.
 */
@JsonObject
public class CCollection<T> {

    @JsonField(name = "data")
    List<T> data;

    @JsonField(name = "count")
    Integer count;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
