/*
 * Supplies the kotlinx.serialization serializer for ServerMediationWeightsDto by returning the
 * INSTANCE field of ServerMediationWeightsDtoSerializer.
 */
package droom.daro.mediation.sdk.eventlog;

import droom.daro.core.event.ServerMediationWeightsDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServerMediationWeightsDtoCompanion {

    @NotNull
    public final KSerializer<ServerMediationWeightsDto> serializer() {
        return ServerMediationWeightsDtoSerializer.INSTANCE;
    }
}
