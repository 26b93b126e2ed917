/*
 * Collector that, for each URI it receives, logs it and navigates to the paired-desktops route
 * with the URI URL-encoded as the autoPairUri query value. The two variants differ only in the log
 * text and the MiscLambdaDispatch code passed with the route.
 */
package app.actions;

import android.util.Log;

import java.net.URLEncoder;

import app.chat.flow.MiscLambdaDispatch;

public final class PairUriNavigator implements y6.i {
    public final int variant;
    public final navigation.AppNavController navController;

    public PairUriNavigator(navigation.AppNavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object h(Object obj, Z5.c_2 continuation) {
        try {
            switch (this.variant) {
                case 0:
                    String str = (String) obj;
                    Log.i("AppNav", "CONTACTS: desktop-pair URI received → navigating");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uri");
                    // URLEncoder encodes the whole URI so its own ?, & and = characters stay
                    // inside the single autoPairUri value; for example "a b&c" becomes "a+b%26c".
                    String route = s.t_2.d("paired_desktops?autoPairUri=", URLEncoder.encode(str, "UTF-8"));
                    MiscLambdaDispatch miscLambdaDispatch = new MiscLambdaDispatch(21);
                    this.navController.navigate(route, miscLambdaDispatch);
                    return kotlin.Unit.INSTANCE;
                default:
                    String str2 = (String) obj;
                    Log.i("AppNav", "QR_SCANNER: desktop-pair URI received → navigating to PAIRED_DESKTOPS");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "uri");
                    String route2 = s.t_2.d("paired_desktops?autoPairUri=", URLEncoder.encode(str2, "UTF-8"));
                    MiscLambdaDispatch miscLambdaDispatch2 = new MiscLambdaDispatch(23);
                    this.navController.navigate(route2, miscLambdaDispatch2);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Whatever is thrown, including the checked UnsupportedEncodingException that
            // URLEncoder.encode declares, leaves h without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
