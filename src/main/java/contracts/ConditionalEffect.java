/*
 * Marker type for a contract effect that holds under a condition.
 */
package contracts;

import kotlin.SinceKotlin;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ConditionalEffect extends ContractEffect {

}
