/*
 * Models one fetched message: an id and its ciphertext, both required strings. The nested
 * $serializer reads them in any order, and its result passes through the mask-checking
 * constructor, which rejects a message missing either element. serialize writes both under the
 * wire names id and ciphertext. MessagesResponse builds its list serializer from this serializer,
 * so every entry of a messages list is read and written through this code.
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$FetchedMessage {
   public static final Companion Companion = new Companion();
   public final String id;
   public final String ciphertext;

   // Deserialization constructor: both fields are required, so both bits of seenFields must be set.
   public MailboxClient$FetchedMessage(int seenFields, String id, String ciphertext) {
      // Mask 3 is id (1) | ciphertext (2). Example: a message lacking ciphertext yields 1, and 1
      // != 3 takes the failure branch before any field is set.
      if (3 != (seenFields & 3)) {
         P_2.e(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.ciphertext = ciphertext;
   }

   /**
    * Compares id and then ciphertext null-safely, and returns false at the first difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$FetchedMessage)) {
         return false;
      }
      MailboxClient$FetchedMessage message = (MailboxClient$FetchedMessage) o;
      if (!Intrinsics.areEqual(id, message.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(ciphertext, message.ciphertext)) {
         return false;
      }
      return true;
   }

   /**
    * Computes id.hashCode() * 31 + ciphertext.hashCode(). Both are dereferenced directly, so both
    * fields must be non-null.
    */
   @Override
   public final int hashCode() {
      int idHash = id.hashCode() * 31;
      return ciphertext.hashCode() + idHash;
   }

   @Override
   public final String toString() {
      return J0_2.p(new StringBuilder("FetchedMessage(id=").append(id).append(", ciphertext="), ciphertext, ")");
   }

   /**
    * Singleton serializer. It is also the element serializer behind
    * MailboxClient$MessagesResponse.messages, so changes to its names or required flags affect how
    * each list entry is read.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Two required elements (false). Their order sets bit 1 for id and bit 2 for ciphertext.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.FetchedMessage", INSTANCE, 2);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("ciphertext", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Loops until decodeElementIndex returns -1. Both elements are read as plain strings, and
       * any index above 1 throws UnknownFieldException.
       */
      @Override
      public final MailboxClient$FetchedMessage deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int i = 0;
         String idDecoded = null;
         String ciphertextDecoded = null;

         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  idDecoded = input.decodeStringElement(descriptor, 0);
                  i |= 1;
                  break;
               case 1:
                  ciphertextDecoded = input.decodeStringElement(descriptor, 1);
                  i |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new MailboxClient$FetchedMessage(i, idDecoded, ciphertextDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes id then ciphertext unconditionally, matching their required status on read.
       */
      public final void serialize(Encoder encoder, MailboxClient$FetchedMessage value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CompositeEncoder elementEncoder = output;
         elementEncoder.encodeStringElement(descriptor, 0, value.id);
         elementEncoder.encodeStringElement(descriptor, 1, value.ciphertext);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$FetchedMessage) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns one string serializer per element, in descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   /**
    * serializer() returns the single $serializer.INSTANCE.
    */
   public static final class Companion {
      public static final KSerializer<MailboxClient$FetchedMessage> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
