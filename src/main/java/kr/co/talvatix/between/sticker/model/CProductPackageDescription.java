package kr.co.talvatix.between.sticker.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One localized description of a product package; the app reads none of its fields yet.
 */
@Keep
@KeepClassMembers
public class CProductPackageDescription {
}
