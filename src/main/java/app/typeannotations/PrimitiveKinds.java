package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Has two supertypes, CharKinds and NumericKinds, both directly under ElementMarker.
 * QualifierForLiterals names int, long and char literals.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QualifierForLiterals({
        LiteralKind.INT,
        LiteralKind.LONG,
        LiteralKind.CHAR
})
@SubtypeOf({CharKinds.class, NumericKinds.class})
public @interface PrimitiveKinds {}
