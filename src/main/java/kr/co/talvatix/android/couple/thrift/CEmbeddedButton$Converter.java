/*
 * Builds a CEmbeddedButton from an MEmbeddedButton, copying the text and passing the action, icon
 * list and icon palette to their own converters. Each field is copied only when the source value
 * is non-null.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CEmbeddedButton;
import kr.co.talvatix.between.sdk.thrift.base.MEmbeddedButton;

public class CEmbeddedButton$Converter {
    public static CEmbeddedButton fromThrift(MEmbeddedButton source) {
        CEmbeddedButton result = new CEmbeddedButton();
        if(source.text != null) {
            result.setText(source.text);
        }
        if (source.action != null) {
            result.setAction(CAction$Converter.fromThrift(source.action));
        }
        if (source.icon != null) {
            // Each icon becomes a CImage, in order. A null list leaves the icon unset, while an
            // empty list gives an empty list.
            result.setIcon(Sequences.sequence(source.icon).map(CImage$Converter::fromThrift).toList());
        }
        if (source.icon_palette != null) {
            result.setIconPalette(CPalette$Converter.fromThrift(source.icon_palette));
        }
        return result;
    }
}
