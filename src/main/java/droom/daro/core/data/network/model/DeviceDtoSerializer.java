/*
 * Returns the kotlinx.serialization serializer for DeviceDto, handing back the shared singleton
 * rather than building one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeviceDtoSerializer {
    @NotNull
    public final KSerializer<DeviceDto> serializer() {
        return DeviceDto.$serializer.INSTANCE;
    }
}
