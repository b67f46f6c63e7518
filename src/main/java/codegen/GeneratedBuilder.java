package codegen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Build-time marker for types that get a generated builder.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GeneratedBuilder {

  /**
   * CLASS retention keeps this in class files, but reflection cannot read it at run time.
   */
  String builder() default "";

  String component() default "";
}
