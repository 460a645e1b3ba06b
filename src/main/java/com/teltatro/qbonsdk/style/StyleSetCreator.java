/*
 * Picks a StyleSet implementation from the Style enum, with createDefault reading
 * ParamsSetting.defaultStyle; every call builds a new instance.
 */
package com.teltatro.qbonsdk.style;

import com.teltatro.qbonsdk.data.ParamsSetting;

public class StyleSetCreator {

    public enum Style {
        DEFAULT, WHITE
    }

    public static StyleSet createDefault() {
        return create(ParamsSetting.defaultStyle);
    }

    protected static StyleSet create(Style style) {
        // The default is built first, so DEFAULT and any unmatched value yield DefaultStyleSet; a
        // null style throws at the switch.
        StyleSet styleSet = new DefaultStyleSet();
        switch (style) {
            case DEFAULT:
                break;
            case WHITE:
                styleSet = new WhiteStyleSet();
                break;
        }
        return styleSet;
    }
}
