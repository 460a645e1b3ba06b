/*
 * Top-level factory functions that give out the request-layer interfaces and keep the concrete
 * classes behind them. Each function returns its interface type, so callers depend only on
 * DaroAdRequestBuilder, DaroAdNetworkService or RequestIdProvider. The functions keep no state and
 * can be called in any order.
 */
package com.cynetia.rtbcore

import com.cynetia.rtbcore.builder.DefaultDaroAdRequestBuilder
import com.cynetia.rtbcore.provider.AdvertisingIdentityProvider
import com.cynetia.rtbcore.provider.AppInfoProvider
import com.cynetia.rtbcore.provider.ConnectionInfoProvider
import com.cynetia.rtbcore.provider.DeviceInfoProvider
import com.cynetia.rtbcore.provider.PrivacyProvider
import com.cynetia.rtbcore.provider.RequestExtrasProvider
import com.cynetia.rtbcore.provider.RequestIdProvider
import com.cynetia.rtbcore.provider.ScreenInfoProvider
import com.cynetia.rtbcore.provider.SdkConfigProvider
import com.cynetia.rtbcore.provider.UserAgentProvider
import com.cynetia.rtbcore.provider.UuidRequestIdProvider
import com.cynetia.rtbcore.request.DaroAdNetworkError
import com.cynetia.rtbcore.request.DaroAdNetworkResult
import com.cynetia.rtbcore.request.DaroAdNetworkService
import com.cynetia.rtbcore.request.DaroAdRequestBuilder
import com.cynetia.rtbcore.request.StubDaroAdNetworkService

/**
 * Passes each of the ten providers by name straight into DefaultDaroAdRequestBuilder, so the
 * builder gets exactly the instances given here. Adding a provider means changing both this
 * signature and that constructor.
 */
fun makeDefaultDaroAdRequestBuilder(
    sdkConfigProvider: SdkConfigProvider,
    appInfoProvider: AppInfoProvider,
    deviceInfoProvider: DeviceInfoProvider,
    userAgentProvider: UserAgentProvider,
    advertisingIdentityProvider: AdvertisingIdentityProvider,
    connectionInfoProvider: ConnectionInfoProvider,
    screenInfoProvider: ScreenInfoProvider,
    privacyProvider: PrivacyProvider,
    requestExtrasProvider: RequestExtrasProvider,
    requestIdProvider: RequestIdProvider
): DaroAdRequestBuilder = DefaultDaroAdRequestBuilder(
    sdkConfigProvider = sdkConfigProvider,
    appInfoProvider = appInfoProvider,
    deviceInfoProvider = deviceInfoProvider,
    userAgentProvider = userAgentProvider,
    advertisingIdentityProvider = advertisingIdentityProvider,
    connectionInfoProvider = connectionInfoProvider,
    screenInfoProvider = screenInfoProvider,
    privacyProvider = privacyProvider,
    requestExtrasProvider = requestExtrasProvider,
    requestIdProvider = requestIdProvider
)

/**
 * With no argument, the stub is built with a Failure that carries NO_FILL as its fixed result.
 * Pass another DaroAdNetworkResult as returning to give the stub that result instead.
 */
fun makeStubDaroAdNetworkService(
    returning: DaroAdNetworkResult = DaroAdNetworkResult.Failure(
        DaroAdNetworkError.NO_FILL
    )
): DaroAdNetworkService = StubDaroAdNetworkService(fixedResult = returning)

/**
 * Each call builds a new UuidRequestIdProvider instance.
 */
fun makeUuidRequestIdProvider(): RequestIdProvider = UuidRequestIdProvider()
