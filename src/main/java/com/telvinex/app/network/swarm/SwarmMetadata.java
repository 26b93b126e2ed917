/*
 * Carries seven required values (cid, gateway, symmetricKey, iv, originalSize, mime and name) and
 * converts them to and from kotlinx.serialization structures. Ordinary code builds instances with
 * the seven-argument constructor. The nested $serializer reads elements by index into locals and
 * sets one bit per element in a mask. It then hands the mask and the values to the mask-taking
 * constructor, which refuses to build the object unless every bit is set. Element indices 0 to 6
 * are shared by the descriptor, childSerializers, deserialize, serialize and the mask bits, so all
 * five must stay aligned.
 */
package com.telvinex.app.network.swarm;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import java.util.Arrays;

import k6.i;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SwarmMetadata {
    public static final Companion Companion = new Companion();
    public final String cid;
    public final String gateway;

    public final byte[] symmetricKey;

    public final byte[] iv;
    public final long originalSize;
    public final String mime;
    public final String name;

    // seen is the bit mask of the fields read by the serializer; all seven are required.
    public SwarmMetadata(int seen, String cid, String gateway, byte[] symmetricKey, byte[] iv, long originalSize, String mime, String name) {
        // 127 is 1+2+4+8+16+32+64, one bit per element index 0 to 6. A decode that never saw
        // symmetricKey gives seen = 123, and 123 & 127 = 123, which is not 127, so this branch is
        // taken. Bits above the seventh are masked off and play no part.
        if (127 != (seen & 127)) {
            P_2.e(seen, 127, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no instance
            // is ever built with a field left unset.
            throw null;
        }
        this.cid = cid;
        this.gateway = gateway;
        this.symmetricKey = symmetricKey;
        this.iv = iv;
        this.originalSize = originalSize;
        this.mime = mime;
        this.name = name;
    }

    /**
     * No mask check is needed here, because the caller supplies every value directly.
     */
    public SwarmMetadata(String cid, String gateway, byte[] symmetricKey, byte[] iv, long originalSize, String mime, String name) {
        // A null cid, mime or name fails at construction; hashCode later calls cid.hashCode() and
        // name.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        this.cid = cid;
        this.gateway = gateway;
        this.symmetricKey = symmetricKey;
        this.iv = iv;
        this.originalSize = originalSize;
        this.mime = mime;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof SwarmMetadata) {
                SwarmMetadata swarmMetadata = (SwarmMetadata) obj;
                if (Intrinsics.areEqual(this.cid, swarmMetadata.cid)) {
                    if (Intrinsics.areEqual(this.gateway, swarmMetadata.gateway)) {
                        if (Intrinsics.areEqual(this.symmetricKey, swarmMetadata.symmetricKey)) {
                            // originalSize is compared with == as a primitive, while the other
                            // fields go through Intrinsics.areEqual, which accepts null on either
                            // side.
                            return Intrinsics.areEqual(this.iv, swarmMetadata.iv) && this.originalSize == swarmMetadata.originalSize && Intrinsics.areEqual(this.mime, swarmMetadata.mime) && Intrinsics.areEqual(this.name, swarmMetadata.name);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, starting from cid.hashCode()
        // * 31, so any field added to equals must also be fed in here to keep equal objects
        // hashing alike.
        int hashString = i.c(this.mime, J0_2.e(this.originalSize, J0_2.f(this.iv, J0_2.f(this.symmetricKey, i.c(this.gateway, this.cid.hashCode() * 31, 31), 31), 31), 31), 31);
        return this.name.hashCode() + hashString;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints a byte array by its contents, for example [1, 2, 3], rather than
        // by identity; a null array prints as null.
        String keyText = Arrays.toString(this.symmetricKey);
        String ivText = Arrays.toString(this.iv);
        StringBuilder sb = new StringBuilder("SwarmMetadata(cid=");
        sb.append(this.cid);
        sb.append(", gateway=");
        J0_2.z(sb, this.gateway, ", symmetricKey=", keyText, ", iv=");
        sb.append(ivText);
        sb.append(", originalSize=");
        sb.append(this.originalSize);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", name=");
        return J0_2.p(sb, this.name, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 7 and the index each addElement call assigns are what deserialize
            // switches on and serialize writes, so reordering these lines changes which value
            // lands in which field.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.swarm.SwarmMetadata", serializer, 7);
            // false marks the element as not optional; the constructor's mask check enforces the
            // same rule after decoding.
            pluginGeneratedSerialDescriptor.addElement("cid", false);
            pluginGeneratedSerialDescriptor.addElement("gateway", false);
            pluginGeneratedSerialDescriptor.addElement("symmetricKey", false);
            // pushAnnotation attaches to the element added just before it, so this annotation
            // belongs to symmetricKey and the next one belongs to iv; moving either call moves its
            // annotation.
            pluginGeneratedSerialDescriptor.pushAnnotation(new com.telvinex.app.network.mailbox.BinaryFieldAnnotation());
            pluginGeneratedSerialDescriptor.addElement("iv", false);
            pluginGeneratedSerialDescriptor.pushAnnotation(new com.telvinex.app.network.mailbox.BinaryFieldAnnotation());
            pluginGeneratedSerialDescriptor.addElement("originalSize", false);
            pluginGeneratedSerialDescriptor.addElement("mime", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: strings at 0, 1, 5 and 6, byte arrays at 2 and 3,
            // and a long at 4.
            return new KSerializer[]{stringSerializer, stringSerializer, ByteArraySerializer.INSTANCE, ByteArraySerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public final SwarmMetadata deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Locals change only when their index arrives; a field that never arrives stays null
            // or 0 here and is caught by the constructor's mask check.
            boolean reading = true;
            int seen = 0;
            String cid = null;
            String gateway = null;
            byte[] symmetricKey = null;
            byte[] iv = null;
            String mime = null;
            String name = null;
            long originalSize = 0L;
            while (reading) {
                // Elements are taken in whatever order the decoder yields them, and -1 signals
                // that none are left.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cid = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        gateway = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The last argument is the array already read for this index, which is
                        // null the first time, so a repeated element is decoded with the earlier
                        // value as its previous value.
                        symmetricKey = (byte[]) composite.decodeSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, symmetricKey);
                        seen |= 4;
                        break;
                    case 3:
                        iv = (byte[]) composite.decodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, iv);
                        seen |= 8;
                        break;
                    case 4:
                        originalSize = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        mime = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        name = composite.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 stops decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor validates seen, so a missing field is
            // reported only after the decoder has finished the object.
            composite.endStructure(serialDescriptor);
            return new SwarmMetadata(seen, cid, gateway, symmetricKey, iv, originalSize, mime, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * All seven elements are written unconditionally in index order, because none is optional
         * and shouldEncodeElementDefault never applies.
         */
        public final void serialize(Encoder encoder, SwarmMetadata swarmMetadata) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(swarmMetadata, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, swarmMetadata.cid);
            composite.encodeStringElement(serialDescriptor, 1, swarmMetadata.gateway);
            composite.encodeSerializableElement(serialDescriptor, 2, ByteArraySerializer.INSTANCE, swarmMetadata.symmetricKey);
            composite.encodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, swarmMetadata.iv);
            composite.encodeLongElement(serialDescriptor, 4, swarmMetadata.originalSize);
            composite.encodeStringElement(serialDescriptor, 5, swarmMetadata.mime);
            composite.encodeStringElement(serialDescriptor, 6, swarmMetadata.name);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point from the interface, and a value of any other type
            // fails at this cast with ClassCastException.
            serialize(encoder, (SwarmMetadata) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance created once in the static initializer of $serializer.
            return $serializer.INSTANCE;
        }
    }
}
