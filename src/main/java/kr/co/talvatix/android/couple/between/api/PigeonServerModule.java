package kr.co.talvatix.android.couple.between.api;

import dagger.Module;

/**
 * The main API server's module. Its RestAdapter is the unqualified one BetweenAPIModule provides in
 * the same graph, and the controllers create their services from it, so it declares no provider
 * methods of its own.
 */
@Module
public class PigeonServerModule {
    public PigeonServerModule() {
    }
}
