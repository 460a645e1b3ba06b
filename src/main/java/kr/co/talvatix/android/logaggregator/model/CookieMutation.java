package kr.co.talvatix.android.logaggregator.model;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * An ad cookie the server sets: its key, value and expiry (epoch millis; null or 0 never
 * expires).
 */
public class CookieMutation {

    @Bind("key")
    private String key;

    @Bind("value")
    private String value;

    @Bind("expiry")
    private Long expiry;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }
}
