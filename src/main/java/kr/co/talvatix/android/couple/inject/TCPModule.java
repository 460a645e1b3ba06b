package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.libs.module.ForApplication;

/**
 * Not complete and a library, so the application Context comes from another module and an unused
 * binding is not an error.
 */
@Module(
		complete = false,
		library = true,
		injects = {
				CoupleTcpHandlerMessage.class
		}
)
public class TCPModule {

	@Provides
	public CoupleTcpHandlerMessage provideCoupleTcpHandlerMessage(@ForApplication Context app, CoupleStateShared stateShared) {
		// This graph's RestAdapter binding lacks its Context, Crypter and OkHttpClient; the app graph has them.
		return new CoupleTcpHandlerMessage(app, stateShared, Component.get().restAdapter());
	}

}
