package app.typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultLocations;
import qualifiers.Supertypes;
import qualifiers.TypeLocation;

/**
 * The default locations are explicit lower and upper bounds only. Its supertype chain runs
 * TypeUseMarker, then PrimitiveKinds.
 */
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultLocations({
        TypeLocation.EXPLICIT_LOWER_BOUND,
        TypeLocation.EXPLICIT_UPPER_BOUND
})
@Supertypes(TypeUseMarker.class)
public @interface ExplicitBoundKinds {}
