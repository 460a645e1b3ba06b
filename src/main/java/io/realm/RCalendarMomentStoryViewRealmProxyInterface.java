/*
 * Realm accessors for a calendar story view: a String key, a boxed Integer dateKey that can be
 * null, and one linked RMomentStory.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;

public interface RCalendarMomentStoryViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Integer realmGet$dateKey();
    public void realmSet$dateKey(Integer value);
    public RMomentStory realmGet$model();
    public void realmSet$model(RMomentStory value);
}
