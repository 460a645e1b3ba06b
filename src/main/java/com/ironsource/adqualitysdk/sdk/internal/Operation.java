package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class Operation {
    public final ExpressionResult run(CallParams params, CallContext ctx) {
        try {
            params.stack.add(this);

            ExpressionResult result = evaluate(params, ctx);

            params.active.remove(this);
            // Drop this operation and everything pushed after it from the stack
            int lastIndex = params.stack.lastIndexOf(this);
            if (lastIndex < 0) {
                return result;
            } else {
                params.stack = new ArrayList<>(params.stack.subList(0, lastIndex));
                return result;
            }
        } catch (OperationAbortException ex) {
            throw ex;
        } catch (Throwable ex) {
            String msg = ex.getMessage() != null ? ex.getMessage() : StringFog.decrypt("", "");
            throw new OperationException(ctx, params, msg, ex);
        }
    }

    public int getCost(CallParams params) {
        return 1;
    }

    public int getPriority() {
        return 1;
    }

    public abstract ExpressionResult evaluate(CallParams callParams, CallContext callContext);
}
