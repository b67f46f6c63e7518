/*
 * Declares a qualifier between PrimitiveKinds above and ExplicitBoundKinds below. Unlike its
 * neighbours, it carries no defaults, literal kinds or location limits.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(PrimitiveKinds.class)
public @interface TypeUseMarker {}
