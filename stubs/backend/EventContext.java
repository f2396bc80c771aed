// Stand-in for Google DataTransport: TransportContext, the backend and priority that events are sent with.
package backend;

public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
