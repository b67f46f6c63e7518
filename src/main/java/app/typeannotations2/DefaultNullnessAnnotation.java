package app.typeannotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.LiteralKind;

/**
 * Its SubtypeOf list is empty, whereas ExplicitBoundAnnotation's SubtypeOf names this annotation.
 */
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@DefaultQualifierInHierarchy
@QualifierForLiterals(LiteralKind.NULL)
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DefaultNullnessAnnotation {

}
