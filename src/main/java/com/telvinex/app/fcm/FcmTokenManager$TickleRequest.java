/*
 * An immutable TICKLE message holding a recipient_hash and an event string, together with its own
 * kotlinx.serialization serializer. Calling code uses the two-argument constructor, which fixes
 * type to "TICKLE". The nested $serializer writes the three fields in index order. It decodes them
 * in any order while setting bits in a mask, then passes the mask to the constructor that rejects
 * incomplete input. Equality and hashing cover all three fields.
 */
package com.telvinex.app.fcm;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import k6.i;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FcmTokenManager$TickleRequest {
   public final String type;
   public final String recipient_hash;
   public final String event;
   public static final Companion Companion = new Companion();

   /**
    * Only event is null-checked; recipient_hash is stored as given.
    */
   public FcmTokenManager$TickleRequest(String recipient_hash, String event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.type = "TICKLE";
      this.recipient_hash = recipient_hash;
      this.event = event;
   }

   /**
    * Used by deserialize. The mask sits third in the parameter list, between recipient_hash and
    * event, unlike the register message, where it comes first.
    */
   public FcmTokenManager$TickleRequest(String type, String recipient_hash, int seen0, String event) {
      // 7 is binary 111, one bit per field. For example, input lacking event yields seen0 = 3, and
      // 3 & 7 = 3 ≠ 7, so P_2.e is called; if it returns, throw null raises a
      // NullPointerException.
      if (7 != (seen0 & 7)) {
         P_2.e(seen0, 7, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      // type is copied from the payload, so a decoded object keeps whatever value arrived rather
      // than "TICKLE".
      this.type = type;
      this.recipient_hash = recipient_hash;
      this.event = event;
   }

   @Override
   public final String toString() {
      // The text starts with "TickleRequest(", and J0_2.p receives the builder, event and the
      // closing parenthesis.
      return J0_2.p(new StringBuilder("TickleRequest(type=").append(this.type).append(", recipient_hash=").append(this.recipient_hash).append(", event="), this.event, ")");
   }

   @Override
   public final int hashCode() {
      // This folds the fields in declaration order with multiplier 31; event's hash is added last
      // without a further multiply.
      int result = this.type.hashCode() * 31;
      result = i.c(this.recipient_hash, result, 31);
      return this.event.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FcmTokenManager$TickleRequest)) {
         return false;
      } else {
         FcmTokenManager$TickleRequest request = (FcmTokenManager$TickleRequest)other;
         if (!Intrinsics.areEqual(this.type, request.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipient_hash, request.recipient_hash)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.event, request.event);
         }
      }
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         // The serial name uses a dot where the Java class name has $. It has 3 elements, and each
         // addElement passes false, so none is optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.fcm.FcmTokenManager.TickleRequest", INSTANCE, 3);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_hash", false);
         serialDescriptor.addElement("event", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // There is one StringSerializer per element index, 0 to 2, kept aligned with the
         // descriptor.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final FcmTokenManager$TickleRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor$iv = this.getDescriptor();
         CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
         // Each decoded index sets bit 1, 2 or 4 in seen1; the nulls only stand until the matching
         // element arrives.
         int seen1 = 0;
         String type = null;
         String recipientHash = null;
         String event = null;
         boolean decoding = true;

         while(decoding) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            // -1 marks the end of the structure.
            int index$iv = input$iv.decodeElementIndex(descriptor$iv);
            switch (index$iv) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  type = input$iv.decodeStringElement(descriptor$iv, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  recipientHash = input$iv.decodeStringElement(descriptor$iv, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  event = input$iv.decodeStringElement(descriptor$iv, 2);
                  seen1 |= 4;
                  break;
               // Any other index, including the library's unknown-name index -3, aborts decoding
               // with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index$iv);
            }
         }

         input$iv.endStructure(descriptor$iv);
         // The arguments follow the constructor's order, with the mask third.
         return new FcmTokenManager$TickleRequest(type, recipientHash, seen1, event);
      }

      public final void serialize(Encoder encoder, FcmTokenManager$TickleRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor$iv = this.getDescriptor();
         CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
         CompositeEncoder outputImpl = output$iv;
         // All three elements are always written in index order, including type.
         outputImpl.encodeStringElement(descriptor$iv, 0, value.type);
         outputImpl.encodeStringElement(descriptor$iv, 1, value.recipient_hash);
         outputImpl.encodeStringElement(descriptor$iv, 2, value.event);
         output$iv.endStructure(descriptor$iv);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FcmTokenManager$TickleRequest)value);
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared $serializer instance, whose descriptor is built once in its
       * static block.
       */
      public static final KSerializer<FcmTokenManager$TickleRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
