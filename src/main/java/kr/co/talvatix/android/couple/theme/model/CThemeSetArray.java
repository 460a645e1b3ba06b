/*
 * Wraps the list of CTheme entries held under the "themes" key; unlike CThemeItem, it has a
 * setter, so the list can also be replaced from code.
 */
package kr.co.talvatix.android.couple.theme.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CThemeSetArray {

    @Bind("themes")
    private List<CTheme> themeSetList;

    public List<CTheme> getThemeSetList() {
        return themeSetList;
    }

    public void setThemeSetList(List<CTheme> themeSetList) {
        this.themeSetList = themeSetList;
    }
}
