/*
 * Type-level marker with class retention, not readable at run time; CoupleModel is annotated with
 * it.
 */
package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface RealmModuleGenerate {
}
