package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;

/**
 * The couple's anniversaries with the order of their ids as the user arranged them.
 */
@JsonObject
public class CAnniversariesAndOrders {

    @JsonField(name = "anniversaries")
    CCollection<CAnniversary> anniversaries;

    @JsonField(name = "orders")
    List<String> orders;

    public CCollection<CAnniversary> getAnniversaries() {
        return anniversaries;
    }

    public List<String> getOrders() {
        return orders;
    }
}
