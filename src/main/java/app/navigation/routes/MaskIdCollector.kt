package app.navigation.routes

class MaskIdCollector(private val bits: ContinuationOfHandler) {
    // Yields the explicit ids first, then the ids set in the low and high 64-bit masks.
    suspend fun SequenceScope<Int>.collectIds() {
        bits.lowerIds?.let { ids ->
            for (id in ids) {
                yield(id)
            }
        }
        if (bits.lowMask != 0L) {
            for (bitIndex in 0..63) {
                // Bit i of lowMask yields baseId + i; e.g. baseId 10 and lowMask 0b101 yield 10
                // and 12.
                if (bits.lowMask and (1L shl bitIndex) != 0L) {
                    yield(bitIndex + bits.baseId)
                }
            }
        }
        if (bits.highMask != 0L) {
            for (bitIndex in 0..63) {
                if (bits.highMask and (1L shl bitIndex) != 0L) {
                    // The high mask continues after the low one, so its bit 0 maps to baseId + 64.
                    yield(bits.baseId + 64 + bitIndex)
                }
            }
        }
    }
}
