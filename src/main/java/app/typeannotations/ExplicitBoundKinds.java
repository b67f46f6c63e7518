/*
 * Declares the lowest of these qualifiers, below TypeUseMarker and through it PrimitiveKinds. The
 * checker accepts it only where a lower or upper bound is written explicitly.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TargetLocations({
        // Narrows the Java Target list for the checker, so writing it on any other type use is
        // reported.
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@SubtypeOf(TypeUseMarker.class)
public @interface ExplicitBoundKinds {}
