// Stand-in for v1.x, a compose-ui-text android helper type that the code only reads into a local.
package v1;

public final class x {
}
