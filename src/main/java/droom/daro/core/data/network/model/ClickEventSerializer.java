/*
 * Returns the kotlinx.serialization serializer for the ClickEvent payload, handing back its single
 * shared instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ClickEventSerializer {
    @NotNull
    public final KSerializer<EventPayloadDto.ClickEvent> serializer() {
        return EventPayloadDto.ClickEvent.$serializer.INSTANCE;
    }
}
