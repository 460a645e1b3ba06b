/*
 * Serializes the init report through the same element-list base as the event log, with snake_case
 * keys that differ from the Kotlin property names, such as fee_rate for feeRate. InitReportDto
 * holds the mediation result as a raw JsonObject plus an optional server result. The server result
 * nests the server response, its config and the mediation weights, each optional and null when
 * absent. Only result in the mediation result and mediation_result in the report are required.
 */
@file:Suppress("UNCHECKED_CAST")

package droom.daro.core.event

import droom.daro.core.data.network.model.Element
import droom.daro.core.data.network.model.EventDtoSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * Serializers for the init report that the SDK logs after its init, with the keys the server reads.
 */
private const val EVENT = "droom.daro.core.event"

internal object MediationInitResultDtoSerializer : EventDtoSerializer<MediationInitResultDto>(
    "$EVENT.MediationInitResultDto", Element("result", Boolean.serializer()),
    Element("reason", String.serializer().nullable, true)
) {
    override fun create(values: List<Any?>) = MediationInitResultDto(values[0] as Boolean, values[1] as String?)
    override fun valuesOf(value: MediationInitResultDto) = listOf(value.result, value.reason)
}

/**
 * The keys daro and darom match the names used by the init response's weights, while the enclosing
 * config key becomes mediation_weights here.
 */
private object ServerMediationWeightsDtoSerializer : EventDtoSerializer<ServerMediationWeightsDto>(
    "$EVENT.ServerMediationWeightsDto", Element("daro", Double.serializer().nullable, true),
    Element("darom", Double.serializer().nullable, true)
) {
    override fun create(values: List<Any?>) = ServerMediationWeightsDto(values[0] as Double?, values[1] as Double?)
    override fun valuesOf(value: ServerMediationWeightsDto) = listOf(value.daro, value.darom)
}

private object ServerSdkConfigDtoSerializer : EventDtoSerializer<ServerSdkConfigDto>(
    "$EVENT.ServerSdkConfigDto", Element("mediation_weights", ServerMediationWeightsDtoSerializer.nullable, true)
) {
    override fun create(values: List<Any?>) = ServerSdkConfigDto(values[0] as ServerMediationWeightsDto?)
    override fun valuesOf(value: ServerSdkConfigDto) = listOf(value.mediationWeights)
}

private object ServerInitResponseDtoSerializer : EventDtoSerializer<ServerInitResponseDto>(
    "$EVENT.ServerInitResponseDto", Element("fee_rate", Float.serializer().nullable, true),
    Element("is_ad_units_empty", Boolean.serializer().nullable, true),
    Element("sdk_config", ServerSdkConfigDtoSerializer.nullable, true)
) {
    override fun create(values: List<Any?>) =
        ServerInitResponseDto(values[0] as Float?, values[1] as Boolean?, values[2] as ServerSdkConfigDto?)
    override fun valuesOf(value: ServerInitResponseDto) = listOf(value.feeRate, value.isAdUnitsEmpty, value.sdkConfig)
}

/**
 * elapsed may be absent but is not nullable, so a missing key gives 0, while each other server
 * field gives null.
 */
private object ServerInitResultDtoSerializer : EventDtoSerializer<ServerInitResultDto>(
    "$EVENT.ServerInitResultDto", Element("status_code", Int.serializer().nullable, true),
    Element("server_response", ServerInitResponseDtoSerializer.nullable, true),
    Element("server_message", String.serializer().nullable, true),
    Element("error_message", String.serializer().nullable, true), Element("elapsed", Long.serializer(), true, 0L)
) {
    override fun create(values: List<Any?>) = ServerInitResultDto(
        values[0] as Int?, values[1] as ServerInitResponseDto?, values[2] as String?, values[3] as String?, values[4] as Long
    )
    override fun valuesOf(value: ServerInitResultDto) =
        listOf(value.statusCode, value.serverResponse, value.serverMessage, value.errorMessage, value.elapsed)
}

/**
 * mediation_result is decoded as a plain JsonObject, so this serializer checks nothing inside it
 * beyond its being a JSON object.
 */
internal object InitReportDtoSerializer : EventDtoSerializer<InitReportDto>(
    "$EVENT.InitReportDto", Element("mediation_result", JsonObject.serializer()),
    Element("server_result", ServerInitResultDtoSerializer.nullable, true)
) {
    override fun create(values: List<Any?>) = InitReportDto(values[0] as JsonObject, values[1] as ServerInitResultDto?)
    override fun valuesOf(value: InitReportDto) = listOf(value.mediationResult, value.serverResult)
}
