/*
 * Effect whose implies(boolean) attaches a condition and yields a ReturnsEffect.
 */
package contracts;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface LogicalEffect extends ContractEffect {
    @OptInMarker
    @kotlin.internal.ContractsDsl
    @NotNull
    ReturnsEffect implies(boolean value);
}
