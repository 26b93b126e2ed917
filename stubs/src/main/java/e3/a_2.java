// Stand-in for e3.a_2, coil3.fetch.Fetcher.Factory.
package e3;

public interface a_2 {
}
