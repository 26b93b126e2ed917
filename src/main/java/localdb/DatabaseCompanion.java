package localdb;

/**
 * Companion object of LatticeDatabase; the database's constants and migrations are static fields
 * of LatticeDatabase itself.
 */
public final class DatabaseCompanion {
}
