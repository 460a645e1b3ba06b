// Stand-in for ProGuard's proguard.annotation.Keep (from proguard-annotations): a marker for the shrinker, no behaviour.
package proguard.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
