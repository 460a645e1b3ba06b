package kr.co.talvatix.between.sdk.service.oauth.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Base of every OAuth server answer.
 */
@Keep
@KeepClassMembers
public class COAuthResult {
}
