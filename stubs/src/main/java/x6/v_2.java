// Stands in for kotlinx.coroutines.channels.ProducerScope (R8 name x6.v_2).
package x6;

public interface v_2 extends kotlinx.coroutines.channels.ProducerScope {
}
