package transport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import injection.QualifierAnnotation;

/**
 * Injection qualifier for parameters, methods and fields.
 */
@QualifierAnnotation
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TransportOptionMarker {}
