// Stand-in for androidx.compose.ui.geometry.Offset (two floats packed in a Long, x's bits upper, y's lower,
// as Y3.F6_2 packs them) and its isSpecified extension (Offset.Unspecified is NaN in both halves).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
}

val Offset.isSpecified: Boolean
    get() = packedValue != 0x7fc000007fc00000L
