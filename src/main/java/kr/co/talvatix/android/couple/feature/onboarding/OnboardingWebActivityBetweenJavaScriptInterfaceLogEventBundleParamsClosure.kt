package kr.co.talvatix.android.couple.feature.onboarding

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for event parameter [Map] payloads.
 */
class OnboardingWebActivityBetweenJavaScriptInterfaceLogEventBundleParamsClosure internal constructor() :
    TypeToken<Map<String, Any>>()
