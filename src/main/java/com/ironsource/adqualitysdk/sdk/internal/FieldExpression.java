package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;
import java.lang.reflect.Field;

public final class FieldExpression extends ScriptExpression {
    public final ScriptExpression target;
    public final String fieldName;

    public FieldExpression(ScriptExpression scriptExpression, String str) {
        this.target = scriptExpression;
        this.fieldName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FieldExpression.class != obj.getClass()) {
            return false;
        }
        FieldExpression fieldExpression = (FieldExpression) obj;
        ScriptExpression scriptExpression = this.target;
        if (scriptExpression == null ? fieldExpression.target != null : !scriptExpression.equals(fieldExpression.target)) {
            return false;
        }
        String str = this.fieldName;
        String str2 = fieldExpression.fieldName;
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override
    public final int hashCode() {
        ScriptExpression scriptExpression = this.target;
        int hashCode = (scriptExpression != null ? scriptExpression.hashCode() : 0) * 31;
        String str = this.fieldName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.target.toString() + StringFog.decrypt("", "") + this.fieldName;
    }

    @Override
    public final ExpressionResult evaluate(ScriptScope scriptScope, Request request) {
        Object value = this.target.resolve(scriptScope, request).value;
        ScriptValue scriptValue = null;
        if (value instanceof Request) {
            Request childRequest = (Request) value;
            String str = this.fieldName;
            if (str != null) {
                scriptValue = childRequest.scope.get(str);
            }
            return new ExpressionResult(scriptValue);
        }
        // Other objects are read through a declared field of their class
        try {
            Field field = value.getClass().getDeclaredField(this.fieldName);
            field.setAccessible(true);
            Object fieldValue = field.get(value);
            return new ExpressionResult(fieldValue);
        } catch (Exception unused) {
            return new ExpressionResult(null);
        }
    }
}
