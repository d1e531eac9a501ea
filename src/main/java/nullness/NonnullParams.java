/*
 * Shorthand for ParametersAreNonnullByDefault, making parameters non-null unless marked otherwise.
 */
package nullness;

import javax.annotation.ParametersAreNonnullByDefault;

@javax.annotation.meta.TypeQualifierNickname
@ParametersAreNonnullByDefault
public @interface NonnullParams {

}
