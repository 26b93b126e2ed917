/*
 * Models one call-signaling message as an immutable value with three required fields (callId,
 * kind, sdp) and seven nullable optional ones, serialized with kotlinx.serialization. The nested
 * $serializer decodes elements in any order and records each decoded element index as a bit in a
 * mask. It passes that mask to the masked constructor, which rejects input lacking a required
 * field and nulls every absent optional one. Encoding always writes the required fields and writes
 * an optional field only when it is non-null or the format asks for defaults. Companion returns
 * the single serializer instance.
 */
package com.telvinex.app.network.webrtc;

import kotlinx.serialization.UnknownFieldException;

import app.call.CallSignalType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import L6.P_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import U5.c_2;

import Y3.G0_2;

import kotlin.jvm.internal.Intrinsics;
import k6.i;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CallSignal {
    /**
     * Field declaration order differs from serialization order. The descriptor, the serializer
     * switch and the seen-mask bits all use callId, kind, sdp, sdpMid, sdpMLineIndex,
     * pqEncapsulatedKeyB64, antiReplayNonce, antiReplayTimestampMs, senderFingerprintHash and
     * videoEnabled as indices 0 to 9.
     */
    public final CallSignalType kind;
    public final String antiReplayNonce;
    public final Long antiReplayTimestampMs;
    public final String callId;
    public final String pqEncapsulatedKeyB64;
    public final String sdp;
    public final Integer sdpMLineIndex;
    public final String sdpMid;
    public final String senderFingerprintHash;
    public final Boolean videoEnabled;

    /**
     * Indexed by element position. Only slot 1, kind, holds a serializer: an EnumSerializer over
     * all CallSignalType constants under the serial name given here. The other slots stay null
     * because their serializers are chosen directly in childSerializers, deserialize and
     * serialize. Adding a field means growing this array in step with the descriptor.
     */
    public static final KSerializer[] serializers = {null, new EnumSerializer("com.telvinex.app.network.webrtc.CallSignal.Kind", CallSignalType.values()), null, null, null, null, null, null, null, null};
    public static final Companion Companion = new Companion();

    // Bits 0x20..0x200 of mask leave the matching optional field at null.
    public CallSignal(String callId, CallSignalType kind, String sdp, String pqEncapsulatedKeyB64, String antiReplayNonce, Long antiReplayTimestampMs, String senderFingerprintHash, Boolean videoEnabled, int mask) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        this.callId = callId;
        this.kind = kind;
        this.sdp = sdp;
        // sdpMid and sdpMLineIndex cannot be set through this constructor: they are always null
        // whatever the mask holds, and mask bits 1 to 16 are ignored.
        this.sdpMid = null;
        this.sdpMLineIndex = null;
        // Each set mask bit discards the matching argument. Example: mask 544 is 32 plus 512, so
        // pqEncapsulatedKeyB64 and videoEnabled become null while the nonce, timestamp and
        // fingerprint keep the values passed in. Mask 0 keeps every argument.
        this.pqEncapsulatedKeyB64 = (mask & 32) != 0 ? null : pqEncapsulatedKeyB64;
        this.antiReplayNonce = (mask & 64) != 0 ? null : antiReplayNonce;
        this.antiReplayTimestampMs = (mask & 128) != 0 ? null : antiReplayTimestampMs;
        this.senderFingerprintHash = (mask & 256) != 0 ? null : senderFingerprintHash;
        this.videoEnabled = (mask & 512) != 0 ? null : videoEnabled;
    }

    /**
     * Used by deserialize. Bit i of seen is set when element i was read from the input, so the
     * bits line up with descriptor indices 0 to 9.
     */
    public CallSignal(int seen, String callId, CallSignalType kind, String sdp, String sdpMid, Integer sdpMLineIndex, String pqEncapsulatedKeyB64, String antiReplayNonce, Long antiReplayTimestampMs, String senderFingerprintHash, Boolean videoEnabled) {
        // callId, kind and sdp are required
        if (7 != (seen & 7)) {
            // Example: seen 5 means callId (bit 1) and sdp (bit 4) were read but kind (bit 2) was
            // not, so 5 & 7 is 5 and this branch is taken. If the call here returns normally,
            // throw null still raises a NullPointerException, so no object is built without its
            // required fields.
            P_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.callId = callId;
        this.kind = kind;
        this.sdp = sdp;
        // An optional element that was absent and one that was present with an explicit null both
        // end up as null, so the two cases cannot be told apart after decoding. Bits 8 through
        // 0x200 match element indices 3 through 9.
        if ((seen & 8) == 0) {
            this.sdpMid = null;
        } else {
            this.sdpMid = sdpMid;
        }
        if ((seen & 0x10) == 0) {
            this.sdpMLineIndex = null;
        } else {
            this.sdpMLineIndex = sdpMLineIndex;
        }
        if ((seen & 0x20) == 0) {
            this.pqEncapsulatedKeyB64 = null;
        } else {
            this.pqEncapsulatedKeyB64 = pqEncapsulatedKeyB64;
        }
        if ((seen & 0x40) == 0) {
            this.antiReplayNonce = null;
        } else {
            this.antiReplayNonce = antiReplayNonce;
        }
        if ((seen & 0x80) == 0) {
            this.antiReplayTimestampMs = null;
        } else {
            this.antiReplayTimestampMs = antiReplayTimestampMs;
        }
        if ((seen & 0x100) == 0) {
            this.senderFingerprintHash = null;
        } else {
            this.senderFingerprintHash = senderFingerprintHash;
        }
        if ((seen & 0x200) == 0) {
            this.videoEnabled = null;
        } else {
            this.videoEnabled = videoEnabled;
        }
    }

    public final String getCallId() {
        return this.callId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallSignal)) {
            return false;
        }
        CallSignal callSignal = (CallSignal) other;
        // Compares all ten fields. kind is compared by reference, which suffices for enum
        // constants, and Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.callId, callSignal.callId) && this.kind == callSignal.kind && Intrinsics.areEqual(this.sdp, callSignal.sdp) && Intrinsics.areEqual(this.sdpMid, callSignal.sdpMid) && Intrinsics.areEqual(this.sdpMLineIndex, callSignal.sdpMLineIndex) && Intrinsics.areEqual(this.pqEncapsulatedKeyB64, callSignal.pqEncapsulatedKeyB64) && Intrinsics.areEqual(this.antiReplayNonce, callSignal.antiReplayNonce) && Intrinsics.areEqual(this.antiReplayTimestampMs, callSignal.antiReplayTimestampMs) && Intrinsics.areEqual(this.senderFingerprintHash, callSignal.senderFingerprintHash) && Intrinsics.areEqual(this.videoEnabled, callSignal.videoEnabled);
    }

    public int hashCode() {
        // The hash folds fields in serialization order, multiplying the running value by 31 before
        // adding the next field's hash and counting a null field as 0. The first step combines
        // callId and kind as (callId.hashCode() * 31 + kind.hashCode()) * 31 and passes that with
        // sdp to i.c. The same ten fields feed equals and this hash, so equal objects get equal
        // hashes.
        int sdpHash = i.c(this.sdp, (this.kind.hashCode() + (this.callId.hashCode() * 31)) * 31, 31);
        String sdpMid = this.sdpMid;
        int sdpMidHash = (sdpHash + (sdpMid == null ? 0 : sdpMid.hashCode())) * 31;
        Integer sdpMLineIndex = this.sdpMLineIndex;
        int sdpMLineIndexHash = (sdpMidHash + (sdpMLineIndex == null ? 0 : sdpMLineIndex.hashCode())) * 31;
        String pqEncapsulatedKeyB64 = this.pqEncapsulatedKeyB64;
        int pqKeyHash = (sdpMLineIndexHash + (pqEncapsulatedKeyB64 == null ? 0 : pqEncapsulatedKeyB64.hashCode())) * 31;
        String antiReplayNonce = this.antiReplayNonce;
        int nonceHash = (pqKeyHash + (antiReplayNonce == null ? 0 : antiReplayNonce.hashCode())) * 31;
        Long antiReplayTimestampMs = this.antiReplayTimestampMs;
        int timestampHash = (nonceHash + (antiReplayTimestampMs == null ? 0 : antiReplayTimestampMs.hashCode())) * 31;
        String senderFingerprintHash = this.senderFingerprintHash;
        int fingerprintHash = (timestampHash + (senderFingerprintHash == null ? 0 : senderFingerprintHash.hashCode())) * 31;
        Boolean videoEnabled = this.videoEnabled;
        return fingerprintHash + (videoEnabled != null ? videoEnabled.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in serialization order, with null fields shown as the text null.
        return "CallSignal(callId=" + this.callId + ", kind=" + this.kind + ", sdp=" + this.sdp + ", sdpMid=" + this.sdpMid + ", sdpMLineIndex=" + this.sdpMLineIndex + ", pqEncapsulatedKeyB64=" + this.pqEncapsulatedKeyB64 + ", antiReplayNonce=" + this.antiReplayNonce + ", antiReplayTimestampMs=" + this.antiReplayTimestampMs + ", senderFingerprintHash=" + this.senderFingerprintHash + ", videoEnabled=" + this.videoEnabled + ")";
    }

    /**
     * Singleton serializer for CallSignal. The static block builds its descriptor once, and
     * deserialize, serialize and childSerializers all depend on the element order set there.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer<CallSignal> {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Ten elements. The boolean passed to addElement marks whether an element is optional,
            // so only callId, kind and sdp are required. Reordering or inserting elements shifts
            // the indices used by the switch in deserialize, the element numbers in serialize, the
            // seen bits in the constructor and the slots of childSerializers and serializers,
            // which must all change together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.webrtc.CallSignal", serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("callId", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("sdp", false);
            pluginGeneratedSerialDescriptor.addElement("sdpMid", true);
            pluginGeneratedSerialDescriptor.addElement("sdpMLineIndex", true);
            pluginGeneratedSerialDescriptor.addElement("pqEncapsulatedKeyB64", true);
            pluginGeneratedSerialDescriptor.addElement("antiReplayNonce", true);
            pluginGeneratedSerialDescriptor.addElement("antiReplayTimestampMs", true);
            pluginGeneratedSerialDescriptor.addElement("senderFingerprintHash", true);
            pluginGeneratedSerialDescriptor.addElement("videoEnabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order: StringSerializer for callId
            // and sdp, the cached enum serializer for kind, and for each of the seven optional
            // elements its base serializer passed through G0_2.a.
            KSerializer<?>[] cachedSerializers = CallSignal.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, cachedSerializers[1], stringSerializer, G0_2.a(stringSerializer), G0_2.a(IntSerializer.INSTANCE), G0_2.a(stringSerializer), G0_2.a(stringSerializer), G0_2.a(LongSerializer.INSTANCE), G0_2.a(stringSerializer), G0_2.a(BooleanSerializer.INSTANCE)};
        }

        @Override
        public CallSignal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // This beginStructure is closed by endStructure after the loop, and the decoder stays
            // inside this structure until then.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<?>[] cachedSerializers = CallSignal.serializers;
            String callId = null;
            CallSignalType kind = null;
            String sdp = null;
            String sdpMid = null;
            Integer sdpMLineIndex = null;
            String pqEncapsulatedKeyB64 = null;
            String antiReplayNonce = null;
            Long antiReplayTimestampMs = null;
            String senderFingerprintHash = null;
            Boolean videoEnabled = null;
            // Bit i is set once element i has been read. Example: input carrying callId, kind, sdp
            // and videoEnabled gives seen = 1 + 2 + 4 + 512 = 519. 519 & 7 is 7, so construction
            // succeeds with videoEnabled kept and the other six optional fields null.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and the loop runs until decodeElementIndex
                // returns -1, the end marker. If an element appears twice, the later value wins.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        callId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = (CallSignalType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, cachedSerializers[1], kind);
                        seen |= 2;
                        break;
                    case 2:
                        sdp = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Nullable decoding accepts an explicit null. The bit is set anyway, and
                        // the constructor then stores null just as for an absent element.
                        sdpMid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sdpMid);
                        seen |= 8;
                        break;
                    case 4:
                        sdpMLineIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, sdpMLineIndex);
                        seen |= 16;
                        break;
                    case 5:
                        pqEncapsulatedKeyB64 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, pqEncapsulatedKeyB64);
                        seen |= 32;
                        break;
                    case 6:
                        antiReplayNonce = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, antiReplayNonce);
                        seen |= 64;
                        break;
                    case 7:
                        antiReplayTimestampMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, antiReplayTimestampMs);
                        seen |= 128;
                        break;
                    case 8:
                        senderFingerprintHash = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, senderFingerprintHash);
                        seen |= 256;
                        break;
                    case 9:
                        videoEnabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, videoEnabled);
                        seen |= 512;
                        break;
                    default:
                        // Any index other than -1 or 0 to 9 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The masked constructor performs the required-field check, so a missing callId, kind
            // or sdp fails there rather than in this loop.
            return new CallSignal(seen, callId, kind, sdp, sdpMid, sdpMLineIndex, pqEncapsulatedKeyB64, antiReplayNonce, antiReplayTimestampMs, senderFingerprintHash, videoEnabled);
        }

        @Override
        public void serialize(Encoder encoder, CallSignal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = compositeEncoder;
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.callId);
            elementEncoder.encodeSerializableElement(serialDescriptor, 1, CallSignal.serializers[1], value.kind);
            elementEncoder.encodeStringElement(serialDescriptor, 2, value.sdp);
            // Optional fields are written when non-null or when defaults must be encoded
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.sdpMid != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.sdpMid);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.sdpMLineIndex != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.sdpMLineIndex);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.pqEncapsulatedKeyB64 != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.pqEncapsulatedKeyB64);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.antiReplayNonce != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.antiReplayNonce);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.antiReplayTimestampMs != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, value.antiReplayTimestampMs);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.senderFingerprintHash != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.senderFingerprintHash);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.videoEnabled != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.videoEnabled);
            }
            // When the format does not ask for defaults, a null optional field is left out.
            // deserialize then leaves its bit clear and the masked constructor restores the same
            // null, so a round trip yields an equal CallSignal.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // CallSignal is not generic, so this returns a shared static value rather than
            // per-parameter serializers.
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Public way to obtain the serializer. It always returns the same INSTANCE, so its
         * descriptor is built only once.
         */
        public final KSerializer<CallSignal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
