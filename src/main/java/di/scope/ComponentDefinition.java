/*
 * Marks a component type with an alias annotation and its scope annotations; CLASS retention keeps
 * it in class files but hides it from runtime reflection.
 */
package di.scope;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentDefinition {
    Class<? extends Annotation> alias();

    Class<? extends Annotation>[] defineComponentScopes();
}
