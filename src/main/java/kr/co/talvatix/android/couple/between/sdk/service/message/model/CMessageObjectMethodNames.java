package kr.co.talvatix.android.couple.between.sdk.service.message.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The messages object's methods, named as a response names the call it answers.
 */
@Keep
@KeepClassMembers
public enum CMessageObjectMethodNames {
    ADD,
    GET_V2,
    GET_V3,
    GET_V4
}
