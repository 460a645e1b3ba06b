/*
 * Stores one word of a banner, a type string and a value string, as a Realm object, and converts
 * it to and from CWord. RBanner holds each RWord as the value of a pair whose key comes from the
 * word map key. Accessors delegate to the realmGet$ and realmSet$ methods of
 * RWordRealmProxyInterface, which here use the two fields directly.
 */
package kr.co.talvatix.android.couple.between.api.model.banner;

import com.google.common.base.Objects;

import io.realm.RWordRealmProxyInterface;
import io.realm.RealmObject;

public class RWord extends RealmObject implements RWordRealmProxyInterface {
    private String type;
    private String value;

    public RWord() {}

    /**
     * cWord must not be null; both fields are copied as they are.
     */
    public RWord(CWord cWord) {
        setType(cWord.getType());
        setValue(cWord.getValue());
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Returns null for null input, so in RBanner.toCObject a pair with no value maps back to a
     * null CWord.
     */
    public static CWord toCObject(RWord rWord) {
        if (rWord == null) return null;
        CWord cWord = new CWord();

        cWord.setType(rWord.getType());
        cWord.setValue(rWord.getValue());

        return cWord;
    }

    /**
     * Two words are equal when type and value both match by Objects.equal, with null matching
     * null. Any exception while reading the fields yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RWord rWord = (RWord) o;

            if (!Objects.equal(getType(), rWord.getType())) {
                return false;
            }
            if (!Objects.equal(getValue(), rWord.getValue())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;

    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
