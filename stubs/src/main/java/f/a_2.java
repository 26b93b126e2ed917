// Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts classes:
// kind 0 GetContent, 1 PickVisualMedia, 2 RequestMultiplePermissions (the chat's picker launches kind 1
// with a visual-media request and kind 0 with a mime string); hands on to the real ones.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final int a;
    private final ActivityResultContract real;

    public a_2(int kind) {
        this.a = kind;
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.GetContent();
                break;
            case 1:
                real = new ActivityResultContracts.PickVisualMedia();
                break;
            default:
                real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
        }
    }

    private static Object input(Object input) {
        return input instanceof e.h_2 ? ((e.h_2) input).toRequest() : input;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input(input));
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
