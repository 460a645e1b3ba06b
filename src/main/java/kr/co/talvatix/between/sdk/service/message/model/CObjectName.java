package kr.co.talvatix.between.sdk.service.message.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The object a batched request or response is for.
 */
@Keep
@KeepClassMembers
public enum CObjectName {
    MESSAGES,
    SUBSCRIPTIONS,
    CHAT_ROOM
}
