/*
 * Gathers many unrelated one-argument functions behind one Function1 type, picked by the variant
 * given at construction. They cover byte-to-hex formatting, JSON and CBOR builder settings, a JSON
 * serial descriptor, map-entry text, an animation transform, calls into crypto helpers, and small
 * predicates and casts. invoke casts its argument to the type the chosen variant expects, so
 * another type fails with ClassCastException.
 */
package app.chat;

import com.telvinex.app.crypto.BouncyCastleCryptoEngine;
import com.telvinex.app.crypto.ScopedFfiSecret;
import com.telvinex.app.crypto.SeedPhraseGenerator;
import com.telvinex.app.crypto.pake.ZkPakeExchange;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import uniffi.lattice_core.GhostIdentityBundle;
import uniffi.lattice_core.RatchetStepResult;
import uniffi.lattice_core.SessionKeysBundle;

// Single-argument lambdas; the variant selects which one runs.
public final class ProtocolLambdaMapper implements j6.Function1 {
    /**
     * Any int is accepted; values other than 0 to 28 reach the default branch.
     */
    public final int variant;

    public ProtocolLambdaMapper(int i) {
        this.variant = i;
    }

    @Override // j6.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Returns field M of the argument, cast to List.
            case 0:
                return (List) ((U5.k_2) obj).M;
            // Maps a contact to its id; a null contact is rejected with an exception before id is
            // read.
            case 1:
                app.model.Contact contact = (app.model.Contact) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "it");
                return contact.id;
            // Cases 2, 3, 7, 8, 22 and 23 are identical. %02x prints the byte as two lowercase hex
            // digits, zero-padded, with negatives treated as unsigned, so 10 gives "0a" and -1
            // gives "ff".
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            // Passes five names, JsonPrimitive first and JsonArray last, each with an M6.k_2
            // around a D5.f_2 built from 3 to 7, to J6.ClassSerialDescriptorBuilder.a in this
            // order.
            case 4:
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                D5.f_2 primitiveDescriptor = new D5.f_2(3);
                J6.ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonPrimitive", new M6.k_2(primitiveDescriptor));
                D5.f_2 nullDescriptor = new D5.f_2(4);
                J6.ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonNull", new M6.k_2(nullDescriptor));
                D5.f_2 literalDescriptor = new D5.f_2(5);
                J6.ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonLiteral", new M6.k_2(literalDescriptor));
                D5.f_2 objectDescriptor = new D5.f_2(6);
                J6.ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonObject", new M6.k_2(objectDescriptor));
                D5.f_2 arrayDescriptor = new D5.f_2(7);
                J6.ClassSerialDescriptorBuilder.a(descriptorBuilder, "JsonArray", new M6.k_2(arrayDescriptor));
                return kotlin.Unit.INSTANCE;
            // Renders one entry as a quoted key, a colon and the value's toString, with no spaces;
            // key id with value 5 gives "id":5.
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                N6.StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                String string = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((g0.AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                g0.ContentTransform contentTransform = Z3.E_2.c(g0.G_2.a(h0.e_2.p(350, 0, null, 6), 2), g0.G_2.b(h0.e_2.p(350, 0, null, 6), 2));
                contentTransform.d = new g0.T_2(false, g0.i.N);
                return contentTransform;
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            // With ignoreUnknownKeys set, decoding skips properties the target class does not
            // declare instead of throwing; case 24 is the same.
            case 9:
                kotlinx.serialization.json.JsonBuilder jsonBuilder = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            // Adds encodeDefaults, so properties holding their default values are written rather
            // than omitted; case 11 applies the same two settings to CBOR.
            case 10:
                kotlinx.serialization.json.JsonBuilder jsonBuilder2 = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setEncodeDefaults(true);
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlinx.serialization.cbor.CborBuilder cborBuilder = (kotlinx.serialization.cbor.CborBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborBuilder, "$this$Cbor");
                cborBuilder.setIgnoreUnknownKeys(true);
                cborBuilder.setEncodeDefaults(true);
                return kotlin.Unit.INSTANCE;
            // Returns the argument unchanged, typed as a3.h_2.
            case 12:
                return (a3.h_2) obj;
            // Ignores its argument, including null.
            case 13:
                return kotlin.Unit.INSTANCE;
            // Cases 14, 19, 20 and 21 hand the boxed value to a static formatter in the crypto
            // classes instead of formatting here.
            case 14:
                return BouncyCastleCryptoEngine.formatHexByte((Byte) obj);
            // Cases 15 to 18 cast the argument to one bundle or array type and return the result
            // of the matching zero method on ScopedFfiSecret.Companion.
            case 15:
                return ((ScopedFfiSecret.Companion) null).zeroIdentity((GhostIdentityBundle) obj);
            case 16:
                return ((ScopedFfiSecret.Companion) null).zeroBytes((byte[]) obj);
            case 17:
                return ((ScopedFfiSecret.Companion) null).zeroRatchetResult((RatchetStepResult) obj);
            case 18:
                return ((ScopedFfiSecret.Companion) null).zeroSessionKeys((SessionKeysBundle) obj);
            case 19:
                return SeedPhraseGenerator.formatByte((Byte) obj);
            case 20:
                return SeedPhraseGenerator.formatIndex((Integer) obj);
            case 21:
                return ZkPakeExchange.formatHexByte((Byte) obj);
            case 22:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 24:
                kotlinx.serialization.json.JsonBuilder jsonBuilder3 = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 25:
                e7.g_2 item = (e7.g_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "entry");
                okio.Path companion = e7.f_2.R;
                return G3.g_2.d(item.a);
            // Accepts every non-null entry; only null is rejected, by the parameter check.
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((e7.g_2) obj, "it");
                return Boolean.TRUE;
            // The argument's value is not used beyond the null check.
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                return e.d_2.M.b();
            // TRUE exactly when the argument is null.
            case 28:
                if (obj == null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Returns the element itself when it is a v6.u_2, else null; a null argument passes
            // the cast and also yields null.
            default:
                Z5.f_2 element = (Z5.f_2) obj;
                if (element instanceof v6.u_2) {
                    return (v6.u_2) element;
                }
                return null;
        }
    }
}
