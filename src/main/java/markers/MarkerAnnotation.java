/*
 * A member-less annotation, meta-annotated as a type qualifier nickname.
 */
package markers;

import javax.annotation.meta.TypeQualifierNickname;

@TypeQualifierNickname
public @interface MarkerAnnotation {
}
