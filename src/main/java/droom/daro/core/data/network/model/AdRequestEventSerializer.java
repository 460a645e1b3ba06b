/*
 * Returns the kotlinx.serialization serializer for the AdRequestEvent payload, handing back its
 * single shared instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdRequestEventSerializer {
    @NotNull
    public final KSerializer<EventPayloadDto.AdRequestEvent> serializer() {
        return EventPayloadDto.AdRequestEvent.$serializer.INSTANCE;
    }
}
