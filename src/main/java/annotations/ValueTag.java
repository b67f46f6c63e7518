/*
 * String-array qualifier directly under ReservedMarker, sibling of NameTag; BoundsMarker is
 * declared a subtype of both, so it fits either.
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
public @interface ValueTag {
    String[] value();
}
