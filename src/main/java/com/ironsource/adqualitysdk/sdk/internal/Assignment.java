package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Assignment extends ScriptExpression {
    public final Variable variable;
    public final ScriptExpression expression;

    public Assignment(Variable variable, ScriptExpression expression) {
        this.variable = variable;
        this.expression = expression;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Assignment that = (Assignment) o;

        if (variable != null ? !variable.equals(that.variable) : that.variable != null) return false;
        return expression != null ? expression.equals(that.expression) : that.expression == null;
    }

    @Override
    public final int hashCode() {
        int result = variable != null ? variable.hashCode() : 0;
        result = 31 * result + (expression != null ? expression.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return variable + StringFog.decrypt("", "") + expression;
    }

    @Override
    public final ExpressionResult evaluate(CallParams callParams, CallContext callContext) {
        final ExpressionResult result = expression.execute(callParams, callContext);

        callParams.set(variable.name, result.value);

        return result;
    }
}
