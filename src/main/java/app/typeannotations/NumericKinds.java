package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.BoundTypeKinds;
import qualifiers.DefaultTypeKinds;
import qualifiers.PrimitiveTypeKind;
import qualifiers.Supertypes;

/**
 * DefaultTypeKinds lists all six numeric primitives with their boxed types, while BoundTypeKinds
 * lists only float and double. Byte, int, long and short therefore appear in the first list alone,
 * and ElementMarker is the only supertype.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultTypeKinds(
        typeKinds = {
                PrimitiveTypeKind.BYTE,
                PrimitiveTypeKind.INT,
                PrimitiveTypeKind.LONG,
                PrimitiveTypeKind.SHORT,
                PrimitiveTypeKind.FLOAT,
                PrimitiveTypeKind.DOUBLE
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
@BoundTypeKinds(
        typeKinds = { PrimitiveTypeKind.FLOAT, PrimitiveTypeKind.DOUBLE },
        types = { Float.class, Double.class }
)
@Supertypes({ElementMarker.class})
public @interface NumericKinds {}
