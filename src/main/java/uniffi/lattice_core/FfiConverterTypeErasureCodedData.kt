package uniffi.lattice_core

import java.nio.ByteBuffer

/**
 * Layout is the shards (an i32 count, then each as a byte array), the data and parity shard
 * counts as u32, then the original size as u64. Kotlin, because ErasureCodedData's unsigned
 * fields are reachable only from Kotlin.
 */
object FfiConverterTypeErasureCodedData : FfiConverterRustBuffer<ErasureCodedData> {
    override fun read(buf: ByteBuffer): ErasureCodedData {
        val shards = List(buf.getInt()) { FfiConverterByteArray.INSTANCE.read(buf) }
        return ErasureCodedData(shards, buf.getInt().toUInt(), buf.getInt().toUInt(), buf.getLong().toULong())
    }

    override fun write(value: ErasureCodedData, buf: ByteBuffer) {
        buf.putInt(value.shards.size)
        value.shards.forEach { FfiConverterByteArray.INSTANCE.write(it, buf) }
        buf.putInt(value.dataShardCount.toInt())
        buf.putInt(value.parityShardCount.toInt())
        buf.putLong(value.originalSize.toLong())
    }

    override fun allocationSize_I7RO_PI(value: ErasureCodedData): Long =
        4L + value.shards.sumOf { 4L + it.size } + 4L + 4L + 8L

    override fun lower(value: ErasureCodedData): RustBuffer.ByValue = FfiConverterRustBuffer.DefaultImpls.lower(this, value)

    override fun lift(value: RustBuffer.ByValue): ErasureCodedData = FfiConverterRustBuffer.DefaultImpls.lift(this, value)

    override fun lowerIntoRustBuffer(value: ErasureCodedData): RustBuffer.ByValue =
        FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value)

    override fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): ErasureCodedData =
        FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf)
}
