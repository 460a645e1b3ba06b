package com.cynetia.rtbcore.view

/**
 * Presence-based ownership resolution.
 * Non-billing roles may be satisfied by renderer-native; billing BURL is never equated with click/impression.
 */
class DaroTrackingOwnership(
    val candidate: DaroBidCandidate,
    val delegation: DaroTrackingDelegation = DaroTrackingDelegation(),
) {

    /**
     * BURL ownership moves to the mediation path only on an explicit suppression reason, never
     * because renderer-native fired.
     */
    fun ownerOf(role: DaroTrackerRole): DaroTrackingOwner = when (role) {
        DaroTrackerRole.BILLING_BURL ->
            if (delegation.burlSuppression != null) DaroTrackingOwner.PREBID
            else DaroTrackingOwner.DARO
        // Impression and click move only when listed as delegated; otherwise Daro must fire them.
        DaroTrackerRole.RESPONSE_IMPRESSION,
        DaroTrackerRole.RESPONSE_CLICK ->
            if (delegation.delegatedNonBillingRoles.contains(role)) DaroTrackingOwner.PREBID
            else DaroTrackingOwner.DARO
        // Renderer-native events always belong to the renderer, so Daro never owns or fires them.
        DaroTrackerRole.RENDERER_NATIVE -> DaroTrackingOwner.PREBID
    }

    /**
     * Suppress Daro-owned impression/click duplicates when renderer-native satisfies them.
     * BURL is not suppressed by renderer evidence. When renderer omits the event, no suppression—Daro remains responsible.
     */
    fun arbitrateNonBillingDuplicate(role: DaroTrackerRole, satisfiedByRendererNative: Boolean): DaroTrackerSuppression? = when (role) {
        // Billing is never treated as a duplicate of a click or impression, so renderer evidence
        // cannot suppress it.
        DaroTrackerRole.BILLING_BURL -> null
        DaroTrackerRole.RESPONSE_IMPRESSION, DaroTrackerRole.RESPONSE_CLICK ->
            if (satisfiedByRendererNative) {
                DaroTrackerSuppression(role, DaroTrackerSuppressionReason.SATISFIED_BY_RENDERER_NATIVE)
            } else {
                // Without renderer evidence Daro stays responsible, so nothing is suppressed.
                null
            }
        DaroTrackerRole.RENDERER_NATIVE -> null
    }

    /** Suppression reason for Daro billing BURL (delegated duplicate or server-consumed). */
    fun burlSuppression(): DaroTrackerSuppression? {
        // With no BURL suppression configured, Daro fires the billing notice itself.
        val reason = delegation.burlSuppression ?: return null
        val suppressionReason = when (reason) {
            DaroBurlSuppressionReason.BILLING_DELEGATED -> DaroTrackerSuppressionReason.BILLING_DELEGATED
            DaroBurlSuppressionReason.SERVER_CONSUMED -> DaroTrackerSuppressionReason.SERVER_CONSUMED
        }
        return DaroTrackerSuppression(DaroTrackerRole.BILLING_BURL, suppressionReason)
    }

    /** Daro-owned tracker URLs selected for dispatch (delegated roles omitted). */
    fun daroOwnedTrackerUrls(): List<DaroTrackerUrl> = DARO_OWNABLE_ROLES
        .filter { ownerOf(it) == DaroTrackingOwner.DARO }
        .flatMap { role -> urlsForRole(role).map { DaroTrackerUrl(it, role) } }

    /** URLs delegated to the mediation path for delivery (Daro does not fire these). */
    fun prebidInjectedTrackerUrls(): List<DaroTrackerUrl> = DARO_OWNABLE_ROLES
        .filter { ownerOf(it) == DaroTrackingOwner.PREBID }
        .flatMap { role -> urlsForRole(role).map { DaroTrackerUrl(it, role) } }

    /**
     * Renderer-native has no response URLs. A null billing notice yields an empty list, not a null
     * entry.
     */
    fun urlsForRole(role: DaroTrackerRole): List<String> = when (role) {
        DaroTrackerRole.BILLING_BURL -> listOfNotNull(candidate.billingNoticeUrl)
        DaroTrackerRole.RESPONSE_IMPRESSION -> candidate.impressionTrackingUrls
        DaroTrackerRole.RESPONSE_CLICK -> candidate.clickTrackingUrls
        DaroTrackerRole.RENDERER_NATIVE -> emptyList()
    }

    private companion object {
        /**
         * Renderer-native is left out, so both URL lists cover only these three roles and each
         * role lands in exactly one list.
         */
        val DARO_OWNABLE_ROLES: List<DaroTrackerRole> = listOf(
            DaroTrackerRole.BILLING_BURL,
            DaroTrackerRole.RESPONSE_IMPRESSION,
            DaroTrackerRole.RESPONSE_CLICK,
        )
    }
}
