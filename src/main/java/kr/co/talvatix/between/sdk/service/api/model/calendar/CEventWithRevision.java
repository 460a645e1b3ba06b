package kr.co.talvatix.between.sdk.service.api.model.calendar;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A calendar event with the calendar revision it was saved at.
 */
@Keep
@KeepClassMembers
public class CEventWithRevision extends CBaseObject {
}
