/*
 * Supplies the kotlinx.serialization serializer for MediationInitResultDto by returning the
 * INSTANCE field of MediationInitResultDtoSerializer.
 */
package droom.daro.mediation.sdk.eventlog;

import droom.daro.core.event.MediationInitResultDto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MediationInitResultDtoCompanion {

    @NotNull
    public final KSerializer<MediationInitResultDto> serializer() {
        return MediationInitResultDtoSerializer.INSTANCE;
    }
}
