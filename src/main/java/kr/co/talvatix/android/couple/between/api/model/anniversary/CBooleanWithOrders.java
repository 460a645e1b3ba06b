package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Whether a deletion succeeded, with the couple's anniversary order after it.
 */
@JsonObject
public class CBooleanWithOrders {

    @JsonField(name = "success")
    Boolean success;

    @JsonField(name = "orders")
    List<String> orders;

    public Boolean getSuccess() {
        return success;
    }

    public List<String> getOrders() {
        return orders;
    }
}
