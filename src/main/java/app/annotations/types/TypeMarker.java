package app.annotations.types;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.F_2;
import r5.h_2;

/**
 * RUNTIME retention keeps it readable through reflection. It applies to type uses and type
 * parameters, not to declarations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE,
    ElementType.TYPE_PARAMETER
})
@F_2({})
@h_2
public @interface TypeMarker {
}
