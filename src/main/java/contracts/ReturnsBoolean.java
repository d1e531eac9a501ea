/*
 * Logical effect produced by the returns calls of ContractScope.
 */
package contracts;

import kotlin.SinceKotlin;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ReturnsBoolean extends LogicalEffect {

}
