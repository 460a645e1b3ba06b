package kr.co.talvatix.android.couple.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field Annotation. <br/>
 * Just used as internal purpose.
 */
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface RealmPrimaryKey {
}
