/*
 * Pairs a CBaseCollection of CAnniversary objects, bound under "anniversaries", with a list of
 * strings bound under "orders". Because the anniversaries are held as a CBaseCollection, callers
 * get its count, data and receive helpers. The getters and setters only pass the two fields
 * through.
 */
package kr.co.talvatix.between.sdk.service.api.model.anniversary;

import java.util.List;

import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAnniversariesWithOrders extends CBaseObject {

    @Bind("anniversaries")
    private CBaseCollection<CAnniversary> anniversaries;

    @Bind("orders")
    private List<String> orders;

    public CBaseCollection<CAnniversary> getAnniversaries() {
        return anniversaries;
    }

    public void setAnniversaries(
            CBaseCollection<CAnniversary> anniversaries) {
        this.anniversaries = anniversaries;
    }

    public List<String> getOrders() {
        return orders;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

}
