// Stand-in for androidx.compose.animation.core.Animatable: animateTo and snapTo both move straight to
// the target (animation only holds values here).
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    suspend fun animateTo(targetValue: T) {
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }
}
