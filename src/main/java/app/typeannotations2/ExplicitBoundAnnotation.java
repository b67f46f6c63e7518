package app.typeannotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.F_2;
import r5.G_2;
import r5.I_2;

/**
 * Kept at runtime for type uses and type parameters. Its meta-annotations name
 * DefaultNullnessAnnotation and both explicit bounds.
 */
@F_2(DefaultNullnessAnnotation.class)
@G_2({I_2.EXPLICIT_LOWER_BOUND, I_2.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ExplicitBoundAnnotation {

}
