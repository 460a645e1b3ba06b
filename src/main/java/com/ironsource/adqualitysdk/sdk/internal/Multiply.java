/*
 * Multiplies two numeric script operands, choosing the result type from the widest operand type.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Multiply extends NumericBinaryOp {

    public Multiply(ScriptExpression left, ScriptExpression right) {
        super(left, right);
    }

    @Override
    public final String getLabel() {
        return StringFog.decrypt("QQ==\n", "a0Mt7PA/pVk=\n");
    }

    @Override
    public final Number apply(Number a, Number b) {
        // Double beats Long, which beats int: Integer 3 times Double 2.5 gives 7.5, Integer times
        // Long gives a long, and any other pair gives an int product that wraps on overflow.
        if (a instanceof Double || b instanceof Double)
            return a.doubleValue() * b.doubleValue();
        if (a instanceof Long || b instanceof Long)
            return a.longValue() * b.longValue();
        return a.intValue() * b.intValue();
    }

}
