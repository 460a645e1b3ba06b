package kr.co.talvatix.between.api.model.banner;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A banner shown in the app.
 */
@Keep
@KeepClassMembers
public class CBanner {
}
