package kr.co.talvatix.between.api.model.calendar;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A calendar of the couple.
 */
@Keep
@KeepClassMembers
public class CCalendar {
}
