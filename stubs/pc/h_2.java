// Stand-in for Google DataTransport: WorkInitializer under its obfuscated name (b = event store, c = work scheduler).
package pc;

public class h_2 {
    public final qc.c_2 b;
    public final WorkScheduler c;

    public h_2(qc.c_2 store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
