package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.HierarchyDefault;
import qualifiers.Supertypes;

/**
 * Top of this hierarchy: the empty Supertypes list gives it no parent, and HierarchyDefault marks
 * it.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@HierarchyDefault
@Supertypes({})
public @interface ElementMarker {}
