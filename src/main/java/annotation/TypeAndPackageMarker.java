/*
 * Declares a marker annotation for types and packages that, through TypeQualifierDefault, acts as
 * a default qualifier for the methods and parameters inside them.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.android.gms.common.annotation.KeepForSdk;

import javax.annotation.meta.TypeQualifierDefault;

/**
 * CLASS retention records it in class files for tools, but reflection cannot see it at runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.PACKAGE })
@TypeQualifierDefault({ ElementType.METHOD, ElementType.PARAMETER })
@KeepForSdk
public @interface TypeAndPackageMarker {

}
