/*
 * Models the reply to an acknowledgement: an ok flag, an integer deleted and an optional error
 * string, each optional on the wire. The nested $serializer decodes elements in any order and
 * tracks which ones were present as bits. The mask-taking constructor uses those bits to fall back
 * to false, 0 and null for absent elements. On encode, any element still at that default is
 * skipped unless the encoder asks for defaults, so a round trip reproduces the same values. The
 * only constructor takes the seen-fields mask, so code building an instance directly must pass
 * one.
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$AckResponse {
   public static final Companion Companion = new Companion();
   public final boolean ok;
   public final int deleted;
   public final String error;

   // Deserialization constructor: fields whose bit is missing from seenFields keep their defaults.
   public MailboxClient$AckResponse(int seenFields, int deleted, String error, boolean ok) {
      // Bits follow descriptor order: 1 = ok, 2 = deleted, 4 = error. The parameters, however,
      // arrive as deleted, error, ok. Example: a body containing only ok gives seenFields 1, so ok
      // comes from its argument while deleted becomes 0 and error null, whatever was passed.
      if ((seenFields & 1) == 0) {
         this.ok = false;
      } else {
         this.ok = ok;
      }
      if ((seenFields & 2) == 0) {
         this.deleted = 0;
      } else {
         this.deleted = deleted;
      }
      if ((seenFields & 4) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }
   }

   /**
    * Compares ok and deleted by value and error null-safely. Two responses with null error and
    * equal ok and deleted are therefore equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$AckResponse)) {
         return false;
      }
      MailboxClient$AckResponse response = (MailboxClient$AckResponse) o;
      if (ok != response.ok) {
         return false;
      }
      if (deleted != response.deleted) {
         return false;
      }
      if (!Intrinsics.areEqual(error, response.error)) {
         return false;
      }
      return true;
   }

   /**
    * Starts from Boolean.hashCode(ok) times 31 and folds in deleted. It then adds error's hash, or
    * 0 when error is null, so a null error changes nothing in the final sum.
    */
   @Override
   public final int hashCode() {
      int okHash = Boolean.hashCode(ok) * 31;
      int deletedHash = J0_2.B(deleted, okHash, 31);
      String error = this.error;
      return deletedHash + (error == null ? 0 : error.hashCode());
   }

   /**
    * The labels match the wire names ok, deleted and error.
    */
   @Override
   public final String toString() {
      return J0_2.p(new StringBuilder("AckResponse(ok=").append(ok).append(", deleted=").append(deleted).append(", error="),
            error, ")");
   }

   /**
    * Singleton serializer. Element order in its descriptor fixes both the mask bits and the
    * indices used in deserialize and serialize.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // All three elements are registered as optional (true), which matches the defaults the
         // mask constructor supplies when a bit is absent.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.AckResponse", INSTANCE, 3);
         serialDescriptor.addElement("ok", true);
         serialDescriptor.addElement("deleted", true);
         serialDescriptor.addElement("error", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Same index loop as the request types: -1 ends it and unknown indices throw. error goes
       * through the nullable string serializer, so an explicit null on the wire is accepted and
       * still sets bit 4.
       */
      @Override
      public final MailboxClient$AckResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         boolean okDecoded = false;
         int deletedDecoded = 0;
         String errorDecoded = null;
         int i = 0;

         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  okDecoded = input.decodeBooleanElement(descriptor, 0);
                  i |= 1;
                  break;
               case 1:
                  deletedDecoded = input.decodeIntElement(descriptor, 1);
                  i |= 2;
                  break;
               case 2:
                  errorDecoded = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorDecoded);
                  i |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new MailboxClient$AckResponse(i, deletedDecoded, errorDecoded, okDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes each element only if shouldEncodeElementDefault returns true or the value differs
       * from its default (false, 0, null). Example: ok=true, deleted=0, error=null with defaults
       * off writes only ok. That input reads back to the same values, because absent elements
       * default the same way.
       */
      public final void serialize(Encoder encoder, MailboxClient$AckResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean encodeOk = output.shouldEncodeElementDefault(descriptor, 0);
         boolean ok = value.ok;
         if (encodeOk || ok) {
            output.encodeBooleanElement(descriptor, 0, ok);
         }
         boolean encodeDeleted = output.shouldEncodeElementDefault(descriptor, 1);
         int deleted = value.deleted;
         if (encodeDeleted || deleted != 0) {
            output.encodeIntElement(descriptor, 1, deleted);
         }
         boolean encodeError = output.shouldEncodeElementDefault(descriptor, 2);
         String error = value.error;
         if (encodeError || error != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, error);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$AckResponse) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // error's serializer is wrapped with getNullable to match the nullable decode and encode
         // calls used for index 2.
         return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   public static final class Companion {
      public static final KSerializer<MailboxClient$AckResponse> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
