/*
 * Realm accessors for a zoom window: a link to one RPoint center and a boxed Double zoomFactor.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.moment.RPoint;

public interface RZoomWindowRealmProxyInterface {
    public RPoint realmGet$center();
    public void realmSet$center(RPoint value);
    public Double realmGet$zoomFactor();
    public void realmSet$zoomFactor(Double value);
}
