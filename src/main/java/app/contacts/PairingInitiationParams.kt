package app.contacts

/** A pairing request handed to the contacts screen when it opens: the contact link it carries. */
class PairingInitiationParams(val link: String)
