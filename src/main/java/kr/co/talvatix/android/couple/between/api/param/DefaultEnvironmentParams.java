package kr.co.talvatix.android.couple.between.api.param;

import java.util.HashMap;

/**
 * The query parameters describing the app's environment, sent with the bank's store and renew
 * routes.
 */
public class DefaultEnvironmentParams extends HashMap<String, String> {
}
