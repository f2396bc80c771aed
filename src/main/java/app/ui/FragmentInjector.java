package app.ui;

/**
 * Member injector for CreateMeetingFragment, called once per attach by HiltFragmentBase.
 */
public interface FragmentInjector {
    void inject(CreateMeetingFragment fragment);
}
