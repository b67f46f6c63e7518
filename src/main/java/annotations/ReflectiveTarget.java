/*
 * Qualifier between NullabilityMarker and ReflectiveTargetSet; its three array elements have no
 * defaults, so every use must give class names, method names and ints.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@SubtypeOf({NullabilityMarker.class})
public @interface ReflectiveTarget {
    String[] className();
    String[] methodName();
    int[] params();
}
