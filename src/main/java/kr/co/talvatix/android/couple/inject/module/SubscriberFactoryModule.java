/*
 * Binds one SubscriberFactory for the whole graph, made with its no-argument constructor.
 */
package kr.co.talvatix.android.couple.inject.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;

@Module
public class SubscriberFactoryModule {

    @Provides
    @Singleton
    public SubscriberFactory provideSubscriberFactory() {
        return new SubscriberFactory();
    }
}
