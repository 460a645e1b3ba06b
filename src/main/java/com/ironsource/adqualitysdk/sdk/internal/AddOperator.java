/*
 * Implements the script + operator: both child expressions are evaluated, and their values are
 * joined as text when either is a String, or otherwise added as numbers from toNumber.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Add operator: numeric sum, or string concatenation when either operand is a string.
 */
public final class AddOperator extends CompositeRequest {

    @Override
    public final String getLabel() {
        return StringFog.decrypt("7g==\n", "xVE1G77m9C0=\n");
    }

    public AddOperator(ScriptExpression primaryExpression, ScriptExpression expression) {
        super(primaryExpression, expression);
    }

    @Override
    public final ExpressionResult doEvaluate(ScriptScope scope, Request2 request) {
        // Both sides are evaluated, primary before fallback, before any type check, whichever
        // branch then runs.
        ExpressionResult result = this.primary.evaluate(scope, request);
        ExpressionResult result2 = this.fallback.evaluate(scope, request);
        if (!(result.value instanceof String) && !(result2.value instanceof String)) {
            Number secondNumber = result.toNumber();
            Number fallbackNumber = result2.toNumber();
            // The widest type decides the result: any Double gives a Double sum, else any Long
            // gives a Long, else Integer; for example 2 and 3L give Long 5.
            if (!(secondNumber instanceof Double) && !(fallbackNumber instanceof Double)) {
                if (!(secondNumber instanceof Long) && !(fallbackNumber instanceof Long)) {
                    Integer sum = fallbackNumber.intValue() + secondNumber.intValue();
                    return new ExpressionResult(sum);
                } else {
                    Long sum = fallbackNumber.longValue() + secondNumber.longValue();
                    return new ExpressionResult(sum);
                }
            } else {
                Double sum = fallbackNumber.doubleValue() + secondNumber.doubleValue();
                return new ExpressionResult(sum);
            }
        }
        // The leading empty string forces String concatenation, primary value first, so "a" and 1
        // give "a1".
        String concatenated = "" + result.value + result2.value;
        return new ExpressionResult(concatenated);
    }
}
