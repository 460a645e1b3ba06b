/*
 * Top-level factories that build the view-layer objects and return each one as its interface. The
 * four ad-handle factories share one pattern. Each checks the format of its
 * DaroCreativeLifecycleContext, builds a fresh session through makeDaroCreativeSession, and passes
 * it to the matching create call with the billing reporter and clock. A caller needs a context
 * first, and gets null instead of a handle when the format does not match.
 */
package com.cynetia.rtbcore

import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.view.DaroAdInfo
import com.cynetia.rtbcore.view.DaroAdInfoMapper
import com.cynetia.rtbcore.view.DaroBannerAdHandle
import com.cynetia.rtbcore.view.DaroBidCandidateSelector
import com.cynetia.rtbcore.view.DaroBillingReporter
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContext
import com.cynetia.rtbcore.view.DaroCreativeLifecycleContextFactory
import com.cynetia.rtbcore.view.DaroCreativeLifecycleTracker
import com.cynetia.rtbcore.view.DaroCreativeSession
import com.cynetia.rtbcore.view.DaroCreativeSessionMachine
import com.cynetia.rtbcore.view.DaroInterstitialAdHandle
import com.cynetia.rtbcore.view.DaroNativeAdHandle
import com.cynetia.rtbcore.view.DaroResponseAdapter
import com.cynetia.rtbcore.view.DaroRewardedAdHandle
import com.cynetia.rtbcore.view.DaroSelectedCandidate
import com.cynetia.rtbcore.view.DefaultDaroBannerAdHandle
import com.cynetia.rtbcore.view.DefaultDaroBidCandidateSelector
import com.cynetia.rtbcore.view.DefaultDaroCreativeLifecycleContextFactory
import com.cynetia.rtbcore.view.DefaultDaroCreativeLifecycleTracker
import com.cynetia.rtbcore.view.DefaultDaroInterstitialAdHandle
import com.cynetia.rtbcore.view.DefaultDaroNativeAdHandle
import com.cynetia.rtbcore.view.DefaultDaroResponseAdapter
import com.cynetia.rtbcore.view.DefaultDaroRewardedAdHandle

/**
 * Delegates to DaroAdInfoMapper.make and passes the selected candidate unchanged.
 */
fun makeDaroAdInfo(selected: DaroSelectedCandidate): DaroAdInfo = DaroAdInfoMapper.make(selected)

/**
 * Returns null unless context.format is BANNER. For example, a context whose format is
 * INTERSTITIAL yields null, and no session is created, because the session is built only inside
 * the let branch.
 */
fun makeDaroBannerAdHandle(
    context: DaroCreativeLifecycleContext,
    sessionId: String,
    billingReporter: DaroBillingReporter,
    clock: () -> Long
): DaroBannerAdHandle? = context.format.takeIf { it == DaroAdFormat.BANNER }
    ?.let { _ ->
        DefaultDaroBannerAdHandle.create(
            session = makeDaroCreativeSession(context, sessionId),
            billingReporter = billingReporter,
            clock = clock
        )
    }

fun makeDaroBidCandidateSelector(): DaroBidCandidateSelector = DefaultDaroBidCandidateSelector()

fun makeDaroCreativeLifecycleContextFactory(): DaroCreativeLifecycleContextFactory =
    DefaultDaroCreativeLifecycleContextFactory()

/**
 * Takes an existing session instead of creating one, unlike the handle factories, so the caller
 * decides which session the tracker is tied to.
 */
fun makeDaroCreativeLifecycleTracker(
    session: DaroCreativeSession,
    billingReporter: DaroBillingReporter
): DaroCreativeLifecycleTracker = DefaultDaroCreativeLifecycleTracker(
    session = session,
    billingReporter = billingReporter
)

/**
 * All four handle factories call this, so each handle gets its own new DaroCreativeSessionMachine,
 * even when two handles are built from the same context and sessionId.
 */
fun makeDaroCreativeSession(
    context: DaroCreativeLifecycleContext,
    sessionId: String
): DaroCreativeSession = DaroCreativeSessionMachine(
    sessionId = sessionId,
    context = context
)

/**
 * Uses the same format gate as the banner factory, but only INTERSTITIAL passes and any other
 * format returns null.
 */
fun makeDaroInterstitialAdHandle(
    context: DaroCreativeLifecycleContext,
    sessionId: String,
    billingReporter: DaroBillingReporter,
    clock: () -> Long
): DaroInterstitialAdHandle? = context.format.takeIf { it == DaroAdFormat.INTERSTITIAL }
    ?.let { _ ->
        DefaultDaroInterstitialAdHandle.create(
            session = makeDaroCreativeSession(context, sessionId),
            billingReporter = billingReporter,
            clock = clock
        )
    }

/**
 * Only a NATIVE context produces a handle; any other format returns null without building a
 * session.
 */
fun makeDaroNativeAdHandle(
    context: DaroCreativeLifecycleContext,
    sessionId: String,
    billingReporter: DaroBillingReporter,
    clock: () -> Long
): DaroNativeAdHandle? = context.format.takeIf { it == DaroAdFormat.NATIVE }
    ?.let { _ ->
        DefaultDaroNativeAdHandle.create(
            session = makeDaroCreativeSession(context, sessionId),
            billingReporter = billingReporter,
            clock = clock
        )
    }

fun makeDaroResponseAdapter(): DaroResponseAdapter = DefaultDaroResponseAdapter()

/**
 * Only REWARDED passes the gate, and the clock function is handed on to the handle unchanged.
 */
fun makeDaroRewardedAdHandle(
    context: DaroCreativeLifecycleContext,
    sessionId: String,
    billingReporter: DaroBillingReporter,
    clock: () -> Long
): DaroRewardedAdHandle? = context.format.takeIf { it == DaroAdFormat.REWARDED }
    ?.let { _ ->
        DefaultDaroRewardedAdHandle.create(
            session = makeDaroCreativeSession(context, sessionId),
            billingReporter = billingReporter,
            clock = clock
        )
    }
