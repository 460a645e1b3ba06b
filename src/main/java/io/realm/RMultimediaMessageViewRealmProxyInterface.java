/*
 * Declares accessors for a Realm multimedia message view entry: key, syncState and fileType
 * strings, a link to one chat RMessage, and time and index as boxed Long values.
 */
package io.realm;

public interface RMultimediaMessageViewRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$syncState();
    public void realmSet$syncState(String value);
    public Long realmGet$time();
    public void realmSet$time(Long value);
    public String realmGet$fileType();
    public void realmSet$fileType(String value);
    public kr.co.talvatix.android.couple.between.api.model.chat.RMessage realmGet$model();
    public void realmSet$model(kr.co.talvatix.android.couple.between.api.model.chat.RMessage value);
    /**
     * Here index is a Long, whereas the story view stores its index as an Integer.
     */
    public Long realmGet$index();
    public void realmSet$index(Long value);
}
