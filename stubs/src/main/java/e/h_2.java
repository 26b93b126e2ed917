// Stand-in for androidx.activity.result.PickVisualMediaRequest (R8 name); f.a_2 turns it into the
// real request.
package e;

import androidx.activity.result.PickVisualMediaRequest;

public final class h_2 {
    public f.c_2 a = f.c_2.a;

    public PickVisualMediaRequest toRequest() {
        return new PickVisualMediaRequest.Builder().setMediaType(a.b).build();
    }
}
