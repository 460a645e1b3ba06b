/*
 * Dagger factory that builds an AnniversaryController from three providers, one each for context,
 * state and rest adapter. Each get() constructs a new controller from fresh provider values, with
 * no caching here.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class AnniversaryController_Factory implements Factory<AnniversaryController> {

	private final Provider<Context> contextProvider;
	private final Provider<StateCtx> stateCtxProvider;
	private final Provider<RestAdapter> restAdapterProvider;

	public AnniversaryController_Factory(final Provider<Context> contextProvider,
										 final Provider<StateCtx> stateCtxProvider,
										 final Provider<RestAdapter> restAdapterProvider) {
		// Asserts run only when assertions are enabled; otherwise a null provider fails later in
		// get().
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert stateCtxProvider != null;
		this.stateCtxProvider = stateCtxProvider;
		assert restAdapterProvider != null;
		this.restAdapterProvider = restAdapterProvider;
	}

	@Override
	public AnniversaryController get() {
		return new AnniversaryController(contextProvider.get(), stateCtxProvider.get(), restAdapterProvider.get());
	}

	/**
	 * Static entry point that wraps the three providers in a new factory.
	 */
	public static Factory<AnniversaryController> create(final Provider<Context> contextProvider,
														final Provider<StateCtx> stateCtxProvider,
														final Provider<RestAdapter> restAdapterProvider) {
		return new AnniversaryController_Factory(contextProvider, stateCtxProvider, restAdapterProvider);
	}

}
