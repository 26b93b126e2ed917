/*
 * Holds a fetch request: a fixed "FETCH" type, a recipient public key, a millisecond timestamp and
 * its signature, all required on the wire. The three-argument constructor builds outgoing
 * requests. The mask-taking constructor is used by $serializer.deserialize, which reads the four
 * elements in any order and rejects input missing any of them. serialize writes all four in index
 * order under the snake_case names from the descriptor. The shape matches AckRequest without its
 * ids list.
 */
package com.telvinex.app.network.mailbox;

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

public final class MailboxClient$FetchRequest {
   public static final Companion Companion = new Companion();
   public final String type;
   public final String recipientPubkey;
   public final long timestampMs;
   public final String timestampSig;

   // Deserialization constructor: all four fields are required, so every bit of seenFields must be set.
   public MailboxClient$FetchRequest(int seenFields, String type, String recipientPubkey, long timestampMs, String timestampSig) {
      // 0xf keeps four bits: type=1, recipient_pubkey=2, timestamp_ms=4, timestamp_sig=8. Example:
      // input with only type and recipient_pubkey yields 3, and 3 != 15 takes the failure branch
      // before any field is assigned.
      if (15 != (seenFields & 0xf)) {
         P_2.e(seenFields, 15, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      this.recipientPubkey = recipientPubkey;
      this.timestampMs = timestampMs;
      this.timestampSig = timestampSig;
   }

   /**
    * Outgoing constructor with type fixed to "FETCH". Unlike AckRequest's constructor it performs
    * no null check, so recipientPubkey and timestampSig are stored exactly as passed.
    */
   public MailboxClient$FetchRequest(long timestampMs, String recipientPubkey, String timestampSig) {
      this.type = "FETCH";
      this.recipientPubkey = recipientPubkey;
      this.timestampMs = timestampMs;
      this.timestampSig = timestampSig;
   }

   /**
    * Compares type, recipientPubkey, timestampMs and timestampSig in that order and returns false
    * at the first difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$FetchRequest)) {
         return false;
      }
      MailboxClient$FetchRequest request = (MailboxClient$FetchRequest) o;
      if (!Intrinsics.areEqual(type, request.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(recipientPubkey, request.recipientPubkey)) {
         return false;
      }
      if (timestampMs != request.timestampMs) {
         return false;
      }
      if (!Intrinsics.areEqual(timestampSig, request.timestampSig)) {
         return false;
      }
      return true;
   }

   /**
    * Starts from type's hash times 31 and passes the value through steps for recipientPubkey and
    * timestampMs. It then adds timestampSig.hashCode() directly, so type and timestampSig must be
    * non-null for this to work.
    */
   @Override
   public final int hashCode() {
      int typeHash = type.hashCode() * 31;
      int recipientHash = i.c(recipientPubkey, typeHash, 31);
      int timestampHash = J0_2.e(timestampMs, recipientHash, 31);
      return timestampSig.hashCode() + timestampHash;
   }

   /**
    * The labels use the wire names recipient_pubkey, timestamp_ms and timestamp_sig.
    */
   @Override
   public final String toString() {
      return J0_2.p(new StringBuilder("FetchRequest(type=").append(type).append(", recipient_pubkey=").append(recipientPubkey)
            .append(", timestamp_ms=").append(timestampMs).append(", timestamp_sig="), timestampSig, ")");
   }

   /**
    * Singleton serializer whose descriptor drives both encode and decode.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Registers four required elements (false) with the same names and order as AckRequest's
         // first four. Order sets the mask bits 1, 2, 4 and 8.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.FetchRequest", INSTANCE, 4);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_pubkey", false);
         serialDescriptor.addElement("timestamp_ms", false);
         serialDescriptor.addElement("timestamp_sig", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Reads elements until decodeElementIndex returns -1, setting one bit each. Absent elements
       * stay null or 0L and are rejected by the constructor's mask check, and any index above 3
       * throws UnknownFieldException.
       */
      @Override
      public final MailboxClient$FetchRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int i = 0;
         String typeDecoded = null;
         String recipientPubkeyDecoded = null;
         String timestampSigDecoded = null;
         long timestampMsDecoded = 0L;

         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  typeDecoded = input.decodeStringElement(descriptor, 0);
                  i |= 1;
                  break;
               case 1:
                  recipientPubkeyDecoded = input.decodeStringElement(descriptor, 1);
                  i |= 2;
                  break;
               case 2:
                  timestampMsDecoded = input.decodeLongElement(descriptor, 2);
                  i |= 4;
                  break;
               case 3:
                  timestampSigDecoded = input.decodeStringElement(descriptor, 3);
                  i |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new MailboxClient$FetchRequest(i, typeDecoded, recipientPubkeyDecoded, timestampMsDecoded, timestampSigDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes all four elements unconditionally in index order, since every one is required when
       * read back.
       */
      public final void serialize(Encoder encoder, MailboxClient$FetchRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CompositeEncoder elementEncoder = output;
         elementEncoder.encodeStringElement(descriptor, 0, value.type);
         elementEncoder.encodeStringElement(descriptor, 1, value.recipientPubkey);
         elementEncoder.encodeLongElement(descriptor, 2, value.timestampMs);
         elementEncoder.encodeStringElement(descriptor, 3, value.timestampSig);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$FetchRequest) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns serializers in descriptor order: string, string, long for timestamp_ms, string.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   /**
    * serializer() returns the shared $serializer.INSTANCE.
    */
   public static final class Companion {
      public static final KSerializer<MailboxClient$FetchRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
