/*
 * Supplies the kotlinx.serialization serializer for ServerInitResultDto by returning the INSTANCE
 * field of ServerInitResultDtoSerializer.
 */
package droom.daro.mediation.sdk.eventlog;

import droom.daro.core.event.ServerInitResultDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServerInitResultDtoCompanion {

    @NotNull
    public final KSerializer<ServerInitResultDto> serializer() {
        return ServerInitResultDtoSerializer.INSTANCE;
    }
}
