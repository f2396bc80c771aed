package app.ui;

/**
 * Member injector for JoinMeetingFragment, called once per attach by HiltFragmentBaseLegacy.
 */
public interface LegacyFragmentInjector {
    void inject(JoinMeetingFragment fragment);
}
