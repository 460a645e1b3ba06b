/*
 * Returns the kotlinx.serialization serializer for the AdRevenueEvent payload, handing back its
 * single shared instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdRevenueEventSerializer {
    @NotNull
    public final KSerializer<EventPayloadDto.AdRevenueEvent> serializer() {
        return EventPayloadDto.AdRevenueEvent.$serializer.INSTANCE;
    }
}
