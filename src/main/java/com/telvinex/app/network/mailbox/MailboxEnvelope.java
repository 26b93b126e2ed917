/*
 * Represents one encrypted mailbox message with nine fields and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes the nine elements in a fixed
 * index order and reads them in whatever order the decoder yields them. Each element it finds sets
 * one bit in a mask, and that mask goes to the first constructor. That constructor requires the
 * six leading fields and fills in defaults for the three optional ones: msgType 0, kind "chat",
 * senderIdentity null. Writing may leave those optional fields out when they hold their defaults,
 * so an omitted field reads back as the same default. The second constructor applies the same
 * defaults from a caller-supplied bitmask of omitted arguments.
 */
package com.telvinex.app.network.mailbox;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import L6.P_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import U5.c_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A single encrypted message as stored in a mailbox.
 */
public final class MailboxEnvelope {
    public final String senderTag;
    public final String messageId;
    /**
     * Required element index 2; unlike msgType it has no default and must appear in every encoded
     * envelope.
     */
    public final int chainIndex;
    public final byte[] nonce;
    public final byte[] tag;
    public final byte[] ciphertext;
    /**
     * Optional element 6; reads as 0 when absent from the input.
     */
    public final int msgType;
    /**
     * Optional element 7; reads as "chat" when absent, and the serializer treats "chat" as the
     * value it may leave out.
     */
    public final String kind;
    /**
     * Optional element 8 and the only nullable field; null when absent from the input.
     */
    public final byte[] senderIdentity;
    public static final Companion Companion = new Companion();

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The element names added below get indices 0 to 8 in the order they are added;
            // deserialize, serialize and childSerializers all rely on that order.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxEnvelope", INSTANCE, 9);
            // The second argument marks whether the element is optional: the first six are
            // required, the last three are optional.
            descriptorBuilder.addElement("senderTag", false);
            descriptorBuilder.addElement("messageId", false);
            descriptorBuilder.addElement("chainIndex", false);
            descriptorBuilder.addElement("nonce", false);
            // pushAnnotation attaches to the element added just before it, so nonce, tag,
            // ciphertext and senderIdentity carry BinaryFieldAnnotation.
            descriptorBuilder.pushAnnotation(new BinaryFieldAnnotation());
            descriptorBuilder.addElement("tag", false);
            descriptorBuilder.pushAnnotation(new BinaryFieldAnnotation());
            descriptorBuilder.addElement("ciphertext", false);
            descriptorBuilder.pushAnnotation(new BinaryFieldAnnotation());
            descriptorBuilder.addElement("msgType", true);
            descriptorBuilder.addElement("kind", true);
            descriptorBuilder.addElement("senderIdentity", true);
            descriptorBuilder.pushAnnotation(new BinaryFieldAnnotation());
            descriptor = descriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final MailboxEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bit i is set when element i is read; the constructor uses this mask to check the
            // required fields and choose defaults.
            int seen = 0;
            int reading = 1;
            String senderTag = null;
            String messageId = null;
            byte[] nonce = null;
            byte[] tag = null;
            byte[] ciphertext = null;
            String kind = null;
            byte[] senderIdentity = null;
            int chainIndex = 0;
            int msgType = 0;
            while(reading != 0) {
                // Elements may arrive in any order; -1 marks the end of the structure.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        senderTag = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        messageId = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        chainIndex = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        nonce = (byte[])composite.decodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, nonce);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        tag = (byte[])composite.decodeSerializableElement(serialDescriptor, 4, ByteArraySerializer.INSTANCE, tag);
                        seen |= 0x10;
                        break;
                    }
                    case 5: {
                        ciphertext = (byte[])composite.decodeSerializableElement(serialDescriptor, 5, ByteArraySerializer.INSTANCE, ciphertext);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        msgType = composite.decodeIntElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        kind = composite.decodeStringElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    }
                    case 8: {
                        // Decoded as nullable, so an explicit null in the input is accepted and
                        // still counts as present.
                        senderIdentity = (byte[])composite.decodeNullableSerializableElement(serialDescriptor, 8, ByteArraySerializer.INSTANCE, senderIdentity);
                        seen |= 0x100;
                        break;
                    }
                    default: {
                        // An index outside 0 to 8 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // Fields never seen are still null or 0 here; the constructor decides whether that is
            // an error or a default.
            return new MailboxEnvelope(seen, senderTag, messageId, chainIndex, nonce, tag, ciphertext, msgType, kind, senderIdentity);
        }

        public final void serialize(Encoder encoder, MailboxEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CompositeEncoder output = composite;
            // The six required elements are written unconditionally, in index order.
            output.encodeStringElement(serialDescriptor, 0, value.senderTag);
            output.encodeStringElement(serialDescriptor, 1, value.messageId);
            output.encodeIntElement(serialDescriptor, 2, value.chainIndex);
            ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
            output.encodeSerializableElement(serialDescriptor, 3, bytesSerializer, value.nonce);
            output.encodeSerializableElement(serialDescriptor, 4, bytesSerializer, value.tag);
            output.encodeSerializableElement(serialDescriptor, 5, bytesSerializer, value.ciphertext);
            // Optional fields are written only when they differ from their defaults
            boolean encodeMsgType = output.shouldEncodeElementDefault(serialDescriptor, 6);
            int msgType = value.msgType;
            // For example, an envelope with msgType 0, kind "chat" and null senderIdentity writes
            // only elements 0 to 5 when these checks are false, and reading it back restores the
            // same three defaults.
            if (encodeMsgType || msgType != 0) {
                output.encodeIntElement(serialDescriptor, 6, msgType);
            }
            boolean encodeKind = output.shouldEncodeElementDefault(serialDescriptor, 7);
            String kind = value.kind;
            if (encodeKind || !Intrinsics.areEqual(kind, "chat")) {
                output.encodeStringElement(serialDescriptor, 7, kind);
            }
            boolean encodeSenderIdentity = output.shouldEncodeElementDefault(serialDescriptor, 8);
            byte[] senderIdentity = value.senderIdentity;
            if (encodeSenderIdentity || senderIdentity != null) {
                // Written through the nullable path, so a null identity can be encoded when the
                // check demands it.
                output.encodeNullableSerializableElement(serialDescriptor, 8, bytesSerializer, senderIdentity);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MailboxEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            ByteArraySerializer bytesSerializer = ByteArraySerializer.INSTANCE;
            // One serializer per element, in index order; only senderIdentity's is nullable,
            // matching the decode call for element 8.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, bytesSerializer, bytesSerializer, bytesSerializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(bytesSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return MailboxEnvelope.$serializer.descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton; no new serializer is created per call.
         */
        public static final KSerializer<MailboxEnvelope> serializer() {
            return MailboxEnvelope.$serializer.INSTANCE;
        }
    }

    public final byte[] getCiphertext() {
        return this.ciphertext;
    }

    public final byte[] getNonce() {
        return this.nonce;
    }

    public final byte[] getTag() {
        return this.tag;
    }

    public final int getChainIndex() {
        return this.chainIndex;
    }

    public final int getMsgType() {
        return this.msgType;
    }

    /**
     * Used by deserialize: seen is the bitmask of elements actually read.
     */
    public MailboxEnvelope(int seen, String senderTag, String messageId, int chainIndex, byte[] nonce, byte[] tag, byte[] ciphertext, int msgType, String kind, byte[] senderIdentity) {
        // The first six fields are required
        if(63 != (seen & 0x3F)) {
            P_2.e(seen, 0x3F, MailboxEnvelope.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.senderTag = senderTag;
        this.messageId = messageId;
        this.chainIndex = chainIndex;
        this.nonce = nonce;
        this.tag = tag;
        this.ciphertext = ciphertext;
        // An absent element takes its default here even though the decoder passed a placeholder 0
        // or null.
        if((seen & 0x40) == 0) {
            this.msgType = 0;
        }
        else {
            this.msgType = msgType;
        }
        if((seen & 0x80) == 0) {
            this.kind = "chat";
        }
        else {
            this.kind = kind;
        }
        if((seen & 0x100) == 0) {
            this.senderIdentity = null;
            return;
        }
        this.senderIdentity = senderIdentity;
    }

    /**
     * Here a set bit in mask means the caller omitted that argument: 0x40 resets msgType to 0,
     * 0x80 sets kind to "chat", 0x100 clears senderIdentity.
     */
    public MailboxEnvelope(String senderTag, String messageId, int chainIndex, byte[] nonce, byte[] tag, byte[] ciphertext, int msgType, String kind, byte[] senderIdentity, int mask) {
        if((mask & 0x40) != 0) {
            msgType = 0;
        }
        if((mask & 0x80) != 0) {
            kind = "chat";
        }
        if((mask & 0x100) != 0) {
            senderIdentity = null;
        }
        // Null checks run after the defaults are applied, so kind may be passed as null when bit
        // 0x80 is set.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.senderTag = senderTag;
        this.messageId = messageId;
        this.chainIndex = chainIndex;
        this.nonce = nonce;
        this.tag = tag;
        this.ciphertext = ciphertext;
        this.msgType = msgType;
        this.kind = kind;
        this.senderIdentity = senderIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MailboxEnvelope)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.senderTag, ((MailboxEnvelope)other).senderTag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.messageId, ((MailboxEnvelope)other).messageId)) {
            return false;
        }
        if(this.chainIndex != ((MailboxEnvelope)other).chainIndex) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nonce, ((MailboxEnvelope)other).nonce)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tag, ((MailboxEnvelope)other).tag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.ciphertext, ((MailboxEnvelope)other).ciphertext)) {
            return false;
        }
        if(this.msgType != ((MailboxEnvelope)other).msgType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.kind, ((MailboxEnvelope)other).kind)) {
            return false;
        }
        return Intrinsics.areEqual(this.senderIdentity, ((MailboxEnvelope)other).senderIdentity);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies the running total by 31, so the same
        // values in different fields give different results; a null senderIdentity adds 0.
        int result = this.senderTag.hashCode() * 31;
        result = (result + this.messageId.hashCode()) * 31;
        result = (result + this.chainIndex) * 31;
        result = (result + Arrays.hashCode(this.nonce)) * 31;
        result = (result + Arrays.hashCode(this.tag)) * 31;
        result = (result + Arrays.hashCode(this.ciphertext)) * 31;
        result = (result + this.msgType) * 31;
        result = (result + this.kind.hashCode()) * 31;
        byte[] identity = this.senderIdentity;
        return result + (identity == null ? 0 : Arrays.hashCode(identity));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte value, so the output contains the full nonce, tag and
        // ciphertext; a null senderIdentity prints as "null".
        String nonceText = Arrays.toString(this.nonce);
        String tagText = Arrays.toString(this.tag);
        String ciphertextText = Arrays.toString(this.ciphertext);
        String senderIdentityText = Arrays.toString(this.senderIdentity);
        StringBuilder builder = new StringBuilder("MailboxEnvelope(senderTag=");
        builder.append(this.senderTag);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", chainIndex=");
        builder.append(this.chainIndex);
        builder.append(", nonce=");
        builder.append(nonceText);
        builder.append(", tag=");
        builder.append(tagText);
        builder.append(", ciphertext=");
        builder.append(ciphertextText);
        builder.append(", msgType=");
        builder.append(this.msgType);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", senderIdentity=");
        builder.append(senderIdentityText);
        builder.append(")");
        return builder.toString();
    }
}
