/*
 * Turns a conversation id into navigation on the held AppNavController, always to the route formed
 * by prefixing "conversation/", so "abc" goes to "conversation/abc". Indexes 0 to 4 call
 * navigateDefault with null and 6. Index 5 and every other index call navigate with a
 * MiscLambdaDispatch built from 22 or 24.
 */
package app.actions;

public final class ConversationIdHandler implements j6.Function1 {
    public final int caseIndex;
    /**
     * Despite its name, holds the AppNavController that every variant navigates with.
     */
    public final navigation.AppNavController repository;

    /**
     * Takes the controller first and the variant second.
     */
    public ConversationIdHandler(navigation.AppNavController navController, int variant) {
        this.caseIndex = variant;
        this.repository = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = caseIndex;
        // Cast before the switch, so a non-String argument throws ClassCastException in every
        // variant.
        java.lang.String p0 = (java.lang.String) arg;
        switch (index) {
            case 0: {
                // A null id throws here, before any route is built; index 3 reports the parameter
                // as "id" but otherwise matches this case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                navigation.AppNavController.navigateDefault(repository, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                navigation.AppNavController.navigateDefault(repository, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                navigation.AppNavController.navigateDefault(repository, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "id");
                java.lang.String route = "conversation/".concat(p0);
                navigation.AppNavController.navigateDefault(repository, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                navigation.AppNavController.navigateDefault(repository, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                app.chat.flow.MiscLambdaDispatch handler = new app.chat.flow.MiscLambdaDispatch(22);
                repository.navigate(route, handler);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "conversationId");
                java.lang.String route = "conversation/".concat(p0);
                // The default differs from index 5 only in the MiscLambdaDispatch index, 24
                // instead of 22.
                app.chat.flow.MiscLambdaDispatch handler = new app.chat.flow.MiscLambdaDispatch(24);
                repository.navigate(route, handler);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
