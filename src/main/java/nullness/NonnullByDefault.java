/*
 * Declares a JSR-305 default: on an annotated type, fields, method return values and parameters
 * count as non-null unless marked otherwise, and the annotation is kept at runtime.
 */
package nullness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Nonnull
@TypeQualifierDefault({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@javax.annotation.meta.TypeQualifierNickname
public @interface NonnullByDefault {
}
