package app.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;

/**
 * Per-ViewModel component. The id passed decides what each provider builds, not the field name:
 * journalViewModelProvider, with id 0, builds CallViewModel.
 */
public final class ViewModelCImpl extends ViewModelEntryPoint {

    public final SwitchingProvider2 chatViewModelProvider;

    public final SwitchingProvider2 desktopViewModelProvider;

    public final SwitchingProvider2 inboxViewModelProvider;

    public final SwitchingProvider2 journalViewModelProvider;

    public final SwitchingProvider2 pairingViewModelProvider;

    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider2 settingsViewModelProvider;

    public final SwitchingProvider2 syncViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletoncimpl, ActivityRetainedComponentImpl activityretainedcimpl, SavedStateHandle handle) {
        savedStateHandle = handle;
        // These ids are the case numbers in SwitchingProvider2.get(). Reordering them changes
        // which ViewModel each field and each map key yields.
        journalViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 0);
        chatViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 1);
        inboxViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 2);
        settingsViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 3);
        pairingViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 4);
        syncViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 5);
        desktopViewModelProvider = new SwitchingProvider2(singletoncimpl, this, 6);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // The assisted map is always empty.
        return Collections.emptyMap();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Seven entries follow, matching the 7 passed here. Each key is paired with the provider
        // assigned next to it, so changing only a key or only a provider remaps that ViewModel.
        T5.c_2 mapBuilder = new T5.c_2(7);
        T5.d_2 journalProvider = journalViewModelProvider;
        T5.d_2 chatProvider = chatViewModelProvider;
        T5.d_2 inboxProvider = inboxViewModelProvider;
        T5.d_2 settingsProvider = settingsViewModelProvider;
        T5.d_2 pairingProvider = pairingViewModelProvider;
        T5.d_2 syncProvider = syncViewModelProvider;
        T5.d_2 desktopProvider = desktopViewModelProvider;
        Map contributions = mapBuilder.a;
        contributions.put("app.chat.CallViewModel", journalProvider);
        contributions.put("app.contacts.ContactViewModel", chatProvider);
        contributions.put("app.chat.ChatViewModel", inboxProvider);
        contributions.put("app.onboarding.OnboardingViewModel", settingsProvider);
        contributions.put("app.pairing.PairedDesktopViewModel", pairingProvider);
        contributions.put("app.backup.BackupViewModel", syncProvider);
        contributions.put("app.pairing.SetupViewModel", desktopProvider);
        // The returned map is read-only: a put through it throws UnsupportedOperationException.
        Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
        return new T5.b_2(map);
    }
}
