/*
 * Holds the metadata of an update as eight immutable fields, and carries a kotlinx.serialization
 * serializer that maps them to snake_case keys. The serializer's descriptor fixes an index for
 * each key. deserialize reads elements in whatever order the decoder yields them, records each
 * index it saw as a bit in a mask, and passes that mask to the constructor, which checks that all
 * eight bits are set. serialize writes every field in index order, and equals, hashCode and
 * toString cover all eight fields.
 */
package com.telvinex.app.update;

import L6.P_2;

import Y3.J0_2;

import java.util.List;

import k6.i;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateChecker$UpdateMetadata {
    public static final Companion Companion = new Companion();

    // Only chunk_hashes needs a serializer of its own; the other fields use primitive ones.
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final long apkSize;

    public final int chunkCount;

    /**
     * Decoded from an array of strings; nothing in this class ties the list's length to
     * chunkCount.
     */
    public final List<String> chunkHashes;

    public final int chunkSize;

    public final String sha256Hex;

    public final String signatureHex;

    public final int versionCode;

    public final String versionName;

    @U5.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.update.UpdateChecker.UpdateMetadata", serializer, 8);
            // The order of the addElement calls sets the element indices 0 to 7 that the decode
            // switch, the seenMask bits and the encode calls all rely on, so reordering these
            // lines alone mismatches fields. false marks each element as not optional.
            serialDescriptor.addElement("version_code", false);
            serialDescriptor.addElement("version_name", false);
            serialDescriptor.addElement("apk_size", false);
            serialDescriptor.addElement("chunk_size", false);
            serialDescriptor.addElement("chunk_count", false);
            serialDescriptor.addElement("signature_hex", false);
            serialDescriptor.addElement("sha256_hex", false);
            serialDescriptor.addElement("chunk_hashes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = UpdateChecker$UpdateMetadata.$childSerializers;
            // Returned in descriptor index order; slot 7 reuses the shared list serializer from
            // $childSerializers.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerArr[7]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public UpdateChecker$UpdateMetadata deserialize(Decoder decoder) {
            KSerializer[] kSerializerArr;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            kSerializerArr = UpdateChecker$UpdateMetadata.$childSerializers;
            List list = null;
            boolean reading = true;
            int versionCode = 0;
            int chunkSize = 0;
            // Bit n is set when index n is decoded, so a complete object ends with 0b11111111,
            // which is 255.
            int seenMask = 0;
            int chunkCount = 0;
            String versionName = null;
            String signatureHex = null;
            String sha256Hex = null;
            long apkSize = 0;
            // Loops until decodeElementIndex returns -1. A key seen twice overwrites the earlier
            // value, and any index outside 0 to 7 throws UnknownFieldException.
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (iDecodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        versionCode = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        versionName = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        apkSize = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        chunkSize = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        chunkCount = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        signatureHex = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        sha256Hex = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        // When chunk_hashes appears more than once, the list decoded so far is
                        // handed to the list serializer as the previous value.
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 7, kSerializerArr[7], list);
                        seenMask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Fields that never appeared keep their defaults of 0 or null, and the constructor's
            // mask check is what catches them.
            return new UpdateChecker$UpdateMetadata(seenMask, versionCode, versionName, apkSize, chunkSize, chunkCount, signatureHex, sha256Hex, list);
        }

        /**
         * Writes all eight elements unconditionally and in index order, matching the descriptor
         * built above.
         */
        public final void serialize(Encoder encoder, UpdateChecker$UpdateMetadata value) {
            KSerializer[] kSerializerArr;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            kSerializerArr = UpdateChecker$UpdateMetadata.$childSerializers;
            CompositeEncoder compositeEncoderImpl = compositeEncoderBeginStructure;
            compositeEncoderImpl.encodeIntElement(descriptor2, 0, value.versionCode);
            compositeEncoderImpl.encodeStringElement(descriptor2, 1, value.versionName);
            compositeEncoderImpl.encodeLongElement(descriptor2, 2, value.apkSize);
            compositeEncoderImpl.encodeIntElement(descriptor2, 3, value.chunkSize);
            compositeEncoderImpl.encodeIntElement(descriptor2, 4, value.chunkCount);
            compositeEncoderImpl.encodeStringElement(descriptor2, 5, value.signatureHex);
            compositeEncoderImpl.encodeStringElement(descriptor2, 6, value.sha256Hex);
            compositeEncoderImpl.encodeSerializableElement(descriptor2, 7, kSerializerArr[7], value.chunkHashes);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UpdateChecker$UpdateMetadata) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton rather than a new instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with seenMask as the first argument, which records which of the eight
     * elements were present.
     */
    public UpdateChecker$UpdateMetadata(int seenMask, int versionCode, String versionName, long apkSize, int chunkSize, int chunkCount, String signatureHex, String sha256Hex, List list) {
        // all eight fields are required
        if (255 != (seenMask & 255)) {
            // Example: without chunk_hashes the mask is 127, and 127 & 255 = 127, which differs
            // from 255, so P_2.e is called with the mask, the expected 255 and the descriptor.
            P_2.e(seenMask, 255, $serializer.INSTANCE.getDescriptor());
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkSize = apkSize;
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
        this.signatureHex = signatureHex;
        this.sha256Hex = sha256Hex;
        this.chunkHashes = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateChecker$UpdateMetadata)) {
            return false;
        }
        UpdateChecker$UpdateMetadata metadata = (UpdateChecker$UpdateMetadata) other;
        // Primitives compare by value, while the strings and the list compare through
        // Intrinsics.areEqual, which treats two nulls as equal. Lists compare element by element
        // under the List contract.
        if (this.versionCode != metadata.versionCode || !Intrinsics.areEqual(this.versionName, metadata.versionName) || this.apkSize != metadata.apkSize || this.chunkSize != metadata.chunkSize || this.chunkCount != metadata.chunkCount || !Intrinsics.areEqual(this.signatureHex, metadata.signatureHex) || !Intrinsics.areEqual(this.sha256Hex, metadata.sha256Hex) || !Intrinsics.areEqual(this.chunkHashes, metadata.chunkHashes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from Integer.hashCode(versionCode) * 31, folds in versionName through sha256Hex
        // in index order, and adds chunkHashes.hashCode() last. That last call dereferences the
        // list directly, so the list is expected to be non-null.
        return this.chunkHashes.hashCode() + i.c(this.sha256Hex, i.c(this.signatureHex, J0_2.B(this.chunkCount, J0_2.B(this.chunkSize, J0_2.e(this.apkSize, i.c(this.versionName, Integer.hashCode(this.versionCode) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Labels each value with its serialized key name rather than the Java field name, so the
        // output matches the serialized form.
        return "UpdateMetadata(version_code=" + this.versionCode + ", version_name=" + this.versionName + ", apk_size=" + this.apkSize + ", chunk_size=" + this.chunkSize + ", chunk_count=" + this.chunkCount + ", signature_hex=" + this.signatureHex + ", sha256_hex=" + this.sha256Hex + ", chunk_hashes=" + this.chunkHashes + ")";
    }
}
