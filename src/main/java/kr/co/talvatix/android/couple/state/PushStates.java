/*
 * Declares the push-related entries of the device's stored state. Each entry is made by the base
 * class's factories under the shared "state_push" namespace, with its own name and default value.
 */
package kr.co.talvatix.android.couple.state;

import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.States;

/**
 * Push registration state of this device.
 */
public final class PushStates extends States {

    private static final String NAMESPACE = "state_push";

    // @formatter:off
    public static final State<String> GCM_REGISTRATION_ID = newStringState(NAMESPACE, "gcm_registration_id", null);
    public static final State<Boolean> GCM_REGISTERED_ON_SERVER = newBooleanState(NAMESPACE, "gcm_registered_on_server", false);
    public static final State<String> AOM_REGISTRATION_ID = newStringState(NAMESPACE, "aom_registration_id", null);
    public static final State<Boolean> AOM_REGISTERED = newBooleanState(NAMESPACE, "aom_registered", false);
    /**
     * Push starts out as enabled, while both registration flags start as false.
     */
    public static final State<Boolean> IS_PUSH_ENABLED = newBooleanState(NAMESPACE, "is_push_enabled", true);
    /**
     * Starts at 0L, just as the registration IDs start at null.
     */
    public static final State<Long> FEATURES_FETCHED_TIME = newLongState(NAMESPACE, "features_fetched_time", 0L);
    // @formatter:on
}
