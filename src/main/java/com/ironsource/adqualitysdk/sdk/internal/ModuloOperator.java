package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ModuloOperator extends NumericBinaryOp
{
    @Override
    public final Number apply(final Number left, final Number right) {
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                final int int1 = left.intValue();
                final int int2 = right.intValue();
                return int1 % int2;
            }
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }
    
    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }
    
    public ModuloOperator(final ScriptExpression left, final ScriptExpression right) {
        super(left, right);
    }
}
