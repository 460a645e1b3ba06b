package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-level marker on API models that also travel as Thrift structs. Class retention, read at
 * build time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ThriftConvertible {
}
