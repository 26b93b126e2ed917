/*
 * Carries a mailbox REGISTER body together with its kotlinx.serialization serializer. The
 * serializer writes the four fields in declaration order under snake_case names. It reads them
 * back in any order, recording each one it sees in a bit mask. All four fields are required.
 * Callers build a request with the three-argument constructor and get the serializer through
 * Companion.serializer().
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;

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

/**
 * Wire body for a REGISTER call: the same signed timestamp as FETCH, over
 * "lattice-register-v2|ts". The three-argument constructor fixes type to "REGISTER".
 */
public final class MailboxClient$RegisterRequest {
   public static final Companion Companion = new Companion();
   public final String type;
   public final String recipientPubkey;
   public final long timestampMs;
   public final String timestampSig;

   public MailboxClient$RegisterRequest(String type, String recipientPubkey, long timestampMs, String timestampSig) {
      this.type = type;
      this.recipientPubkey = recipientPubkey;
      this.timestampMs = timestampMs;
      this.timestampSig = timestampSig;
   }

   /**
    * The argument order differs from the four-argument constructor, with the timestamp first.
    * recipientPubkey and timestampSig are both strings, so swapping them compiles without
    * complaint.
    */
   public MailboxClient$RegisterRequest(long timestampMs, String recipientPubkey, String timestampSig) {
      this("REGISTER", recipientPubkey, timestampMs, timestampSig);
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name and the order of the addElement calls fix the wire shape. Indices 0 to
         // 3 in serialize, deserialize and childSerializers follow this order.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.RegisterRequest", INSTANCE, 4);
         // false marks each element as not optional, so a body that lacks it is not filled with a
         // default.
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_pubkey", false);
         serialDescriptor.addElement("timestamp_ms", false);
         serialDescriptor.addElement("timestamp_sig", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final MailboxClient$RegisterRequest deserialize(Decoder decoder) {
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String type = null;
         String recipientPubkey = null;
         long timestampMs = 0L;
         String timestampSig = null;
         // Bit i of seen is set when element i is read, so reading all four gives 0b1111 = 15. For
         // example, a body without timestamp_sig leaves seen = 7.
         int seen = 0;
         // decodeElementIndex returns -1 once the structure has no more elements. Fields may come
         // in any order, and a repeated field keeps its last value.
         for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
            switch (index) {
               case 0: type = input.decodeStringElement(descriptor, 0); seen |= 1; break;
               case 1: recipientPubkey = input.decodeStringElement(descriptor, 1); seen |= 2; break;
               case 2: timestampMs = input.decodeLongElement(descriptor, 2); seen |= 4; break;
               case 3: timestampSig = input.decodeStringElement(descriptor, 3); seen |= 8; break;
               // An index outside 0 to 3 is rejected rather than skipped.
               default: throw new UnknownFieldException(index);
            }
         }
         input.endStructure(descriptor);
         // When any bit is missing, the mask goes to P_2.e together with 15 and the descriptor.
         // The request is built only if that call returns.
         if (seen != 15) {
            P_2.e(seen, 15, descriptor);
         }
         return new MailboxClient$RegisterRequest(type, recipientPubkey, timestampMs, timestampSig);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         MailboxClient$RegisterRequest value = (MailboxClient$RegisterRequest) o;
         Intrinsics.checkNotNullParameter(value, "value");
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.type);
         output.encodeStringElement(descriptor, 1, value.recipientPubkey);
         output.encodeLongElement(descriptor, 2, value.timestampMs);
         output.encodeStringElement(descriptor, 3, value.timestampSig);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One serializer per element, in descriptor order: string, string, long at index 2,
         // string.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   public static final class Companion {
      public static final KSerializer<MailboxClient$RegisterRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
