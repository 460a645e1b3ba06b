/*
 * Lists object kinds as plain constants; the ProGuard Keep annotations stop the enum and its
 * constants from being stripped or renamed, so their names stay as written.
 */
package kr.co.talvatix.between.api.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public enum CObjectType {
	USER_MSGT,
	USER_MSGT_MSG,
	REL_MEMORY,
	REL_MEMORYST,
	REL_PHOTO,
    REL_PHOTOST,
    REL_PHOTOT,
    REL_PHOTO_CMT,
    REL_DIARYST,
    REL_MEMO,
	REL_MEMO_CMT,
	REL_VIDEO,
	REL_VIDEO_CMT,
    REL_MOMENTST,
    CR_CM,
    REL,
    USER_NOTI,
    REL_ANNI,
    REL_CAL_EVENT,
    ACC,
    USER,
    USER_BANNER,
    ACC_PUSH,
    T_DEFAULT,
    UNKNOWN
}
