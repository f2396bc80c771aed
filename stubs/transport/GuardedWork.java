// Stand-in for Google DataTransport: TransportScheduleCallback (onResult = onSchedule, null when scheduled).
package transport;

public interface GuardedWork {
    void onResult(Exception e);
}
