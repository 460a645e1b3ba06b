/*
 * Supplies the kotlinx.serialization serializer for ServerInitResponseDto by returning the
 * INSTANCE field of ServerInitResponseSerializer.
 */
package droom.daro.mediation.sdk.eventlog;

import droom.daro.core.event.ServerInitResponseDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServerInitResponseDtoCompanion {

    @NotNull
    public final KSerializer<ServerInitResponseDto> serializer() {
        return ServerInitResponseSerializer.INSTANCE;
    }
}
