package app.model

/** What the onboarding flow shows: the welcome screen, the recovery phrase form, work in progress, the words, or an error. */
interface SeedPhraseState

data object Idle : SeedPhraseState

data object Recovering : SeedPhraseState

data object Generating : SeedPhraseState

data object Validating : SeedPhraseState

data object Done : SeedPhraseState
