package contracts;

import kotlin.SinceKotlin;

/**
 * Type returned by implies; it declares no members of its own.
 */
@dsl.ContractDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ReturnsEffect extends ContractEffect {

}
