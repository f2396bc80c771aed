/*
 * FragmentComponentBase implements this, so the fragment component can be cast to it.
 */
package app.ui;

/**
 * Member injector for CreateMeetingFragment, called once per attach by HiltCreateMeetingFragment.
 */
public interface CreateMeetingFragmentInjector {
    void inject(CreateMeetingFragment fragment);
}
