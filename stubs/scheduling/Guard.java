// Stand-in for Google DataTransport: SynchronizationGuard (Section = CriticalSection).
package scheduling;

public interface Guard {
    interface Section {
        Object execute();
    }
}
