package kr.co.talvatix.android.couple.theme.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A named theme: the colors it puts in place of the default theme's colors.
 */
@Keep
@KeepClassMembers
public class CTheme {

    @Bind("name")
    private String name;

    @Bind("type")
    private CThemeType type;

    @Bind("items")
    private List<CThemeItem> items;

    public String getName() {
        return name;
    }

    public CThemeType getType() {
        return type;
    }

    public List<CThemeItem> getItems() {
        return items;
    }
}
