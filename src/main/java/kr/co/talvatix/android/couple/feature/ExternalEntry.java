package kr.co.talvatix.android.couple.feature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an activity that is started from outside the app (a home-screen widget, a launcher
 * shortcut request).
 */
@Target(ElementType.TYPE)
public @interface ExternalEntry {
}
