// Stand-in for Icepick's icepick.Icicle (not served): marks a field kept in the saved instance state by the
// generated <Class>$$Icicle helper.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Icicle {
}
