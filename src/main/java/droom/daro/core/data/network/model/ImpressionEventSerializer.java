/*
 * Returns the kotlinx.serialization serializer for the ImpressionEvent payload, handing back its
 * single shared instance on every call instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImpressionEventSerializer {
    @NotNull
    public final KSerializer<EventPayloadDto.ImpressionEvent> serializer() {
        return EventPayloadDto.ImpressionEvent.$serializer.INSTANCE;
    }
}
