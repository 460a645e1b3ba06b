/*
 * Holds an ad event unit's id, placement and enable flag as a Realm row and converts it to and
 * from CAdEventUnit. The placement enum is kept as its toString() text and read back with valueOf:
 * a name valueOf rejects becomes UNKNOWN, and a missing placement stays null in both directions.
 * The public getters and setters pass through the realmGet$/realmSet$ accessors below, which read
 * and write the fields.
 */
package kr.co.talvatix.android.couple.between.api.model.homecard;

import com.google.common.base.Objects;

import io.realm.RAdEventUnitRealmProxyInterface;
import io.realm.RealmObject;

/**
 * This class describes the value of adEventUnit in database.
 **/
public class RAdEventUnit extends RealmObject implements RAdEventUnitRealmProxyInterface {

    private String unitId;
    private String placement;
    private Boolean enable;

    public RAdEventUnit() {
    }

    /**
     * adEventUnit must not be null, since its getters are called directly; a null placement leaves
     * the column null instead of storing text.
     */
    public RAdEventUnit(final CAdEventUnit adEventUnit) {
        setUnitId(adEventUnit.getUnitId());
        if (adEventUnit.getPlacement() != null) {
            setPlacement(adEventUnit.getPlacement().toString());
        }
        setEnable(adEventUnit.getEnable());
    }

    public void setUnitId(final String unitId) {
        this.realmSet$unitId(unitId);
    }

    public String getUnitId() {
        return this.realmGet$unitId();
    }

    public void setPlacement(final String placement) {
        this.realmSet$placement(placement);
    }

    public String getPlacement() {
        return this.realmGet$placement();
    }

    public void setEnable(final Boolean enable) {
        this.realmSet$enable(enable);
    }

    public Boolean getEnable() {
        return this.realmGet$enable();
    }

    /**
     * Returns null for null input; otherwise copies all three fields. For example, a stored
     * placement text that is no longer a CAdUnitPlacement name becomes UNKNOWN instead of
     * throwing.
     */
    public static CAdEventUnit toCObject(RAdEventUnit rAdEventUnit) {
        CAdEventUnit ret = rAdEventUnit != null ? new CAdEventUnit() : null;

        if (rAdEventUnit != null) {
            ret.setUnitId(rAdEventUnit.getUnitId());
            if (rAdEventUnit.getPlacement() != null) {
                try {
                    ret.setPlacement(CAdUnitPlacement.valueOf(rAdEventUnit.getPlacement()));
                } catch (IllegalArgumentException e) {
                    ret.setPlacement(CAdUnitPlacement.UNKNOWN);
                }
            }
            ret.setEnable(rAdEventUnit.getEnable());
        }

        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RAdEventUnit that = (RAdEventUnit) o;

            if (!Objects.equal(getUnitId(), that.getUnitId()))
                return false;

            if (!Objects.equal(getPlacement(), that.getPlacement()))
                return false;

            if (!Objects.equal(getEnable(), that.getEnable()))
                return false;

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public Boolean realmGet$enable() {
        return this.enable;
    }

    @Override
    public String realmGet$placement() {
        return this.placement;
    }

    @Override
    public String realmGet$unitId() {
        return this.unitId;
    }

    @Override
    public void realmSet$enable(Boolean value) {
        this.enable = value;
    }

    @Override
    public void realmSet$placement(String value) {
        this.placement = value;
    }

    @Override
    public void realmSet$unitId(String value) {
        this.unitId = value;
    }
}
