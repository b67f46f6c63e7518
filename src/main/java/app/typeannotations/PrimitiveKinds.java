package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.LiteralCategory;
import qualifiers.LiteralQualifier;
import qualifiers.Supertypes;

/**
 * Has two supertypes, CharKinds and NumericKinds, both directly under ElementMarker.
 * LiteralQualifier names int, long and char literals.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@LiteralQualifier({
        LiteralCategory.INT,
        LiteralCategory.LONG,
        LiteralCategory.CHAR
})
@Supertypes({CharKinds.class, NumericKinds.class})
public @interface PrimitiveKinds {}
