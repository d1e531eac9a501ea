/*
 * Root marker type for every effect value in this contract DSL.
 */
package contracts;

import kotlin.SinceKotlin;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ContractEffect {

}
