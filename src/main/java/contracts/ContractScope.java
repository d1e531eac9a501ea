/*
 * Builder scope for declaring function contracts. returns, returnsNotNull and callsInPlace each
 * produce an effect value, and DefaultImpls supplies callsInPlace's default argument.
 */
package contracts;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.internal.ContractsDsl
@OptInMarker
@SinceKotlin(
        version = "1.3"
)
public interface ContractScope {
    @kotlin.internal.ContractsDsl
    @NotNull
    ReturnsBoolean returns();

    @kotlin.internal.ContractsDsl
    @NotNull
    ReturnsBoolean returns(@Nullable Object value);

    @kotlin.internal.ContractsDsl
    @NotNull
    ReturnsNotNull returnsNotNull();

    @kotlin.internal.ContractsDsl
    @NotNull
    <R> ConditionalEffect callsInPlace(@NotNull Function<? extends R> lambda, @NotNull InvocationKind kind);

    public static final class DefaultImpls {
        /**
         * A non-null handler marks a super call, which is rejected. Mask bit 2 means kind was
         * omitted, so it becomes InvocationKind.UNKNOWN before the real call.
         */
        public static ConditionalEffect callsInPlace$default(ContractScope scope, Function lambda, InvocationKind kind, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            } else {
                if ((mask & 2) != 0) {
                    kind = InvocationKind.UNKNOWN;
                }

                return scope.callsInPlace(lambda, kind);
            }
        }
    }
}
