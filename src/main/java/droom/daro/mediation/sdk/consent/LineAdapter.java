/*
 * Shared singleton for one network: getNetwork() returns DaroAdNetwork.LINE and getName() returns
 * the label LineManager, both read from public static constants.
 */
package droom.daro.mediation.sdk.consent;

import droom.daro.core.network.DaroAdNetwork;

/**
 * LINE adapter.
 */
public final class LineAdapter implements NetworkAdapter {

    public static final LineAdapter INSTANCE = new LineAdapter();

    public static final DaroAdNetwork NETWORK = DaroAdNetwork.LINE;

    public static final String NAME = "LineManager";

    @Override
    public final DaroAdNetwork getNetwork() {
        return NETWORK;
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
