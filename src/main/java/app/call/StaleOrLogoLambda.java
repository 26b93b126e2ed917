/*
 * A single Function1 class whose meaning of nowMillis depends on variant. In variant 0 it is the
 * reference time for a nonce-cache entry. In every other variant the same long is the colour of
 * the corner strokes drawn on a Canvas scope.
 */
package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Variant 0: nonce-cache entry older than four minutes; otherwise: draws the logo frame with corner brackets.
public final class StaleOrLogoLambda implements Function1 {
    public final long nowMillis; public final int variant;
    public StaleOrLogoLambda(long v, int variant) { this.variant = variant; nowMillis = v; }
    public Object invoke(Object x) {
        switch (variant) {
            // Returns true when the stored millis is more than 240000 ms before nowMillis. For
            // example, now 1000000 and stored 750000 differ by 250000, so validateOffer's removeIf
            // drops that entry. A value that is not a Number fails the cast.
            case 0: { java.util.Map.Entry it = (java.util.Map.Entry) x; Intrinsics.checkNotNullParameter(it, "it"); Object v = it.getValue(); Intrinsics.checkNotNullExpressionValue(v, "<get-value>(...)"); long ts = ((Number) v).longValue(); return (Object) Boolean.valueOf(nowMillis - ts > 4 * 60 * 1000L); }
            default: {
                X0.d_2 drawScope = (X0.d_2) x;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // logoSize is 0.7 times the smaller of the two values read from drawScope.e(), and
                // logoX and logoY halve the leftover of each value to centre it. For example,
                // values 1000 and 600 give a size of 420 placed at 290, 90.
                float logoSize = Math.min(U0.f_2.d(drawScope.e()), U0.f_2.b(drawScope.e())) * 0.7F;
                float logoX = (U0.f_2.d(drawScope.e()) - logoSize) / 2.0F;
                float logoY = (U0.f_2.b(drawScope.e()) - logoSize) / 2.0F;
                float right = logoX + logoSize;
                float bottom = logoY + logoSize;
                // Each bracket arm is 15% of logoSize, so 63 for a size of 420. strokeW and the
                // corner radius come from drawScope.C with 4 and 16.
                float bracket = logoSize * 0.15F;
                float strokeW = drawScope.C(4);
                X0.d_2.j(drawScope, V0.r_2.b(V0.r_2.b, 0.5F), 0L, 0L, 0.0F, 126);
                long frameColor = V0.r_2.f;
                long frameTopLeft = Y3.F6_2.a(logoX, logoY);
                long frameSize = Y3.I6_2.a(logoSize, logoSize);
                float cornerRadius = drawScope.C(16);
                X0.d_2.q(drawScope, frameColor, frameTopLeft, frameSize, Y3.C6_2.a(cornerRadius, cornerRadius), 112);
                long logoColor = nowMillis;
                // Eight segments follow, two per corner: an arm of length bracket along each edge,
                // meeting at the corner point, all in logoColor with width strokeW.
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(logoX, logoY + bracket), Y3.F6_2.a(logoX, logoY), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(logoX, logoY), Y3.F6_2.a(logoX + bracket, logoY), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(right, logoY + bracket), Y3.F6_2.a(right, logoY), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(right, logoY), Y3.F6_2.a(right - bracket, logoY), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(logoX, bottom - bracket), Y3.F6_2.a(logoX, bottom), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(logoX, bottom), Y3.F6_2.a(logoX + bracket, bottom), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(right, bottom - bracket), Y3.F6_2.a(right, bottom), strokeW, 1, 480);
                X0.d_2.s(drawScope, logoColor, Y3.F6_2.a(right, bottom), Y3.F6_2.a(right - bracket, bottom), strokeW, 1, 480);
                return Unit.INSTANCE;
            }
        }
    }
}
