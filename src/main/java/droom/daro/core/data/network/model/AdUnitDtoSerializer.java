/*
 * Returns the kotlinx.serialization serializer for AdUnitDto, handing back the shared singleton
 * rather than building one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdUnitDtoSerializer {
    @NotNull
    public final KSerializer<AdUnitDto> serializer() {
        return AdUnitDto.$serializer.INSTANCE;
    }
}
