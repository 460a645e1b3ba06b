/*
 * Returns the kotlinx.serialization serializer for the AdResponse payload, handing back its single
 * shared instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdResponseSerializer {
    @NotNull
    public final KSerializer<EventPayloadDto.AdResponse> serializer() {
        return EventPayloadDto.AdResponse.$serializer.INSTANCE;
    }
}
