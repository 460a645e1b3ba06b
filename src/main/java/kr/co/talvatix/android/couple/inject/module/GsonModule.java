package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;

/**
 * Listed by AppComponent; none of the graph's bindings comes from it.
 */
@Module
public class GsonModule {
}
