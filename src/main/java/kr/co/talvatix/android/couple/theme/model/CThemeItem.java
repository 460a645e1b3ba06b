/*
 * Holds a theme entry's color and style name, filled from the "color" and "name" keys; only
 * getters are exposed, so both stay as bound.
 */
package kr.co.talvatix.android.couple.theme.model;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CThemeItem extends CBaseObject {


    @Bind("color")
    private String color;

    @Bind("name")
    private String styleName;

    public String getColor() {
        return color;
    }

    public String getStyleName() {
        return styleName;
    }
}
