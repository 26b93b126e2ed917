// Stand-in for okhttp3.internal.http2.Http2Connection under its R8 name W6.o_2: only close(connectionCode,
// streamCode, cause), named a, which the reader runnable that R8 merged into app.chat.ActionLambda calls.
// The app talks to the real OkHttp, so nothing builds one here.
package W6;

public interface o_2 {
    void a(int connectionCode, int streamCode, java.io.IOException cause);
}
