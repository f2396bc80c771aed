package app.ui;

// entry points
public interface JoinMeetingFragmentMembersInjector {
    /**
     * Sets the injected fields of JoinMeetingFragment; the component's inject(JoinMeetingFragment)
     * hands on to it.
     */
    void injectJoinMeetingFragment(JoinMeetingFragment fragment);
}
