package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class UnsupportedComparison extends ComparisonOperation {

    public UnsupportedComparison(ScriptExpression primary, ScriptExpression fallback) {
        super(primary, fallback);
    }

    @Override
    public final boolean matchStrings(String primaryValue, String fallbackValue) {
        throw new RuntimeException(
                StringFormatter2.format("XLrqSl8=\n", "fNuELn/zTEw=\n", MessageFormatter
                        .format("JhoY5PtPWuEKFgbr5l5a\n", "ZXt2ipQ7eoI=\n", new StringBuilder(), primaryValue),
                        fallbackValue));
    }

    @Override
    public final boolean matchObjects(Object primaryValue, Object fallbackValue) {
        throw new RuntimeException(StringFog.decrypt("", "") +
                primaryValue +
                StringFog.decrypt("", "") +
                fallbackValue
        );
    }
}
