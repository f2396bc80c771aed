package app.ui;

// entry points
public interface DetailFragmentInjector {
    /**
     * Injects JoinMeetingFragment, the fragment both MeetingBaseFragment and LegacyHiltFragment name.
     */
    void injectMeetingBaseFragment(JoinMeetingFragment fragment);
}
