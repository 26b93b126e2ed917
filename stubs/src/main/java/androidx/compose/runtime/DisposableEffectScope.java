// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect
// body (the compiled bodies build their DisposableEffectResult themselves).
package androidx.compose.runtime;

public final class DisposableEffectScope {
}
