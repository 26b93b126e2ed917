package K5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Click on the welcome screen's link text (kind 1): opens the site it shows in the browser.
 */
public final class I_2 implements j6.a_2 {
    public final Context M;
    public final int N;

    public I_2(Context context, int kind) {
        this.M = context;
        this.N = kind;
    }

    @Override
    public final Object b() {
        this.M.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://website.example")));
        return kotlin.Unit.INSTANCE;
    }
}
