/*
 * Holds one ad unit's settings as LoganSquare reads them from JSON: the unit id, where the unit is
 * placed and whether it is switched on. A getter and a setter for each field let code fill in or
 * change the unit.
 */
package kr.co.talvatix.android.couple.between.api.model.homecard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RAdEventUnit is its stored copy.
 */
@JsonObject
public class CAdEventUnit {

    @JsonField(name = "unit_id")
    String unitId;

    @JsonField(name = "placement")
    CAdUnitPlacement placement;

    /**
     * Boxed, so a response without this key leaves it null instead of false.
     */
    @JsonField(name = "enable")
    Boolean enable;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public CAdUnitPlacement getPlacement() {
        return placement;
    }

    public void setPlacement(CAdUnitPlacement placement) {
        this.placement = placement;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
