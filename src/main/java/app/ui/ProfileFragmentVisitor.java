/*
 * Callback contract with a single visit method that receives a ProfileFragment to act on.
 */
package app.ui;

import dordeza.meetly.app.fragment.ProfileFragment;

public interface ProfileFragmentVisitor {
    void visit(ProfileFragment fragment);
}
