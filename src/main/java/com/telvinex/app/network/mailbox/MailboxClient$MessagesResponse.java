/*
 * Represents a batch reply from the mailbox: a list of fetched messages, a more flag and an
 * optional error string, each optional on the wire. $serializer decodes the list through a list
 * serializer built on FetchedMessage's serializer, records each seen element as a bit, and lets
 * the mask-taking constructor fall back to an empty list, false and null. On encode, an empty
 * list, false and null are each omitted unless the encoder requests defaults, mirroring those
 * fallbacks. equals, hashCode and toString cover all three fields.
 */
package com.telvinex.app.network.mailbox;

import L6.P_2;

import U5.c_2;

import Y3.J0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MailboxClient$MessagesResponse {
   public static final Companion Companion = new Companion();
   /**
    * Slot 0 holds the list serializer built from FetchedMessage's serializer. Slots 1 and 2 are
    * null because more and error use built-in serializers directly. deserialize, serialize and
    * childSerializers all take slot 0 from here.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(MailboxClient$FetchedMessage.$serializer.INSTANCE), null, null};
   public final List<MailboxClient$FetchedMessage> messages;
   public final boolean more;
   public final String error;

   // Deserialization constructor: fields whose bit is missing from seenFields keep their defaults.
   public MailboxClient$MessagesResponse(int seenFields, List messages, boolean more, String error) {
      // A response without messages gets EmptyList.INSTANCE instead of null. Bits follow
      // descriptor order: 1 = messages, 2 = more, 4 = error.
      this.messages = (seenFields & 1) == 0 ? EmptyList.INSTANCE : messages;
      if ((seenFields & 2) == 0) {
         this.more = false;
      } else {
         this.more = more;
      }
      if ((seenFields & 4) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }
   }

   /**
    * Compares messages with list equality (same entries in the same order), then more, then error
    * null-safely.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MailboxClient$MessagesResponse)) {
         return false;
      }
      MailboxClient$MessagesResponse response = (MailboxClient$MessagesResponse) o;
      if (!Intrinsics.areEqual(messages, response.messages)) {
         return false;
      }
      if (more != response.more) {
         return false;
      }
      if (!Intrinsics.areEqual(error, response.error)) {
         return false;
      }
      return true;
   }

   /**
    * Starts from messages.hashCode() times 31 and combines it with more. It then adds error's
    * hash, or 0 when error is null. messages is dereferenced directly, so it must be non-null.
    */
   @Override
   public final int hashCode() {
      int moreHash = J0_2.d(messages.hashCode() * 31, 31, more);
      String error = this.error;
      return moreHash + (error == null ? 0 : error.hashCode());
   }

   /**
    * The labels match the wire names messages, more and error.
    */
   @Override
   public final String toString() {
      return J0_2.p(new StringBuilder("MessagesResponse(messages=").append(messages).append(", more=").append(more)
            .append(", error="), error, ")");
   }

   /**
    * Singleton serializer. Its descriptor order fixes the bit values and the indices shared by
    * deserialize and serialize.
    */
   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         INSTANCE = new $serializer();
         $stable = 8;
         // Three optional elements (true), with the defaults empty list, false and null applied by
         // the mask constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.mailbox.MailboxClient.MessagesResponse", INSTANCE, 3);
         serialDescriptor.addElement("messages", true);
         serialDescriptor.addElement("more", true);
         serialDescriptor.addElement("error", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Reads elements until decodeElementIndex returns -1. messages is decoded entry by entry
       * through FetchedMessage's serializer, so one entry missing id or ciphertext makes the whole
       * response fail to decode.
       */
      @Override
      public final MailboxClient$MessagesResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = MailboxClient$MessagesResponse.$childSerializers;
         boolean decoding = true;
         int i = 0;
         String errorDecoded = null;
         boolean moreDecoded = false;
         List messagesDecoded = null;

         while(decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  messagesDecoded = (List)input.decodeSerializableElement(descriptor, 0, childSerializers[0], messagesDecoded);
                  i |= 1;
                  break;
               case 1:
                  moreDecoded = input.decodeBooleanElement(descriptor, 1);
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
         return new MailboxClient$MessagesResponse(i, messagesDecoded, moreDecoded, errorDecoded);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * messages is written only when defaults are requested or the list is not equal to
       * EmptyList.INSTANCE. Because the comparison uses list equality, any empty list is skipped,
       * not just that instance, and it reads back as EmptyList. more and error follow the same
       * rule against false and null.
       */
      public final void serialize(Encoder encoder, MailboxClient$MessagesResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Companion companion = MailboxClient$MessagesResponse.Companion;
         boolean encodeMessages = output.shouldEncodeElementDefault(descriptor, 0);
         List messages = value.messages;
         if (encodeMessages || !Intrinsics.areEqual(messages, EmptyList.INSTANCE)) {
            KSerializer messagesSerializer = MailboxClient$MessagesResponse.$childSerializers[0];
            output.encodeSerializableElement(descriptor, 0, messagesSerializer, messages);
         }
         boolean encodeMore = output.shouldEncodeElementDefault(descriptor, 1);
         boolean more = value.more;
         if (encodeMore || more) {
            output.encodeBooleanElement(descriptor, 1, more);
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
         serialize(encoder, (MailboxClient$MessagesResponse) o);
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = MailboxClient$MessagesResponse.$childSerializers;
         // Returns serializers in descriptor order: the shared message-list serializer, boolean
         // for more, and nullable string for error.
         return new KSerializer[]{childSerializers[0], BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
      public static final KSerializer<MailboxClient$MessagesResponse> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
