/*
 * Carries an expiration number and a list of CCheckItem entries, each bound by key. getItems
 * returns the same list object that was stored, so changes made through it show up in this object.
 * Either field may be null.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCheckList extends CBaseObject {
    @Bind("expiration")
    private Long expiration;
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
