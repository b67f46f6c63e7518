/*
 * Declares an annotation for other annotation types whose value lists annotation classes; Hilt's
 * GeneratesRootInput marks it as input to take into account when the root is generated.
 */
package app.annotations;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps it in compiled class files for processors that read them, but not visible
 * through reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@GeneratesRootInput
public @interface AggregatedComponents {
    Class<? extends Annotation>[] value();
}
