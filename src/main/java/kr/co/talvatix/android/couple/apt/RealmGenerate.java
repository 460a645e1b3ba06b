/*
 * Marker annotation for types with class retention, so reflection cannot see it at run time.
 */
package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface RealmGenerate {
}
