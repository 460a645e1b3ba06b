package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FallbackRequest extends CompositeRequest {

	public FallbackRequest(final ScriptExpression primary, final ScriptExpression fallback) {
		super(primary, fallback);
	}

	@Override
	public final ExpressionResult execute(
		final CallParams params,
		final CallContext context) {
		final ExpressionResult result = primary.evaluate(params, context);
		return result.isSuccess() ? result : fallback.evaluate(params, context);
	}

	@Override
	public final String getLabel() {
		return StringFog.decrypt("", "");
	}
}
