// Stand-in for X0.d_2, R8's name for androidx.compose.ui.graphics.drawscope.DrawScope: e() getSize, C(dp) toPx;
// drawLine (s), drawRect (j) and drawRoundRect (q) draw nothing on the JVM host.
package X0;

public interface d_2 {
    long e();

    float C(int dp);

    static void s(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void j(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    static void q(d_2 scope, long color, long topLeft, long size, long cornerRadius, int mask) {
    }
}
