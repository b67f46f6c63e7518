package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Top of this hierarchy: the empty SubtypeOf list gives it no parent, and DefaultQualifierInHierarchy marks
 * it.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultQualifierInHierarchy
@SubtypeOf({})
public @interface ElementMarker {}
