/*
 * Realm accessors for a banner view: a String key, a boxed Boolean isNew flag that can be null,
 * and a link to one RBanner.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;

public interface RBannerViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public Boolean realmGet$isNew();
    public void realmSet$isNew(Boolean value);
    public RBanner realmGet$banner();
    public void realmSet$banner(RBanner value);
}
