/*
 * Writes a value from an edit callback into a C0.g0_2 state, with variant choosing how the input
 * is checked and normalised before setValue. Variants 0, 2 and 3 store a String as given, and 1
 * stores a Boolean. Variants 4 and 5 lowercase text, and any other value stores the result of
 * s6.n_2.Q(60, text).
 */
package app.chat;

import java.util.Locale;

public final class StateUpdateLambda implements j6.c_2 {
    public final int variant;
    public final C0.g0_2 state;

    public StateUpdateLambda(int variant, C0.g0_2 mutableState) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException for a null Boolean, so null never reaches
                // the state.
                bool.booleanValue();
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String str4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "it");
                // Locale.ROOT keeps lowercasing independent of the device locale: under a Turkish
                // locale "I" would become a dotless i, but under ROOT it becomes "i". The lowered
                // text then goes through s6.u_2.j with a space and an empty string.
                String lowerCase = str4.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                this.state.setValue(s6.u_2.j(lowerCase, " ", ""));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                A1.C_2 textFieldValue = (A1.C_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFieldValue, "newValue");
                u1.f_2 annotatedString = textFieldValue.a;
                String lowerCase2 = annotatedString.M.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // A new A1.C_2 is built only when lowercasing changed the text; for example "AbC"
                // becomes "abc". Input that is already lowercase keeps the original object.
                if (!lowerCase2.equals(annotatedString.M)) {
                    textFieldValue = A1.C_2.a(textFieldValue, lowerCase2);
                }
                this.state.setValue(textFieldValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String str5 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(s6.n_2.Q(60, str5));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
