/*
 * Reports a load failure with fixed values: code -1, a message asking for setAdBinder() before
 * loadAd(), latency 0 and a null network name, so every instance reports the same thing.
 */
package droom.daro.mediation.sdk.adunit;

import droom.daro.core.model.DaroAdLoadError;

/**
 * Error reported when loadAd() is called before setAdBinder().
 */
public final class BinderNotSetError extends DaroAdLoadError {

    public final int code = -1;
    public final String message = "setAdBinder() must be called before loadAd().";

    public BinderNotSetError() {
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final int getLatency() {
        return 0;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String getNetworkName() {
        return null;
    }

}
