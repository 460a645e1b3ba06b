/*
 * Marker annotation for types, kept in class files but not readable by reflection at run time.
 */
package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SuppressWarnings("unused")
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface DisableGenerate {
}
