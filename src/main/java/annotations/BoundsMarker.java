package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r5.F_2;
import r5.G_2;
import r5.I_2;
import r5.q_2;

/**
 * Has no elements, so it is written bare; its annotations list NameTag and ValueTag together.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
@F_2({NameTag.class, ValueTag.class})
@G_2({
        I_2.EXPLICIT_LOWER_BOUND,
        I_2.EXPLICIT_UPPER_BOUND
})
@q_2
public @interface BoundsMarker {}
