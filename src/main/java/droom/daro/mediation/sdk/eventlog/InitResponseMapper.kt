/*
 * Maps a network init response to its event-log form, keeping the fee rate and mediation weights
 * and reducing the ad units to a flag.
 */
package droom.daro.mediation.sdk.eventlog

import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.event.ServerInitResponseDto
import droom.daro.core.event.ServerMediationWeightsDto
import droom.daro.core.event.ServerSdkConfigDto

/**
 * A null adUnits list counts as empty, and a missing sdkConfig still yields a config object with
 * null weights.
 */
internal fun InitResponseDto.toServerInitResponse(): ServerInitResponseDto =
    ServerInitResponseDto(
        feeRate = feeRate,
        isAdUnitsEmpty = adUnits.isNullOrEmpty(),
        sdkConfig = ServerSdkConfigDto(
            mediationWeights = sdkConfig?.mediationWeights?.let {
                ServerMediationWeightsDto(daro = it.daro, darom = it.darom)
            }
        )
    )
