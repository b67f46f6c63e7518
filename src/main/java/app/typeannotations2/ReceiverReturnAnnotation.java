/*
 * Declares a polymorphic type qualifier, kept at runtime, that may be written only on method
 * receivers and return types, so the checker resolves it at each use site instead of treating it
 * as one fixed qualifier.
 */
package app.typeannotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.PolymorphicQualifier;

@TargetLocations({TypeUseLocation.RECEIVER, TypeUseLocation.RETURN})
@PolymorphicQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ReceiverReturnAnnotation {

}
