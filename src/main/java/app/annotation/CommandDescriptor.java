package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the undoable command that a helper method records: the Command class it records under
 * (className), the method that reverts it (function) and its parameters as "type|name" (param).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface CommandDescriptor {
    String className() default "";

    String function() default "";

    int id() default 0;

    String[] param() default {};
}
