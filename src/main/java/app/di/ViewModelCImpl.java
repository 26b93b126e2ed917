/*
 * Per-ViewModel container. The constructor makes one SwitchingProvider2 per ViewModel class, each
 * sharing the singleton component and this instance, and getHiltViewModelMap exposes these
 * providers keyed by class name. The SavedStateHandle given at construction is the one
 * ChatViewModel receives.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;

/**
 * Per-ViewModel component. The id passed decides what each provider builds, not the field name:
 * callViewModelProvider, with id 0, builds CallViewModel.
 */
public final class ViewModelCImpl extends ViewModelEntryPoint {

    public final SwitchingProvider2 contactViewModelProvider;

    public final SwitchingProvider2 setupViewModelProvider;

    public final SwitchingProvider2 chatViewModelProvider;

    public final SwitchingProvider2 callViewModelProvider;

    public final SwitchingProvider2 pairedDesktopViewModelProvider;

    /**
     * SwitchingProvider2 case 2 reads this field. It is assigned first in the constructor, and the
     * providers read it only when get() is called.
     */
    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider2 onboardingViewModelProvider;

    public final SwitchingProvider2 backupViewModelProvider;

    /**
     * Passing this lets each provider reach savedStateHandle later. The ids 0 to 6 must line up
     * with the cases in SwitchingProvider2's switch.
     */
    public ViewModelCImpl(SingletonComponentImpl singletoncimpl, ActivityRetainedComponentImpl activityretainedcimpl, SavedStateHandle handle) {
        savedStateHandle = handle;
        callViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 0);
        contactViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 1);
        chatViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 2);
        onboardingViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 3);
        pairedDesktopViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 4);
        backupViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 5);
        setupViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 6);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // A new map is built on every call. With seven entries, the empty branch below is never
        // taken. The keys are fully qualified class names and must match each ViewModel's class;
        // for example, app.chat.CallViewModel maps to the provider with id 0.
        T5.c_2 mapBuilder = new T5.c_2(7);
        Map contributions = mapBuilder.a;
        contributions.put("app.chat.CallViewModel", callViewModelProvider);
        contributions.put("app.contacts.ContactViewModel", contactViewModelProvider);
        contributions.put("app.chat.ChatViewModel", chatViewModelProvider);
        contributions.put("app.onboarding.OnboardingViewModel", onboardingViewModelProvider);
        contributions.put("app.pairing.PairedDesktopViewModel", pairedDesktopViewModelProvider);
        contributions.put("app.backup.BackupViewModel", backupViewModelProvider);
        contributions.put("app.pairing.SetupViewModel", setupViewModelProvider);
        Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
        return new T5.b_2(map);
    }
}
