/*
 * Qualifier carrying a string array, placed directly under ReservedMarker beside ValueTag; the
 * element has no default, so every use must supply one.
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
@SubtypeOf(ReservedMarker.class)
public @interface NameTag {
    String[] value();
}
