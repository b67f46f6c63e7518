/*
 * Declares a Checker Framework type qualifier that the checker applies by default, and as the
 * upper bound, to char and Character types. It sits directly below ElementMarker and above
 * PrimitiveKinds.
 */
package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.UpperBoundFor;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * TYPE_PARAMETER lets the qualifier be written on type parameter declarations as well as on type
 * uses.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultFor(
        typeKinds = TypeKind.CHAR,
        types = Character.class
)
@UpperBoundFor(
        typeKinds = TypeKind.CHAR,
        types = Character.class
)
@SubtypeOf({ElementMarker.class})
public @interface CharKinds {}
