/*
 * Maps a variant number to one navigation step on the shared controller: pushing a named route or
 * popping the back stack. Each branch returns Unit.INSTANCE.
 */
package app.actions;

import android.util.Log;

import app.chat.flow.MiscLambdaDispatch;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

public final class NavigateAction implements j6.a_2 {

    public final int variant;
    public final AppNavController navController;

    public NavigateAction(AppNavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        // Variants 1, 2, 5, 6, 8 and 9, and every value outside 0 to 11, only pop the back stack.
        // ContactsScreenContent uses 6 for back and 7 for the QR scanner.
        switch (variant) {
            case 0:
                // Only this branch navigates with a MiscLambdaDispatch action. The named-route
                // branches below go through navigateDefault with null and 6.
                MiscLambdaDispatch action = new MiscLambdaDispatch(18);
                navController.navigate("chat_list", action);
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                AppNavController.navigateDefault(navController, "contacts", null, 6);
                return Unit.INSTANCE;
            case 4:
                AppNavController.navigateDefault(navController, "settings", null, 6);
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                AppNavController navController2 = navController;
                // The warning is logged before the attempt. An exception from navigateDefault is
                // logged with its message and trace instead of being propagated, so the branch
                // still returns Unit.
                Log.w("LatticeNav", "onScanQr tapped, navigating to QR_SCANNER");
                try {
                    AppNavController.navigateDefault(navController2, "qr_scanner", null, 6);
                } catch (Exception e) {
                    Log.e("LatticeNav", "QR navigation failed: " + e.getMessage(), e);
                }
                return Unit.INSTANCE;
            case 8:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                AppNavController.navigateDefault(navController, "recovery", null, 6);
                return Unit.INSTANCE;
            case 11:
                AppNavController.navigateDefault(navController, "paired_desktops", null, 6);
                return Unit.INSTANCE;
            // Covers variants 12 and above as well as negative ones.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
