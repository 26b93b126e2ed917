// Stands in for kotlinx.coroutines.flow.MutableStateFlow (R8 name y6.e0_2) over a real MutableStateFlow:
// m(expect, value) = updateState (null expect sets the value), k = compareAndSet, l = setValue.
package y6;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class e0_2 extends U_2 implements MutableStateFlow, N_2, c0_2 {
    private final MutableStateFlow flow;

    public e0_2(MutableStateFlow flow) {
        super(flow);
        this.flow = flow;
    }

    public boolean m(Object expect, Object value) {
        if (expect == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expect, value);
    }

    public boolean k(Object expect, Object value) {
        return flow.compareAndSet(expect, value);
    }

    public void l(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
