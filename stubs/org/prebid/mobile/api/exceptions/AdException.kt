// Stand-in for Prebid Mobile's org.prebid.mobile.api.exceptions.AdException (not served): a failed ad render.
package org.prebid.mobile.api.exceptions

class AdException(message: String) : Exception(message)
