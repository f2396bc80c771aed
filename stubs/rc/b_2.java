// Stand-in for Google DataTransport: SynchronizationGuard under its obfuscated name (a_2 = CriticalSection).
package rc;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
