package entrypoints;

/**
 * Empty entry point of the application class, installed in the singleton component.
 */
public interface ApplicationEntryPoint {
}
