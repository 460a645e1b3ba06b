/*
 * An empty abstract base for the API model classes, kept by ProGuard.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public abstract class CBaseObject {
	
}
