package com.cynetia.rtbcore.view

/**
 * Opt-in marker for the rtb-core SDK-internal surface. [RequiresOptIn] with
 * [RequiresOptIn.Level.ERROR] makes any use without an explicit opt-in a
 * compile error.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This is an rtb-core SDK-internal seam (Daro loaders/adapters/platform bindings only), NOT a publisher-facing API. The daro-api compile boundary must not re-export it. Opt in only from Daro service-SDK-internal code.",
)
/**
 * Binary retention keeps the marker in compiled classes, so the opt-in check also applies to
 * callers in other modules.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
)
/**
 * Usable on classes, functions, properties and constructors; other targets do not accept it.
 */
annotation class DaroSdkInternalApi
