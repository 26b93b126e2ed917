/*
 * Value object pairing a ciphertext hash with the fixed protocol tag and KEM name that SdpSecurity
 * writes into an SDP attribute line and later checks.
 */
package app.call;

public final class PqDtlsCommitment {

    /**
     * Only the hash varies; protocolVersion and requiredKem are always set to the same two
     * constants, so two commitments with equal hashes are equal.
     */
    public PqDtlsCommitment(String ciphertextHash) {
        this.ciphertextHash = ciphertextHash;
        protocolVersion = "lattice-pqdtls-v1";
        requiredKem = "ML-KEM-768";
    }

    // SHA-256 of the ML-KEM-768 ciphertext
    public final String ciphertextHash;
    // Protocol version this commitment assumes

    public final String protocolVersion;
    // Expected KEM algorithm

    public final String requiredKem;
    @Override public int hashCode() { return requiredKem.hashCode() + k6.i.c(protocolVersion, ciphertextHash.hashCode() * 31, 31); }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof PqDtlsCommitment)) return false; PqDtlsCommitment o0 = (PqDtlsCommitment) o; return java.util.Objects.equals(ciphertextHash, o0.ciphertextHash) && java.util.Objects.equals(protocolVersion, o0.protocolVersion) && java.util.Objects.equals(requiredKem, o0.requiredKem); }
    @Override public String toString() { StringBuilder s = new StringBuilder("PqDtlsCommitment(ciphertextHash="); s.append(ciphertextHash); s.append(", protocolVersion="); s.append(protocolVersion); s.append(", requiredKem="); s.append(requiredKem); s.append(')'); return s.toString(); }
}
