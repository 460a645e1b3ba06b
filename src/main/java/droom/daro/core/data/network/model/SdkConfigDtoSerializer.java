/*
 * Returns the kotlinx.serialization serializer for SdkConfigDto, handing back its single shared
 * instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SdkConfigDtoSerializer {
    @NotNull
    public final KSerializer<SdkConfigDto> serializer() {
        return SdkConfigDto.$serializer.INSTANCE;
    }
}
