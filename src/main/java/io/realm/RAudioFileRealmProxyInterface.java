/*
 * Realm accessor pair for the one linked RAudio object held by an audio file.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RAudio;

public interface RAudioFileRealmProxyInterface {
    public RAudio realmGet$audio();
    public void realmSet$audio(RAudio value);
}
