/*
 * Holds a drop request and converts it to and from a structured format with kotlinx.serialization.
 * The request has a fixed "DROP" type, a recipient hash, a ciphertext, a pow nonce, a pow hash and
 * an integer pow difficulty. The four-argument constructor builds outgoing requests with type and
 * difficulty fixed. The mask-taking constructor is used by $serializer.deserialize, which gathers
 * the six required elements in any order and rejects input missing any of them. serialize always
 * writes all six in index order, and equals, hashCode and toString cover every field.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$DropRequest {
   public static final Companion Companion = new Companion();
   public final String type;
   public final String recipientHash;
   public final String ciphertext;
   public final long powNonce;
   public final String powHash;
   public final int powDifficulty;

   // Deserialization constructor: all six fields are required, so every bit of seenFields must be set.
   public MailboxClient$DropRequest(int seenFields, String type, String recipientHash, String ciphertext, long powNonce, String powHash, int powDifficulty) {
      // 0x3f keeps six bits: type=1, recipient_hash=2, ciphertext=4, pow_nonce=8, pow_hash=16,
      // pow_difficulty=32. Example: input without pow_difficulty yields 31, and 31 != 63 takes the
      // failure branch before any field is set.
      if (63 != (seenFields & 0x3f)) {
         P_2.e(seenFields, 63, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      this.recipientHash = recipientHash;
      this.ciphertext = ciphertext;
      this.powNonce = powNonce;
      this.powHash = powHash;
      this.powDifficulty = powDifficulty;
   }

   /**
    * Outgoing constructor that fixes type to "DROP" and powDifficulty to 10, so callers choose
    * neither. Its parameter order (nonce, recipient hash, ciphertext, pow hash) differs from the
    * field order. Only recipient_hash is null-checked.
    */
   public MailboxClient$DropRequest(long powNonce, String recipient_hash, String ciphertext, String powHash) {
      Intrinsics.checkNotNullParameter(recipient_hash, "recipient_hash");
      this.type = "DROP";
      this.recipientHash = recipient_hash;
      this.ciphertext = ciphertext;
      this.powNonce = powNonce;
      this.powHash = powHash;
      this.powDifficulty = 10;
   }

   /**
    * Compares the six fields in declaration order: type, recipientHash, ciphertext and powHash
    * null-safely, and powNonce and powDifficulty by value.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$DropRequest)) {
         return false;
      }
      MailboxClient$DropRequest request = (MailboxClient$DropRequest) o;
      if (!Intrinsics.areEqual(type, request.type)) {
         return false;
      }
      if (!Intrinsics.areEqual(recipientHash, request.recipientHash)) {
         return false;
      }
      if (!Intrinsics.areEqual(ciphertext, request.ciphertext)) {
         return false;
      }
      if (powNonce != request.powNonce) {
         return false;
      }
      if (!Intrinsics.areEqual(powHash, request.powHash)) {
         return false;
      }
      return powDifficulty == request.powDifficulty;
   }

   /**
    * Starts from type's hash times 31 and passes the running value through one step each for
    * recipientHash, ciphertext, powNonce and powHash in field order. It then adds
    * Integer.hashCode(powDifficulty), which is the int itself: 10 for requests from the
    * four-argument constructor.
    */
   @Override
   public final int hashCode() {
      int typeHash = type.hashCode() * 31;
      int recipientHashHash = i.c(recipientHash, typeHash, 31);
      int ciphertextHash = i.c(ciphertext, recipientHashHash, 31);
      int nonceHash = J0_2.e(powNonce, ciphertextHash, 31);
      int powHashHash = i.c(powHash, nonceHash, 31);
      return Integer.hashCode(powDifficulty) + powHashHash;
   }

   /**
    * The labels use the wire names (recipient_hash, pow_nonce, pow_hash, pow_difficulty), not the
    * Java field names.
    */
   @Override
   public final String toString() {
      return i.h(new StringBuilder("DropRequest(type=").append(type).append(", recipient_hash=").append(recipientHash)
            .append(", ciphertext=").append(ciphertext).append(", pow_nonce=").append(powNonce).append(", pow_hash=").append(powHash)
            .append(", pow_difficulty="), powDifficulty, ")");
   }

   /**
    * Singleton serializer. The descriptor below is the single source for the element names and
    * indices used by both directions.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Registers six required elements (false). Descriptor order sets both the mask bits
         // checked by the constructor and the indices 0..5 in deserialize and serialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.DropRequest", INSTANCE, 6);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_hash", false);
         serialDescriptor.addElement("ciphertext", false);
         serialDescriptor.addElement("pow_nonce", false);
         serialDescriptor.addElement("pow_hash", false);
         serialDescriptor.addElement("pow_difficulty", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Elements may arrive in any order, and unknown indices throw UnknownFieldException. The
       * decoded pow_difficulty is kept as sent, so a decoded request can carry a value other than
       * 10.
       */
      @Override
      public final MailboxClient$DropRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int i = 0;
         int powDifficultyDecoded = 0;
         String typeDecoded = null;
         String recipientHashDecoded = null;
         String ciphertextDecoded = null;
         String powHashDecoded = null;
         long powNonceDecoded = 0L;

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
                  recipientHashDecoded = input.decodeStringElement(descriptor, 1);
                  i |= 2;
                  break;
               case 2:
                  ciphertextDecoded = input.decodeStringElement(descriptor, 2);
                  i |= 4;
                  break;
               case 3:
                  powNonceDecoded = input.decodeLongElement(descriptor, 3);
                  i |= 8;
                  break;
               case 4:
                  powHashDecoded = input.decodeStringElement(descriptor, 4);
                  i |= 16;
                  break;
               case 5:
                  powDifficultyDecoded = input.decodeIntElement(descriptor, 5);
                  i |= 32;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // endStructure closes the object before construction, so the mask check runs only after
         // all input for this structure has been consumed.
         input.endStructure(descriptor);
         return new MailboxClient$DropRequest(i, typeDecoded, recipientHashDecoded, ciphertextDecoded, powNonceDecoded, powHashDecoded, powDifficultyDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes all six elements in index order with no default-skipping, so pow_difficulty is
       * always present on the wire.
       */
      public final void serialize(Encoder encoder, MailboxClient$DropRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CompositeEncoder elementEncoder = output;
         elementEncoder.encodeStringElement(descriptor, 0, value.type);
         elementEncoder.encodeStringElement(descriptor, 1, value.recipientHash);
         elementEncoder.encodeStringElement(descriptor, 2, value.ciphertext);
         elementEncoder.encodeLongElement(descriptor, 3, value.powNonce);
         elementEncoder.encodeStringElement(descriptor, 4, value.powHash);
         elementEncoder.encodeIntElement(descriptor, 5, value.powDifficulty);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$DropRequest) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Matches descriptor order: strings at 0, 1, 2 and 4, a long for pow_nonce at 3, and an
         // int for pow_difficulty at 5.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
      public static final KSerializer<MailboxClient$DropRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
