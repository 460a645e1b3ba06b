/*
 * Returns the kotlinx.serialization serializer for InitResponseDto, handing back its single shared
 * instance instead of creating one.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitResponseDtoSerializer {
    @NotNull
    public final KSerializer<InitResponseDto> serializer() {
        return InitResponseDto.$serializer.INSTANCE;
    }
}
