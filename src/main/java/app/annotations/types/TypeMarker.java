/*
 * Defines the root qualifier of a Checker Framework hierarchy, since SubtypeOf lists no
 * supertypes, and makes it the default for type uses that no more specific default covers.
 */
package app.annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE,
    ElementType.TYPE_PARAMETER
})
@SubtypeOf({})
@DefaultQualifierInHierarchy
public @interface TypeMarker {
}
