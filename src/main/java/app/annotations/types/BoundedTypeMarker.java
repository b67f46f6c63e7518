package app.annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.B_2;
import r5.F_2;
import r5.I_2;
import r5.e_2;
import r5.s_2;

/**
 * Names TypeMarker in its meta-annotation, so renaming or moving TypeMarker also requires changing
 * this annotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE,
    ElementType.TYPE_PARAMETER
})
@F_2(TypeMarker.class)
@e_2(I_2.LOWER_BOUND)
@B_2(s_2.STRING)
public @interface BoundedTypeMarker {
}
