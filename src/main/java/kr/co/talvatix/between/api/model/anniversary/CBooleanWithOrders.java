package kr.co.talvatix.between.api.model.anniversary;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A result with the new order of all anniversaries.
 */
@Keep
@KeepClassMembers
public class CBooleanWithOrders {
}
