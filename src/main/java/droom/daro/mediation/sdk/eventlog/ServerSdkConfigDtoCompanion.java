/*
 * Supplies the kotlinx.serialization serializer for ServerSdkConfigDto by returning the INSTANCE
 * field of ServerSdkConfigDtoSerializer.
 */
package droom.daro.mediation.sdk.eventlog;

import droom.daro.core.event.ServerSdkConfigDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServerSdkConfigDtoCompanion {

    @NotNull
    public final KSerializer<ServerSdkConfigDto> serializer() {
        return ServerSdkConfigDtoSerializer.INSTANCE;
    }
}
