package kr.co.talvatix.between.sdk.service.oauth.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One permission a third-party app asks for.
 */
@Keep
@KeepClassMembers
public class CScope {
}
