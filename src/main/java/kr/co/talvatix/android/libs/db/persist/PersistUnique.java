/*
 * Runtime-visible field marker with no elements, found through reflection.
 */
package kr.co.talvatix.android.libs.db.persist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface PersistUnique {

}
