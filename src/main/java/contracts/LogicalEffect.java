package contracts;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@dsl.ContractDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface LogicalEffect extends ContractEffect {
    /**
     * Attaches a boolean condition to this effect, yielding a ReturnsEffect.
     */
    @OptInMarker
    @dsl.ContractDsl
    @NotNull
    ReturnsEffect implies(boolean value);
}
