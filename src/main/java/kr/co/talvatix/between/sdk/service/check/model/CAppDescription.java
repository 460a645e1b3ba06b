package kr.co.talvatix.between.sdk.service.check.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A recommended app's description.
 */
@Keep
@KeepClassMembers
public class CAppDescription {
}
