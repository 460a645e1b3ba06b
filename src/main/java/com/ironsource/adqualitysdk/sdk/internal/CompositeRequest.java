package com.ironsource.adqualitysdk.sdk.internal;

public abstract class CompositeRequest extends ScriptExpression {

	public final ScriptExpression primary;
	public final ScriptExpression fallback;

	public CompositeRequest(final ScriptExpression primary, final ScriptExpression fallback) {
		this.primary = primary;
		this.fallback = fallback;
	}

	public abstract String getLabel();

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final CompositeRequest that = (CompositeRequest) o;

		if (primary != null ? !primary.equals(that.primary) : that.primary != null) {
			return false;
		}

		return fallback != null ? fallback.equals(that.fallback) : that.fallback == null;
	}

	@Override
	public final int hashCode() {
		int result = primary != null ? primary.hashCode() : 0;
		result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return primary + " " + getLabel() + " " + fallback;
	}
}
