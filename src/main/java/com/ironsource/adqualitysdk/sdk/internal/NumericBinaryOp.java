package com.ironsource.adqualitysdk.sdk.internal;

public abstract class NumericBinaryOp extends CompositeRequest {
    public abstract Number apply(Number primary, Number fallback);

    public NumericBinaryOp(ScriptExpression left, ScriptExpression right) {
        super(left, right);
    }

    @Override
    public final ExpressionResult evaluate(CallParams callParams, CallContext callContext) {
        Number primaryValue = primary.execute(callParams, callContext).asNumber();
        Number fallbackValue = fallback.execute(callParams, callContext).asNumber();

        Number result = apply(primaryValue, fallbackValue);
        return new ExpressionResult(result);
    }
}
