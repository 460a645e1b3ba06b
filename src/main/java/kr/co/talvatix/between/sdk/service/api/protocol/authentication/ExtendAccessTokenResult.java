package kr.co.talvatix.between.sdk.service.api.protocol.authentication;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The extended access token.
 */
@Keep
@KeepClassMembers
public class ExtendAccessTokenResult {
}
