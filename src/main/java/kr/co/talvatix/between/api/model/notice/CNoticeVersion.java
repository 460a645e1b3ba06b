package kr.co.talvatix.between.api.model.notice;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The latest notice and event versions.
 */
@Keep
@KeepClassMembers
public class CNoticeVersion {
}
