/*
 * Supplies the inject step for ProfileFragment: the component, as ProfileFragmentVisitor, visits
 * it.
 */
package app.ui;

import dordeza.meetly.app.fragment.ProfileFragment;

/**
 * Hilt base for ProfileFragment.
 */
public abstract class HiltProfileFragment extends HiltInjectedFragment {
    @Override
    protected void inject(Object component) {
        ((ProfileFragmentVisitor) component).visit((ProfileFragment) this);
    }
}
