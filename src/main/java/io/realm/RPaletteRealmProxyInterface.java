/*
 * Realm accessors for a palette: a to-many RealmList holding zero or more RPaletteSwatch objects.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch;

public interface RPaletteRealmProxyInterface {
    public RealmList<RPaletteSwatch> realmGet$swatches();
    public void realmSet$swatches(RealmList<RPaletteSwatch> value);
}
