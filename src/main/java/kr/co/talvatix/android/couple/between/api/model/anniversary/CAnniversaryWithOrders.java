/*
 * Holds the answer to creating an anniversary: the new anniversary and the order list the server
 * sends with it, each read from its own JSON key.
 */
package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * A created anniversary with the couple's anniversary order after it.
 */
@JsonObject
public class CAnniversaryWithOrders {

    @JsonField(name = "anniversary")
    CAnniversary anniversary;

    /**
     * Null when the JSON has no orders key.
     */
    @JsonField(name = "orders")
    List<String> orders;

    public CAnniversary getAnniversary() {
        return anniversary;
    }

    public List<String> getOrders() {
        return orders;
    }
}
