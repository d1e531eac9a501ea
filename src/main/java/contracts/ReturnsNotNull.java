/*
 * Logical effect produced by ContractScope.returnsNotNull.
 */
package contracts;

import kotlin.SinceKotlin;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ReturnsNotNull extends LogicalEffect {

}
