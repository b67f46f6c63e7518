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
 * DefaultFor lists all six numeric primitives with their boxed types, while UpperBoundFor
 * lists only float and double. Byte, int, long and short therefore appear in the first list alone,
 * and ElementMarker is the only supertype.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultFor(
        typeKinds = {
                TypeKind.BYTE,
                TypeKind.INT,
                TypeKind.LONG,
                TypeKind.SHORT,
                TypeKind.FLOAT,
                TypeKind.DOUBLE
        },
        types = {
                Byte.class,
                Integer.class,
                Long.class,
                Short.class,
                Float.class,
                Double.class
        }
)
@UpperBoundFor(
        typeKinds = { TypeKind.FLOAT, TypeKind.DOUBLE },
        types = { Float.class, Double.class }
)
@SubtypeOf({ElementMarker.class})
public @interface NumericKinds {}
