/*
 * Emits one numbered step for each revealed word. The revealed count is read from shared state, so
 * the list grows as that count rises.
 */
package L5;

import app.identity.OnboardingScreens;

import java.util.List;

/**
 * The phrase screen's word list (kind 2): the words revealed so far, numbered from 1.
 */
public final class s_2 implements j6.f_2 {
    public final Object M;
    public final List N;
    public final C0.c1_2 O;
    public final int P;

    public s_2(Object scrollState, List words, C0.c1_2 revealedCount, int kind) {
        this.M = scrollState;
        this.N = words;
        this.O = revealedCount;
        this.P = kind;
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        // Clamping to the list size keeps the loop in range when the count overshoots: a count of
        // 30 with 24 words shows 24. A count of 0 or below shows nothing.
        int revealed = Math.min(((Number) this.O.getValue()).intValue(), this.N.size());
        for (int i = 0; i < revealed; i++) {
            composer.Q(i);
            // Steps are numbered from 1, so the word at index 0 shows as step 1.
            OnboardingScreens.showNumberedStep(i + 1, (String) this.N.get(i), composer, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
