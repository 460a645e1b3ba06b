package kr.co.talvatix.between.sdk.service.oauth.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A third-party app that asks for access.
 */
@Keep
@KeepClassMembers
public class CClient {
}
