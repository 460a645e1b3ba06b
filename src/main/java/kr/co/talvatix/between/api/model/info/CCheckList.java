/*
 * Holds a list of CCheckItem entries together with an expiration value; both stay null until set.
 */
package kr.co.talvatix.between.api.model.info;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCheckList {

    @Bind("expiration")
    private Long expiration;

    /**
     * The setter stores and the getter returns the same list object, so changes made through
     * getItems affect this instance.
     */
    @Bind("items")
    private List<CCheckItem> items;

    public Long getExpiration() {
        return expiration;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    public List<CCheckItem> getItems() {
        return items;
    }

    public void setItems(List<CCheckItem> items) {
        this.items = items;
    }

}
