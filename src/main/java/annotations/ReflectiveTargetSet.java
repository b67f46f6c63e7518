/*
 * Sits under ReflectiveTarget, which sits under NullabilityMarker, so a type carrying it is
 * assignable where either of those is expected.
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

/**
 * Like BoundsMarker in the other hierarchy, it has no elements, is allowed only on explicit bounds
 * and is hidden from printed types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@SubtypeOf({ReflectiveTarget.class})
@TargetLocations(value = {
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@InvisibleQualifier
public @interface ReflectiveTargetSet {}
