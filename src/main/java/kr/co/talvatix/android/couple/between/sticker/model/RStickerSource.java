/*
 * Realm-persisted counterpart of CStickerSource with the same two values, density and source,
 * converted both ways by the copying constructor and toCObject. Accessors go through realmGet$ and
 * realmSet$. A subclass overriding them, as Realm's generated proxies do, decides where values are
 * read and written, while an unmanaged instance uses its own two fields.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.google.common.base.Objects;

import io.realm.RStickerSourceRealmProxyInterface;
import io.realm.RealmObject;

public class RStickerSource extends RealmObject implements RStickerSourceRealmProxyInterface {

    private Integer density;
    private String source;

    /**
     * Realm instantiates through this public no-argument constructor.
     */
    public RStickerSource() {
    }

    public void setDensity(Integer density) {
        realmSet$density(density);
    }

    public Integer getDensity() {
        return realmGet$density();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getSource() {
        return realmGet$source();
    }


    /**
     * Copies through the setters rather than the fields, so the realmSet$ hooks are used; a null
     * argument throws NullPointerException.
     */
    public RStickerSource(CStickerSource object) {
        this.setDensity(object.getDensity());
        this.setSource(object.getSource());
    }

    /**
     * Null in gives null out; otherwise returns a new CStickerSource holding the stored density
     * and source, not tied to Realm.
     */
    public static CStickerSource toCObject(RStickerSource object) {
        CStickerSource result = null;
        if (object == null) {
            result = null;
        } else {
            result = new CStickerSource();
            result.setDensity(object.getDensity());
            result.setSource(object.getSource());
        }
        return result;
    }

    /**
     * Compares the values read through the getters, so managed proxies compare by content. Any
     * exception returns false. hashCode uses the same values.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        try {
            // Comparing getClass means an instance of a proxy subclass and a plain RStickerSource
            // are never equal, even with identical values.
            if (object == null || getClass() != object.getClass())
                return false;
            RStickerSource other = (RStickerSource) object;
            if (!Objects.equal(this.getDensity(), other.getDensity()))
                return false;
            if (!Objects.equal(this.getSource(), other.getSource()))
                return false;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: two instances with density 2 and source "a" produce the same hash, as equals
        // requires; null density or source is accepted by Objects.hashCode.
        return Objects.hashCode(getDensity(), getSource());
    }

    @Override
    public Integer realmGet$density() {
        return density;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$density(Integer density) {
        this.density = density;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

}
