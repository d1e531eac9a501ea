/*
 * Effect type produced by LogicalEffect.implies.
 */
package contracts;

import kotlin.SinceKotlin;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ReturnsEffect extends ContractEffect {

}
