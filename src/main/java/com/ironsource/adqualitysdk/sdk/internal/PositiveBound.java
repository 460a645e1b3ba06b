package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Node {@code a > b}.
 */
public final class PositiveBound extends UnsupportedComparison {

    public PositiveBound(ScriptExpression left, ScriptExpression right) {
        super(left, right);
    }

    @Override
    public final boolean matchCompareResult(int compareResult) {
        return compareResult > 0;
    }

    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }
}
