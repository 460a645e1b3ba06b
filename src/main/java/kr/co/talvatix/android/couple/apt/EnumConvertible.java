package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-level marker on enums whose values are stored and read back by name. Class retention, read
 * at build time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface EnumConvertible {
}
