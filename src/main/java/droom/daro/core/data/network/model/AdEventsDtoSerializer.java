/*
 * Returns the kotlinx.serialization serializer for AdEventsDto, handing back its single shared
 * instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdEventsDtoSerializer {
    @NotNull
    public final KSerializer<AdEventsDto> serializer() {
        return AdEventsDto.$serializer.INSTANCE;
    }
}
