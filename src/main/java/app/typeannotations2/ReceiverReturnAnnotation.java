package app.typeannotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.G_2;
import r5.I_2;
import r5.w_2;

/**
 * Runtime-retained type-use annotation whose meta-annotation lists the RECEIVER and RETURN
 * constants.
 */
@G_2({I_2.RECEIVER, I_2.RETURN})
@w_2
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ReceiverReturnAnnotation {

}
