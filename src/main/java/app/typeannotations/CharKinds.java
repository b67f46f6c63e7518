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
 * The char counterpart of NumericKinds: char and Character appear in both the default and bound
 * lists, and ElementMarker is the only supertype.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultTypeKinds(
        typeKinds = PrimitiveTypeKind.CHAR,
        types = Character.class
)
@BoundTypeKinds(
        typeKinds = PrimitiveTypeKind.CHAR,
        types = Character.class
)
@Supertypes({ElementMarker.class})
public @interface CharKinds {}
