// Stand-in for Google DataTransport: WorkScheduler (b = schedule an upload for a context and attempt number).
package pc;

public interface WorkScheduler {
    void b(lc.i_2 transportContext, int attemptNumber);
}
