/*
 * Wraps a list of link recommendations together with an expiry value and lets callers find one
 * entry by its id.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.facebook.common.internal.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.between.sdk.utils.CollectionUtils;

import rx.Observable;

@Keep
@JsonObject
public class CLinkRecommendations {

    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    @SerializedName("data")
    @JsonField(name = "data")
    List<CLinkRecommendation> data;

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public List<CLinkRecommendation> getData() {
        return data;
    }

    public void setData(List<CLinkRecommendation> data) {
        this.data = data;
    }
    /**
     * Returns the first element whose id equals the argument, using a null-tolerant comparison, so
     * a null id matches an element whose id is null. Null or empty data, or no match, gives null.
     * The RxJava chain runs synchronously through toBlocking().firstOrDefault.
     */
    @Nullable
    public CLinkRecommendation getLinkRecommendationById(String id) {
        if (CollectionUtils.isNullOrEmpty(data )) {
            return null;
        }
        return Observable.from(data )
                .filter((li) -> Objects.equal(id, li.getId()))
                .toBlocking().firstOrDefault(null);
    }
}
