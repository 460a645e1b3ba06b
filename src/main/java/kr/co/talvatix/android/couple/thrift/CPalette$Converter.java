/*
 * Builds a CPalette with one CPaletteSwatch for each source swatch, in source order. A null swatch
 * list leaves the swatches unset.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CPalette;
import kr.co.talvatix.between.sdk.thrift.base.MPalette;

public class CPalette$Converter {
    public static CPalette fromThrift(MPalette source) {
        CPalette result = new CPalette();
        if (source.swatches != null) {
            result.setSwatches(Sequences.sequence(source.swatches).map(CPaletteSwatch$Converter::fromThrift).toList());
        }
        return result;
    }
}
