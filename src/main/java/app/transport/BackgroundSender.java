/*
 * A Sender that holds five collaborators, an Executor and instances of f_2, y3.c_2, d_2 and
 * A3.c_2, each set once by the constructor. The shown code only stores them.
 */
package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import s3.q_2;

import t3.f_2;

import z3.d_2;

public final class BackgroundSender implements Sender {
    /**
     * The logger is named after s3.q_2, not after this class.
     */
    public static final Logger LOG = Logger.getLogger(q_2.class.getName());

    public final Executor executor;

    public final f_2 scheduler;

    public final y3.c_2 eventStore;

    public final d_2 clock;

    public final A3.c_2 timeSource;

    public BackgroundSender(Executor executor, f_2 scheduler, y3.c_2 eventStore, d_2 clock, A3.c_2 timeSource) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.clock = clock;
        this.timeSource = timeSource;
    }
}
