// Stand-in for an androidx.activity callback type (R8 name) whose e() the code runs.
package b;

public interface E_2 {
    void e();
}
