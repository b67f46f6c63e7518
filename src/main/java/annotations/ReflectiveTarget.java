package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.F_2;

/**
 * Retained at runtime and placed on type uses or type parameters only.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@F_2({NullabilityMarker.class})
public @interface ReflectiveTarget {
    // All three arrays are required, and nothing here makes them the same length.
    String[] className();
    String[] methodName();
    // Plain ints; the compiler places no range or count check on them.
    int[] params();
}
