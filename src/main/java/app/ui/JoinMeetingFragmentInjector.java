/*
 * Implemented by FragmentComponentBase; HiltJoinMeetingFragment casts its component to it.
 */
package app.ui;

/**
 * Member injector for JoinMeetingFragment, called once per attach by HiltJoinMeetingFragment.
 */
public interface JoinMeetingFragmentInjector {
    void inject(JoinMeetingFragment fragment);
}
