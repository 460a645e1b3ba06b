package com.ironsource.adqualitysdk.sdk.internal;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends CompositeRequest {
    // Compares numerically when both operands parse as numbers, otherwise falls back to string or object matching.
    @Override
    public final ExpressionResult compute(CallParams args, CallContext ctx) {
        Object lhs = primary.evaluate(args, ctx).value;
        Object rhs = fallback.evaluate(args, ctx).value;
        try {
            BigDecimal aNumber = new BigDecimal(lhs.toString());
            BigDecimal bNumber = new BigDecimal(rhs.toString());
            return new ExpressionResult(matchCompareResult(aNumber.compareTo(bNumber)));
        } catch (Exception e) {
            if (lhs instanceof String && rhs instanceof String) {
                return new ExpressionResult(matchStrings((String) lhs, (String) rhs));
            }
            return new ExpressionResult(matchObjects(lhs, rhs));
        }
    }

    public abstract boolean matchObjects(Object lhs, Object rhs);

    public abstract boolean matchStrings(String lhs, String rhs);

    public abstract boolean matchCompareResult(int compareResult);

    public ComparisonOperation(ScriptExpression primary, ScriptExpression fallback) {
        super(primary, fallback);
    }

}
