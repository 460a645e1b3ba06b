package kr.co.talvatix.between.api.model.place;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A postal address.
 */
@Keep
@KeepClassMembers
public class CAddress {
}
