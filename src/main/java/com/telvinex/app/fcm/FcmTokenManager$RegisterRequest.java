/*
 * An immutable REGISTER message holding recipient_pubkey, a millisecond timestamp, timestamp_sig
 * and an FCM token, together with its own kotlinx.serialization serializer. Calling code builds it
 * with the four-argument constructor, which fixes type to "REGISTER". The nested $serializer
 * writes all five fields in index order. It reads them back in whatever order the format gives,
 * records the fields it saw in a bit mask, and passes that mask to the second constructor, which
 * rejects incomplete input. Equality and hashing cover all five fields, and Companion.serializer
 * hands out the single serializer instance.
 */
package com.telvinex.app.fcm;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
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

public final class FcmTokenManager$RegisterRequest {
   public final String type;
   public final String recipient_pubkey;
   public final long timestamp_ms;
   public final String timestamp_sig;
   public final String fcm_token;
   public static final Companion Companion = new Companion();

   /**
    * Only fcm_token is null-checked; the other strings are stored as given. The parameter order
    * puts timestamp_ms first, unlike the field order.
    */
   public FcmTokenManager$RegisterRequest(long timestamp_ms, String recipient_pubkey, String timestamp_sig, String fcm_token) {
      Intrinsics.checkNotNullParameter(fcm_token, "fcm_token");
      this.type = "REGISTER";
      this.recipient_pubkey = recipient_pubkey;
      this.timestamp_ms = timestamp_ms;
      this.timestamp_sig = timestamp_sig;
      this.fcm_token = fcm_token;
   }

   /**
    * Used by deserialize: seen0 has bit i set when element i was decoded, and all five bits must
    * be present.
    */
   public FcmTokenManager$RegisterRequest(int seen0, String type, String recipient_pubkey, long timestamp_ms, String timestamp_sig, String fcm_token) {
      // 31 is binary 11111, one bit per field. For example, a payload without fcm_token yields
      // seen0 = 15, and 15 & 31 = 15 ≠ 31, so P_2.e is called; if it returns, throw null raises a
      // NullPointerException, so no object is built.
      if (31 != (seen0 & 31)) {
         P_2.e(seen0, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      // Here type comes from the decoded payload as-is rather than being forced to "REGISTER".
      this.type = type;
      this.recipient_pubkey = recipient_pubkey;
      this.timestamp_ms = timestamp_ms;
      this.timestamp_sig = timestamp_sig;
      this.fcm_token = fcm_token;
   }

   @Override
   public final String toString() {
      // The text starts with "RegisterRequest(" without the outer FcmTokenManager prefix; J0_2.p
      // receives the builder, the last field and the closing parenthesis.
      return J0_2.p(new StringBuilder("RegisterRequest(type=").append(this.type).append(", recipient_pubkey=").append(this.recipient_pubkey).append(", timestamp_ms=").append(this.timestamp_ms).append(", timestamp_sig=").append(this.timestamp_sig).append(", fcm_token="), this.fcm_token, ")");
   }

   @Override
   public final int hashCode() {
      // This folds the fields in declaration order with multiplier 31. i.c and J0_2.e each receive
      // a field, the running result and 31, and fcm_token's hash is added last with no further
      // multiply.
      int result = this.type.hashCode() * 31;
      result = i.c(this.recipient_pubkey, result, 31);
      result = J0_2.e(this.timestamp_ms, result, 31);
      result = i.c(this.timestamp_sig, result, 31);
      return this.fcm_token.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FcmTokenManager$RegisterRequest)) {
         return false;
      } else {
         FcmTokenManager$RegisterRequest request = (FcmTokenManager$RegisterRequest)other;
         if (!Intrinsics.areEqual(this.type, request.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipient_pubkey, request.recipient_pubkey)) {
            return false;
         } else if (this.timestamp_ms != request.timestamp_ms) {
            return false;
         } else if (!Intrinsics.areEqual(this.timestamp_sig, request.timestamp_sig)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fcm_token, request.fcm_token);
         }
      }
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         // The serial name uses a dot where the Java class name has $. The 5 is the element count,
         // and every addElement passes false, so no element is optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.fcm.FcmTokenManager.RegisterRequest", INSTANCE, 5);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("recipient_pubkey", false);
         serialDescriptor.addElement("timestamp_ms", false);
         serialDescriptor.addElement("timestamp_sig", false);
         serialDescriptor.addElement("fcm_token", false);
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
         // The serializers are listed in element-index order: strings at 0, 1, 3 and 4 and a long
         // at 2. They must stay aligned with the descriptor's elements.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final FcmTokenManager$RegisterRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor$iv = this.getDescriptor();
         CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
         // seen1 gains bit 1, 2, 4, 8 or 16 as each index is decoded. The null and 0 starting
         // values never reach a built object, because the constructor rejects any mask short of
         // 31.
         int seen1 = 0;
         String type = null;
         String recipientPubkey = null;
         long timestampMs = 0L;
         String timestampSig = null;
         String fcmToken = null;
         boolean decoding = true;

         while(decoding) {
            // The format may deliver elements in any order. A repeated index overwrites the
            // earlier value and sets the same bit again.
            int index$iv = input$iv.decodeElementIndex(descriptor$iv);
            switch (index$iv) {
               // -1 is the library's end-of-structure index, which ends the loop.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  type = input$iv.decodeStringElement(descriptor$iv, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  recipientPubkey = input$iv.decodeStringElement(descriptor$iv, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  timestampMs = input$iv.decodeLongElement(descriptor$iv, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  timestampSig = input$iv.decodeStringElement(descriptor$iv, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  fcmToken = input$iv.decodeStringElement(descriptor$iv, 4);
                  seen1 |= 16;
                  break;
               // Any index outside -1 to 4, including the library's unknown-name index -3, aborts
               // decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index$iv);
            }
         }

         input$iv.endStructure(descriptor$iv);
         // The mask goes first here, matching the mask-checking constructor's signature.
         return new FcmTokenManager$RegisterRequest(seen1, type, recipientPubkey, timestampMs, timestampSig, fcmToken);
      }

      public final void serialize(Encoder encoder, FcmTokenManager$RegisterRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor$iv = this.getDescriptor();
         CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
         CompositeEncoder outputImpl = output$iv;
         // Every call writes all five elements in index order, type included, so the output
         // carries whatever type value the object holds.
         outputImpl.encodeStringElement(descriptor$iv, 0, value.type);
         outputImpl.encodeStringElement(descriptor$iv, 1, value.recipient_pubkey);
         outputImpl.encodeLongElement(descriptor$iv, 2, value.timestamp_ms);
         outputImpl.encodeStringElement(descriptor$iv, 3, value.timestamp_sig);
         outputImpl.encodeStringElement(descriptor$iv, 4, value.fcm_token);
         output$iv.endStructure(descriptor$iv);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FcmTokenManager$RegisterRequest)value);
      }
   }

   public static final class Companion {
      public static final KSerializer<FcmTokenManager$RegisterRequest> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
