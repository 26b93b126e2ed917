/*
 * Models a four-field request (type, recipientPubkey, timestampMs and timestampSig) and converts
 * it to and from kotlinx.serialization structures. Code that builds one uses the three-argument
 * constructor, which fixes type to REQUEST_UPLOAD_TOKEN. The nested $serializer writes all four
 * elements under snake_case wire names. On reading, it records each element in a bit mask, and the
 * mask-taking constructor requires that mask to be complete. Indices 0 to 3 must stay the same
 * across the descriptor, childSerializers, deserialize and serialize.
 */
package com.telvinex.app.network.swarm;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import k6.i;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SwarmUploadClient$TokenRequest {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String recipientPubkey;
    public final long timestampMs;
    public final String timestampSig;

    // seen is the bit mask of the fields read by the serializer; all four are required.
    public SwarmUploadClient$TokenRequest(int seen, String type, String recipientPubkey, long timestampMs, String timestampSig) {
        // 15 covers bits 1, 2, 4 and 8, one for each index 0 to 3. A decode that never saw
        // timestamp_sig gives seen = 7, and 7 & 15 = 7, which is not 15, so construction stops
        // here.
        if (15 != (seen & 15)) {
            P_2.e(seen, 15, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no partly
            // filled request is produced.
            throw null;
        }
        this.type = type;
        this.recipientPubkey = recipientPubkey;
        this.timestampMs = timestampMs;
        this.timestampSig = timestampSig;
    }

    /**
     * The parameter order is timestampMs, recipientPubkey, timestampSig, which differs from the
     * field order, so positional arguments must follow this signature. type is always set to the
     * same constant.
     */
    public SwarmUploadClient$TokenRequest(long timestampMs, String recipientPubkey, String timestampSig) {
        this.timestampMs = timestampMs;
        this.recipientPubkey = recipientPubkey;
        this.timestampSig = timestampSig;
        this.type = "REQUEST_UPLOAD_TOKEN";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SwarmUploadClient$TokenRequest) {
            SwarmUploadClient$TokenRequest tokenRequest = (SwarmUploadClient$TokenRequest) obj;
            if (Intrinsics.areEqual(this.type, tokenRequest.type)) {
                // timestampMs is compared as a primitive, and the three strings are compared
                // through Intrinsics.areEqual.
                return Intrinsics.areEqual(this.recipientPubkey, tokenRequest.recipientPubkey) && this.timestampMs == tokenRequest.timestampMs && Intrinsics.areEqual(this.timestampSig, tokenRequest.timestampSig);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type.hashCode() and timestampSig.hashCode() are called directly, so both must be
        // non-null. Fields are folded with type first and timestampSig last.
        return this.timestampSig.hashCode() + J0_2.e(this.timestampMs, i.c(this.recipientPubkey, this.type.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The labels use the wire names recipient_pubkey, timestamp_ms and timestamp_sig rather
        // than the Java field names.
        StringBuilder sb = new StringBuilder("TokenRequest(type=");
        sb.append(this.type);
        sb.append(", recipient_pubkey=");
        sb.append(this.recipientPubkey);
        sb.append(", timestamp_ms=");
        sb.append(this.timestampMs);
        sb.append(", timestamp_sig=");
        return J0_2.p(sb, this.timestampSig, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names given to addElement are what formats read and write, so a Java field can
            // be renamed without changing the encoding, but changing a string here changes the
            // wire format.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.swarm.SwarmUploadClient.TokenRequest", serializer, 4);
            // false on each of the four elements makes every one required, matching the mask of 15
            // in the constructor.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("recipient_pubkey", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp_ms", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp_sig", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SwarmUploadClient$TokenRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String type = null;
            String recipientPubkey = null;
            String timestampSig = null;
            long timestampMs = 0;
            while (reading) {
                // Elements are handled as they arrive, in any order, and -1 ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    recipientPubkey = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    timestampMs = composite.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than 0 to 3 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    timestampSig = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            // The structure is closed before the mask is checked, so the decoder finishes the
            // object first.
            composite.endStructure(serialDescriptor);
            return new SwarmUploadClient$TokenRequest(seen, type, recipientPubkey, timestampMs, timestampSig);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * All four elements are written in index order, including type, so a request built in code
         * always carries its constant type.
         */
        public final void serialize(Encoder encoder, SwarmUploadClient$TokenRequest tokenRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tokenRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, tokenRequest.type);
            composite.encodeStringElement(serialDescriptor, 1, tokenRequest.recipientPubkey);
            composite.encodeLongElement(serialDescriptor, 2, tokenRequest.timestampMs);
            composite.encodeStringElement(serialDescriptor, 3, tokenRequest.timestampSig);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point from the interface; a value of another type fails at
            // this cast with ClassCastException.
            serialize(encoder, (SwarmUploadClient$TokenRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public static final KSerializer<SwarmUploadClient$TokenRequest> serializer() {
            // Returns the single serializer instance made once in the static initializer.
            return $serializer.INSTANCE;
        }
    }
}
