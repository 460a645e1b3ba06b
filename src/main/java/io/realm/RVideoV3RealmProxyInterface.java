/*
 * Declares the getter and setter pairs for RVideoV3's videoFile link and caption string; model
 * objects are cast to this interface to reach them.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

public interface RVideoV3RealmProxyInterface {

    public RVideoFile realmGet$videoFile();
    public void realmSet$videoFile(RVideoFile value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
}
