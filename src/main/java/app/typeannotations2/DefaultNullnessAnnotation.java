package app.typeannotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.B_2;
import r5.F_2;
import r5.I_2;
import r5.e_2;
import r5.h_2;
import r5.s_2;

/**
 * Its F_2 list is empty, whereas ExplicitBoundAnnotation's F_2 names this annotation.
 */
@e_2(I_2.LOWER_BOUND)
@h_2
@B_2(s_2.NULL)
@F_2({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DefaultNullnessAnnotation {

}
