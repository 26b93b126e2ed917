// Stand-in for androidx.compose.animation.core.AnimationVector2D: the two-float vector an Offset
// animates through; nothing animates here, so it only names the type.
package androidx.compose.animation.core;

public final class AnimationVector2D {
}
