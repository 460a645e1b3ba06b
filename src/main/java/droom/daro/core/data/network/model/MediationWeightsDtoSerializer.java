/*
 * Returns the kotlinx.serialization serializer for MediationWeightsDto, handing back its single
 * shared instance on every call instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MediationWeightsDtoSerializer {
    @NotNull
    public final KSerializer<MediationWeightsDto> serializer() {
        return MediationWeightsDto.$serializer.INSTANCE;
    }
}
