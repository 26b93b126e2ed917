/*
 * Represents the reply to a drop: an ok flag plus an optional id string and an optional error
 * string, each optional on the wire. The nested $serializer reads the elements in any order and
 * records each seen element as a bit. The mask-taking constructor uses the bits to keep decoded
 * values or fall back to false, null and null. On encode, each element equal to its default is
 * skipped unless the encoder requests defaults, so a decoded-then-encoded response keeps the same
 * meaning. equals and hashCode handle the nullable id and error null-safely.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$DropResponse {
   public static final Companion Companion = new Companion();
   public final boolean ok;
   public final String id;
   public final String error;

   // Deserialization constructor: fields whose bit is missing from seenFields keep their defaults.
   public MailboxClient$DropResponse(int seenFields, String id, String error, boolean ok) {
      // Bits follow descriptor order: 1 = ok, 2 = id, 4 = error. The parameters come as id, error,
      // ok.
      this.ok = (seenFields & 1) == 0 ? false : ok;
      if ((seenFields & 2) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }
      if ((seenFields & 4) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }
   }

   /**
    * Compares ok by value, then id and error null-safely, and returns false at the first
    * difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$DropResponse)) {
         return false;
      }
      MailboxClient$DropResponse response = (MailboxClient$DropResponse) o;
      if (ok != response.ok) {
         return false;
      }
      if (!Intrinsics.areEqual(id, response.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(error, response.error)) {
         return false;
      }
      return true;
   }

   /**
    * Computes (Boolean hash of ok * 31 + id hash or 0) * 31 + error hash or 0. A null id or error
    * contributes 0, so a failed response with only an error differs in hash only through ok and
    * error.
    */
   @Override
   public final int hashCode() {
      int okHash = Boolean.hashCode(ok) * 31;
      String id = this.id;
      int idHash = (okHash + (id == null ? 0 : id.hashCode())) * 31;
      String error = this.error;
      return idHash + (error != null ? error.hashCode() : 0);
   }

   /**
    * The labels match the wire names ok, id and error.
    */
   @Override
   public final String toString() {
      return J0_2.p(new StringBuilder("DropResponse(ok=").append(ok).append(", id=").append(id).append(", error="), error,
            ")");
   }

   /**
    * Singleton serializer. Descriptor order fixes the bit values and the indices used in both
    * directions.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Three optional elements (true), with the defaults false, null and null applied by the
         // mask constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.DropResponse", INSTANCE, 3);
         serialDescriptor.addElement("ok", true);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("error", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Loops until decodeElementIndex returns -1. id and error use the nullable string
       * serializer, so an explicit null still sets their bit and yields the same null as absence.
       */
      @Override
      public final MailboxClient$DropResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int i = 0;
         String idDecoded = null;
         String errorDecoded = null;
         boolean okDecoded = false;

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
                  idDecoded = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, idDecoded);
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
         return new MailboxClient$DropResponse(i, idDecoded, errorDecoded, okDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes ok only when true, and id or error only when non-null, unless
       * shouldEncodeElementDefault returns true. When defaults are requested, a null id or error
       * is written through the nullable serializer.
       */
      public final void serialize(Encoder encoder, MailboxClient$DropResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean encodeOk = output.shouldEncodeElementDefault(descriptor, 0);
         boolean ok = value.ok;
         if (encodeOk || ok) {
            output.encodeBooleanElement(descriptor, 0, ok);
         }
         boolean encodeId = output.shouldEncodeElementDefault(descriptor, 1);
         String id = value.id;
         if (encodeId || id != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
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
         serialize(encoder, (MailboxClient$DropResponse) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns serializers in descriptor order: boolean for ok and the nullable string
         // serializer for both id and error.
         return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
      public static final KSerializer<MailboxClient$DropResponse> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
