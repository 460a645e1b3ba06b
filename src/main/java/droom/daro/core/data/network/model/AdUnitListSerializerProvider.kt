package droom.daro.core.data.network.model

import kotlinx.serialization.builtins.ListSerializer

// Supplies the serializer for a list of ad units on demand.
val AdUnitListSerializerProvider = { ListSerializer(AdUnitDto.serializer()) }
