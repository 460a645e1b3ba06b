package kr.co.talvatix.between.api.model.session;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The push device registered for a session.
 */
@Keep
@KeepClassMembers
public class CDevice {
}
