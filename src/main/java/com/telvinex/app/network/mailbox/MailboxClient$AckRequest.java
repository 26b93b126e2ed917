/*
 * Holds an acknowledgement request and converts it to and from a structured format through
 * kotlinx.serialization. The request carries a fixed "ACK" type tag, a recipient public key, a
 * millisecond timestamp with its signature, and a list of ids. The nested $serializer writes all
 * five elements in index order under the snake_case names registered in its descriptor. On
 * reading, it accepts the elements in any order, records each one it sees as a bit, and hands that
 * mask to the mask-checking constructor, which rejects incomplete input. Companion.serializer()
 * exposes the one shared serializer instance, and equals, hashCode and toString cover every field
 * including type.
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$AckRequest {
   public static final Companion Companion = new Companion();
   /**
    * Indexed by element position. Only ids (index 4) needs a prebuilt list-of-strings serializer,
    * so the other four slots hold null. deserialize, serialize and childSerializers all read slot
    * 4 from this array, so its position must stay in step with the descriptor.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   public final String type;
   public final String recipientPubkey;
   public final long timestampMs;
   public final String timestampSig;
   public final List<String> ids;

   // Deserialization constructor: all five fields are required, so every bit of seenFields must be set.
   public MailboxClient$AckRequest(int seenFields, String type, String recipientPubkey, long timestampMs, String timestampSig, List<String> ids) {
      // 0x1f keeps the five low bits, one per element in descriptor order: type=1,
      // recipient_pubkey=2, timestamp_ms=4, timestamp_sig=8, ids=16. Example: input lacking
      // timestamp_sig yields 1|2|4|16 = 23, and 23 != 31 takes the failure branch before any field
      // is assigned.
      if (31 != (seenFields & 0x1f)) {
         P_2.e(seenFields, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      this.recipientPubkey = recipientPubkey;
      this.timestampMs = timestampMs;
      this.timestampSig = timestampSig;
      this.ids = ids;
   }

   /**
    * Builds an outgoing request with type fixed to "ACK" instead of taken from the caller. Only
    * ids is null-checked; recipientPubkey and timestampSig are stored as given.
    */
   public MailboxClient$AckRequest(String recipientPubkey, long timestampMs, String timestampSig, ArrayList<String> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      this.type = "ACK";
      this.recipientPubkey = recipientPubkey;
      this.timestampMs = timestampMs;
      this.timestampSig = timestampSig;
      this.ids = ids;
   }

   /**
    * Compares type, recipientPubkey, timestampMs, timestampSig and ids in that order and returns
    * at the first mismatch. ids uses list equality, so two requests match only if they hold the
    * same ids in the same order.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$AckRequest)) {
         return false;
      }
      MailboxClient$AckRequest request = (MailboxClient$AckRequest) o;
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
      if (!Intrinsics.areEqual(ids, request.ids)) {
         return false;
      }
      return true;
   }

   /**
    * Starts from type's hash times 31 and passes the running value through one step each for
    * recipientPubkey, timestampMs and timestampSig. It then adds ids' hash. type and ids are
    * dereferenced directly, so both must be non-null here.
    */
   @Override
   public final int hashCode() {
      int typeHash = type.hashCode() * 31;
      int recipientHash = i.c(recipientPubkey, typeHash, 31);
      int timestampHash = J0_2.e(timestampMs, recipientHash, 31);
      int signatureHash = i.c(timestampSig, timestampHash, 31);
      return ids.hashCode() + signatureHash;
   }

   /**
    * The labels use the wire names (recipient_pubkey, timestamp_ms, timestamp_sig), not the Java
    * field names.
    */
   @Override
   public final String toString() {
      return "AckRequest(type=" + type + ", recipient_pubkey=" + recipientPubkey + ", timestamp_ms=" + timestampMs
            + ", timestamp_sig=" + timestampSig + ", ids=" + ids + ")";
   }

   /**
    * Single shared serializer for the request. The descriptor built in the static block is used
    * for both encoding and decoding, so the order of addElement calls must match the switch
    * indices in deserialize and the index arguments in serialize.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Declares exactly five elements under the dotted nested-class serial name. Each
         // addElement passes false, marking the element required, which is why the mask-checking
         // constructor demands all five bits.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.AckRequest", INSTANCE, 5);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_pubkey", false);
         serialDescriptor.addElement("timestamp_ms", false);
         serialDescriptor.addElement("timestamp_sig", false);
         serialDescriptor.addElement("ids", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Loops on decodeElementIndex until it returns -1 (end of structure), so elements may arrive
       * in any order. An index outside 0..4 raises UnknownFieldException. An absent element keeps
       * its null or 0 starting value and is caught only by the constructor's mask check.
       */
      @Override
      public final MailboxClient$AckRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = MailboxClient$AckRequest.$childSerializers;
         boolean decoding = true;
         int i = 0;
         String typeDecoded = null;
         String recipientPubkeyDecoded = null;
         long timestampMsDecoded = 0L;
         String timestampSigDecoded = null;
         List idsDecoded = null;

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
               case 4:
                  idsDecoded = (List)input.decodeSerializableElement(descriptor, 4, childSerializers[4], idsDecoded);
                  i |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // endStructure runs after the loop and before construction, so the decoder finishes the
         // enclosing object even if the mask check then fails.
         input.endStructure(descriptor);
         return new MailboxClient$AckRequest(i, typeDecoded, recipientPubkeyDecoded, timestampMsDecoded, timestampSigDecoded, idsDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes every element unconditionally in index order 0..4. Unlike the response types, there
       * is no default-skipping, because all five elements are required on read.
       */
      public final void serialize(Encoder encoder, MailboxClient$AckRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CompositeEncoder elementEncoder = output;
         elementEncoder.encodeStringElement(descriptor, 0, value.type);
         elementEncoder.encodeStringElement(descriptor, 1, value.recipientPubkey);
         elementEncoder.encodeLongElement(descriptor, 2, value.timestampMs);
         elementEncoder.encodeStringElement(descriptor, 3, value.timestampSig);
         elementEncoder.encodeSerializableElement(descriptor, 4, MailboxClient$AckRequest.$childSerializers[4], value.ids);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$AckRequest) o);
      }

      /**
       * Returns one serializer per element in descriptor order: strings at 0, 1 and 3, a long for
       * timestamp_ms at 2, and the shared string-list serializer from $childSerializers at 4.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = MailboxClient$AckRequest.$childSerializers;
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, childSerializers[4]};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   /**
    * serializer() returns $serializer.INSTANCE, so every caller shares one serializer and its
    * descriptor.
    */
   public static final class Companion {
      public static final KSerializer<MailboxClient$AckRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
