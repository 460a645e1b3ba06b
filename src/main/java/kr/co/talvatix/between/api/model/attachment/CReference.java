package kr.co.talvatix.between.api.model.attachment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * What an item refers to.
 */
@Keep
@KeepClassMembers
public class CReference {


}
