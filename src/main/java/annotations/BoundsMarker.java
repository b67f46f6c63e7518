/*
 * Checker Framework qualifier that @SubtypeOf places below both NameTag and ValueTag, which makes
 * it the lowest qualifier under ReservedMarker in this hierarchy.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@SubtypeOf({NameTag.class, ValueTag.class})
@TargetLocations({
        // It may only be written on explicit bounds, and @InvisibleQualifier keeps it out of types
        // printed in checker messages.
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@InvisibleQualifier
public @interface BoundsMarker {}
