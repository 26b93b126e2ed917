// Stand-in for okhttp3.internal.http2.Http2Reader under its R8 name W6.s_2: nextFrame(requireSettings,
// handler), named a, and close, as the reader runnable merged into app.chat.ActionLambda uses them.
package W6;

public interface s_2 extends java.io.Closeable {
    boolean a(boolean requireSettings, Object handler) throws java.io.IOException;
}
