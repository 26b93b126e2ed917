/*
 * Represents a reply carrying an ok flag, an optional error string and a server_time long, each
 * optional on the wire with defaults false, null and 0. The nested $serializer reads the elements
 * in any order and marks each one seen as a bit. The mask-taking constructor then keeps the
 * decoded value or falls back to the default. On encode, an element equal to its default is
 * skipped unless the encoder requests defaults. equals, hashCode and toString treat all three
 * fields, with error compared and hashed null-safely.
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;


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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$ClockSkewResponse {
   public static final Companion Companion = new Companion();
   public final boolean ok;
   public final String error;
   public final long serverTime;

   // Deserialization constructor: fields whose bit is missing from seenFields keep their defaults.
   public MailboxClient$ClockSkewResponse(int seenFields, long serverTime, String error, boolean ok) {
      // Bits follow descriptor order: 1 = ok, 2 = error, 4 = server_time. The constructor
      // parameters come in the reverse order: serverTime, error, ok.
      this.ok = (seenFields & 1) == 0 ? false : ok;
      this.error = (seenFields & 2) == 0 ? null : error;
      // After decoding, a serverTime of 0 means either that server_time was absent or that it was
      // sent as 0. The two cases cannot be told apart from this object.
      if ((seenFields & 4) == 0) {
         this.serverTime = 0L;
      } else {
         this.serverTime = serverTime;
      }
   }

   /**
    * Checks ok, then error null-safely, then serverTime. It returns false at the first difference.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$ClockSkewResponse)) {
         return false;
      }
      MailboxClient$ClockSkewResponse response = (MailboxClient$ClockSkewResponse) o;
      if (ok != response.ok) {
         return false;
      }
      if (!Intrinsics.areEqual(error, response.error)) {
         return false;
      }
      return serverTime == response.serverTime;
   }

   /**
    * Computes ((Boolean hash of ok) * 31 + error hash or 0) * 31 + Long.hashCode(serverTime).
    * Example: ok=false, error=null, serverTime=0 gives (1237 * 31 + 0) * 31 + 0 = 1188757.
    */
   @Override
   public final int hashCode() {
      int okHash = Boolean.hashCode(ok) * 31;
      String error = this.error;
      int errorHash = (okHash + (error == null ? 0 : error.hashCode())) * 31;
      return Long.hashCode(serverTime) + errorHash;
   }

   /**
    * The last label uses the wire name server_time rather than the field name serverTime.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClockSkewResponse(ok=").append(ok).append(", error=").append(error)
            .append(", server_time=");
      return A.k_2.b(serverTime, ")", builder);
   }

   /**
    * Singleton serializer shared by encode and decode through the descriptor built below.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Registers three optional elements (true). Their order here sets the bit values 1, 2 and
         // 4 and the indices 0..2 that deserialize and serialize rely on.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.ClockSkewResponse", INSTANCE, 3);
         serialDescriptor.addElement("ok", true);
         serialDescriptor.addElement("error", true);
         serialDescriptor.addElement("server_time", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Decodes until decodeElementIndex returns -1, setting one bit per element seen. error is
       * read with the nullable string serializer, and any index above 2 raises
       * UnknownFieldException.
       */
      @Override
      public final MailboxClient$ClockSkewResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean decoding = true;
         int i = 0;
         boolean okDecoded = false;
         String errorDecoded = null;
         long serverTimeDecoded = 0L;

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
                  errorDecoded = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorDecoded);
                  i |= 2;
                  break;
               case 2:
                  serverTimeDecoded = input.decodeLongElement(descriptor, 2);
                  i |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new MailboxClient$ClockSkewResponse(i, serverTimeDecoded, errorDecoded, okDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Skips each element at its default unless defaults are requested. A serverTime of 0L is
       * omitted and, on read, comes back as 0 through the constructor's fallback, so the round
       * trip holds.
       */
      public final void serialize(Encoder encoder, MailboxClient$ClockSkewResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean encodeOk = output.shouldEncodeElementDefault(descriptor, 0);
         boolean ok = value.ok;
         if (encodeOk || ok) {
            output.encodeBooleanElement(descriptor, 0, ok);
         }
         boolean encodeError = output.shouldEncodeElementDefault(descriptor, 1);
         String error = value.error;
         if (encodeError || error != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, error);
         }
         boolean encodeServerTime = output.shouldEncodeElementDefault(descriptor, 2);
         long serverTime = value.serverTime;
         if (encodeServerTime || serverTime != 0L) {
            output.encodeLongElement(descriptor, 2, serverTime);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (MailboxClient$ClockSkewResponse) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns serializers in descriptor order: boolean for ok, nullable string for error,
         // long for server_time.
         return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }
   }

   /**
    * serializer() hands out the single $serializer.INSTANCE.
    */
   public static final class Companion {
      public static final KSerializer<MailboxClient$ClockSkewResponse> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
