/*
 * Shared singleton for one network: getNetwork() returns DaroAdNetwork.PUBMATIC and getName()
 * returns the label PubmaticManager, both read from public static constants.
 */
package droom.daro.mediation.sdk.consent;

import droom.daro.core.network.DaroAdNetwork;

/**
 * Pubmatic adapter.
 */
public final class PubmaticAdapter implements NetworkAdapter {

    public static final PubmaticAdapter INSTANCE = new PubmaticAdapter();

    public static final DaroAdNetwork NETWORK = DaroAdNetwork.PUBMATIC;

    public static final String NAME = "PubmaticManager";

    @Override
    public final DaroAdNetwork getNetwork() {
        return NETWORK;
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
