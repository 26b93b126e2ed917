/*
 * Acts as one function object whose behaviour is chosen by the case index fixed at construction;
 * invoke switches on it and casts its argument to the type that case expects, so a wrong argument
 * type throws ClassCastException. Cases cover formatting a byte as two hex digits, setting flags
 * and a serializers module on a builder, rendering a map entry as key=value, reading ids or keys
 * from a media stream, conversation or chat item, setting navigation pop and single-top options,
 * building screen transitions, tearing down a video renderer and creating a container layout.
 */
package app.chat.flow;

import app.chat.ChatItem;
import app.model.Conversation;

import com.telvinex.app.R;

import y2.H_2;

public final class MiscLambdaDispatch implements j6.c_2 {

    /**
     * Picks the branch of invoke; any value without its own case, including negatives and values
     * above 28, falls to the default byte-to-hex branch.
     */
    public final int case_index;

    public MiscLambdaDispatch(int caseIndex) {
        case_index = caseIndex;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (case_index) {
            case 0:
                // %02x on a Byte pads to two lowercase digits and formats negatives as unsigned,
                // so 10 gives 0a and -1 gives ff; the one-element array is the argument list for
                // format. Cases 1 to 4, 6 to 8 and the default do the same.
                byte b = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b}, 1));
            case 1:
                byte b0 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b0}, 1));
            case 2:
                byte b1 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b1}, 1));
            case 3:
                byte b2 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b2}, 1));
            case 4:
                byte b3 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b3}, 1));
            case 5:
                final H6.e_2 cborBuilder = (H6.e_2) arg;
                // Throws if the builder is null, before any field is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborBuilder, "$this$Cbor");
                {
                    {
                        boolean enabled = true;
                        // The first two flags end up false and the next eight true; the module
                        // from O6.a_2.a is checked for null before it is stored in k.
                        cborBuilder.a = false;
                        cborBuilder.b = false;
                        cborBuilder.c = enabled;
                        cborBuilder.d = enabled;
                        cborBuilder.e = enabled;
                        cborBuilder.f = enabled;
                        cborBuilder.g = enabled;
                        cborBuilder.h = enabled;
                        cborBuilder.i = enabled;
                        cborBuilder.j = enabled;
                        kotlinx.serialization.modules.SerializersModule module = O6.a_2.a;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "<set-?>");
                        cborBuilder.k = module;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                byte b4 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b4}, 1));
            case 7:
                byte b5 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b5}, 1));
            case 8:
                byte b6 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b6}, 1));
            case 9:
                // An entry becomes key, then =, then value, so key a with value 1 gives a=1;
                // string concatenation writes a null key or value as null. Case 10 is identical.
                java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            case 10:
                java.util.Map.Entry entry2 = (java.util.Map.Entry) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry2, "it");
                Object key2 = entry2.getKey();
                Object value2 = entry2.getValue();
                return key2 + "=" + value2;
            case 11:
                org.webrtc.MediaStream mediaStream = (org.webrtc.MediaStream) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaStream, "it");
                String id = mediaStream.getId();
                // A stream without an id yields an empty string, so callers always get a non-null
                // value.
                return id != null ? id : "";
            case 12:
                // Only checks the builder for null and adds nothing to it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg, "<this>");
                return kotlin.Unit.INSTANCE;
            case 13:
                g0.q_2 transitionScope = (g0.q_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                // Cases 13 to 16 differ only in calling g0.q_2.h or g0.q_2.i and in passing 0 or
                // 1; each passes h0.e_2.o with the same arguments.
                return g0.q_2.h(transitionScope, 0, h0.e_2.o(1.0F, 1500.0F, null, 4));
            case 14:
                g0.q_2 transitionScope2 = (g0.q_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope2, "$this$NavHost");
                return g0.q_2.i(transitionScope2, 0, h0.e_2.o(1.0F, 1500.0F, null, 4));
            case 15:
                g0.q_2 transitionScope3 = (g0.q_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope3, "$this$NavHost");
                return g0.q_2.h(transitionScope3, 1, h0.e_2.o(1.0F, 1500.0F, null, 4));
            case 16:
                g0.q_2 transitionScope4 = (g0.q_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitionScope4, "$this$NavHost");
                return g0.q_2.i(transitionScope4, 1, h0.e_2.o(1.0F, 1500.0F, null, 4));
            case 17:
                ((androidx.navigation.NavOptionsBuilder) arg).setLaunchSingleTop(true);
                return kotlin.Unit.INSTANCE;
            case 18:
                androidx.navigation.NavOptionsBuilder navOptions = (androidx.navigation.NavOptionsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                // The case-19 lambda makes the pop inclusive, so the onboarding entry itself is
                // removed along with everything above it.
                navOptions.popUpTo("onboarding", new MiscLambdaDispatch(19));
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.navigation.PopUpToBuilder popUpTo = (androidx.navigation.PopUpToBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            case 20:
                // Accepts any non-null string and ignores it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return kotlin.Unit.INSTANCE;
            case 21:
                androidx.navigation.NavOptionsBuilder navOptions2 = (androidx.navigation.NavOptionsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions2, "$this$navigate");
                // Cases 21 and 23 are identical, as are 22 and 24; only the chat_list variants
                // also set single-top launch.
                navOptions2.popUpTo("chat_list", y2.b_2.V);
                navOptions2.setLaunchSingleTop(true);
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.navigation.NavOptionsBuilder navOptions3 = (androidx.navigation.NavOptionsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions3, "$this$navigate");
                navOptions3.popUpTo("contacts", y2.b_2.V);
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.NavOptionsBuilder navOptions4 = (androidx.navigation.NavOptionsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions4, "$this$navigate");
                navOptions4.popUpTo("chat_list", y2.b_2.V);
                navOptions4.setLaunchSingleTop(true);
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.NavOptionsBuilder navOptions5 = (androidx.navigation.NavOptionsBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions5, "$this$navigate");
                navOptions5.popUpTo("contacts", y2.b_2.V);
                return kotlin.Unit.INSTANCE;
            case 25:
                // Detaches the renderer from its attached video track and releases it
                org.webrtc.SurfaceViewRenderer surfaceViewRenderer = (org.webrtc.SurfaceViewRenderer) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surfaceViewRenderer, "renderer");
                // The tag is used only when it is a VideoTrack; any other value, or no tag, skips
                // removeSink.
                Object tag = surfaceViewRenderer.getTag(R.id.tag_attached_remote_track);
                org.webrtc.VideoTrack videoTrack = tag instanceof org.webrtc.VideoTrack ? (org.webrtc.VideoTrack) tag : null;
                if (videoTrack != null) {
                    try {
                        videoTrack.removeSink(surfaceViewRenderer);
                    } catch (Throwable unused) {
                    }
                }
                // The tag is cleared whether or not removeSink threw, and before release, so the
                // renderer no longer refers to the track even if release fails.
                surfaceViewRenderer.setTag(R.id.tag_attached_remote_track, null);
                // Errors from release are swallowed, so the teardown always returns Unit normally.
                try {
                    surfaceViewRenderer.release();
                } catch (Throwable unused2) {
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                android.content.Context context = (android.content.Context) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
                // Each call builds a new vertical, centred LinearLayout with a black background;
                // nothing is shared between calls.
                android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(context);
                linearLayout.setOrientation(android.widget.LinearLayout.VERTICAL);
                linearLayout.setGravity(android.view.Gravity.CENTER);
                linearLayout.setBackgroundColor(android.graphics.Color.BLACK);
                return linearLayout;
            case 27:
                final Conversation conversation = (Conversation) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversation, "it");
                // Cases 27 and 28 reduce an item to its conversation id or its chat item key.
                return conversation.id;
            case 28:
                final ChatItem chatItem = (ChatItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatItem, "it");
                return chatItem.key();
            default:
                byte b7 = (Byte) arg;
                return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b7}, 1));
        }
    }
}
