// Stand-in for androidx.lifecycle.ViewModel (R8 name): extends the real class.
package androidx.lifecycle;

public abstract class d0_2 extends ViewModel {
}
