package kr.co.talvatix.between.sticker.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The App Store side of a download precondition; the Android app reads none of its fields.
 */
@Keep
@KeepClassMembers
public class CPreconditionDownloadApple {
}
