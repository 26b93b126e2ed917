/*
 * Models a five-field reply (ok, jwt, gateway, error and server_time on the wire) in which every
 * element is optional, and converts it to and from kotlinx.serialization structures. The only
 * constructor takes a mask, so instances come from $serializer.deserialize. That method reads
 * whichever elements are present, in any order, and sets one bit for each. The constructor then
 * fills each absent field with false, null or 0. Serialization mirrors this: an element holding
 * its default value is written only when the encoder asks for defaults, and decoding restores the
 * same default from the missing bit.
 */
package com.telvinex.app.network.swarm;

import L6.P_2;

import U5.c_2;

import Y3.G0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class SwarmUploadClient$TokenResponse {
    public static final Companion Companion = new Companion();
    public final boolean ok;
    public final String jwt;
    public final String gateway;
    public final String error;
    public final long serverTime;

    // seen is the bit mask of the fields read by the serializer; missing ones take their defaults.
    public SwarmUploadClient$TokenResponse(int seen, boolean ok, String jwt, String gateway, String error, long serverTime) {
        // Each field takes its argument only when its bit is set. A decode that saw just ok = true
        // gives seen = 1, which yields ok true, jwt, gateway and error null, and serverTime 0.
        if ((seen & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((seen & 2) == 0) {
            this.jwt = null;
        } else {
            this.jwt = jwt;
        }
        if ((seen & 4) == 0) {
            this.gateway = null;
        } else {
            this.gateway = gateway;
        }
        if ((seen & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 16) == 0) {
            this.serverTime = 0;
        } else {
            this.serverTime = serverTime;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SwarmUploadClient$TokenResponse) {
            SwarmUploadClient$TokenResponse tokenResponse = (SwarmUploadClient$TokenResponse) obj;
            // ok is checked first as a primitive, and the three nullable strings are compared
            // through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.ok == tokenResponse.ok) {
                return Intrinsics.areEqual(this.jwt, tokenResponse.jwt) && Intrinsics.areEqual(this.gateway, tokenResponse.gateway) && Intrinsics.areEqual(this.error, tokenResponse.error) && this.serverTime == tokenResponse.serverTime;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With every field at its default, the result is 1237 * 31 = 38347, then 1188757, 36851467
        // and 1142395477 as each null string adds 0 before the next * 31, and finally
        // Long.hashCode(0) = 0 is added.
        int okHash = Boolean.hashCode(this.ok) * 31;
        String jwt = this.jwt;
        // jwt, gateway and error can be null here, so each contributes 0 when absent instead of
        // being dereferenced.
        int jwtHash = (okHash + (jwt == null ? 0 : jwt.hashCode())) * 31;
        String gateway = this.gateway;
        int gatewayHash = (jwtHash + (gateway == null ? 0 : gateway.hashCode())) * 31;
        String error = this.error;
        return Long.hashCode(this.serverTime) + ((gatewayHash + (error != null ? error.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResponse(ok=");
        sb.append(this.ok);
        sb.append(", jwt=");
        sb.append(this.jwt);
        sb.append(", gateway=");
        sb.append(this.gateway);
        sb.append(", error=");
        sb.append(this.error);
        // The label server_time follows the wire name rather than the field name serverTime.
        sb.append(", server_time=");
        return Formats.LongFormat.append(this.serverTime, ")", sb);
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telvinex.app.network.swarm.SwarmUploadClient.TokenResponse", serializer, 5);
            // true marks every element as optional, so a missing key is not an error and the
            // constructor supplies that element's default.
            pluginGeneratedSerialDescriptor.addElement("ok", true);
            pluginGeneratedSerialDescriptor.addElement("jwt", true);
            pluginGeneratedSerialDescriptor.addElement("gateway", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("server_time", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // String slots 1 to 3 pair with the nullable decode and encode calls below, so null
            // values can be read and written there; ok and server_time stay primitive.
            return new KSerializer[]{BooleanSerializer.INSTANCE, G0_2.a(stringSerializer), G0_2.a(stringSerializer), G0_2.a(stringSerializer), LongSerializer.INSTANCE};
        }

        @Override
        public final SwarmUploadClient$TokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The locals start at the same values the constructor uses as defaults, but the
            // constructor decides by seen and ignores these values when a bit is clear.
            boolean ok = false;
            long serverTime = 0;
            boolean reading = true;
            int seen = 0;
            String error = null;
            String gateway = null;
            String jwt = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ok = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The last argument is the value already read for this index, which is null on
                    // first arrival.
                    jwt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, jwt);
                    seen |= 2;
                } else if (index == 2) {
                    gateway = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, gateway);
                    seen |= 4;
                } else if (index == 3) {
                    error = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, error);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than 0 to 4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    serverTime = composite.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                }
            }
            composite.endStructure(serialDescriptor);
            return new SwarmUploadClient$TokenResponse(seen, ok, jwt, gateway, error, serverTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SwarmUploadClient$TokenResponse tokenResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tokenResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // An element at its default is skipped unless shouldEncodeElementDefault returns true.
            // For example, with ok false, jwt set and the rest at their defaults, an encoder that
            // omits defaults writes only jwt.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || tokenResponse.ok) {
                composite.encodeBooleanElement(serialDescriptor, 0, tokenResponse.ok);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || tokenResponse.jwt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, tokenResponse.jwt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || tokenResponse.gateway != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tokenResponse.gateway);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || tokenResponse.error != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tokenResponse.error);
            }
            // A serverTime of exactly 0 counts as the default and is omitted the same way, and
            // decoding restores 0 from the missing bit, so the value survives a round trip.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || tokenResponse.serverTime != 0) {
                composite.encodeLongElement(serialDescriptor, 4, tokenResponse.serverTime);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of any other type fails at this cast with ClassCastException.
            serialize(encoder, (SwarmUploadClient$TokenResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public static final KSerializer<SwarmUploadClient$TokenResponse> serializer() {
            // Returns the single instance built once in the static initializer of $serializer.
            return $serializer.INSTANCE;
        }
    }
}
