/*
 * Holds references for the main activity layout in one of two shapes, chosen by which constructor
 * runs; all fields are final, so a holder never changes shape.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main (also known as MainBinding). One instance binds the app bar include
 * (ablMain, ivLogo, toolbarMain); the other binds the whole layout, holding the app bar binding as
 * appBarLayout. The fields of the other shape stay null.
 */
public final class ViewBindingHolder {
    /**
     * Typed as View so that either an AppBarLayout or a ConstraintLayout root fits the one field.
     */
    public final View root;
    public final AppBarLayout ablMain;
    public final AppCompatImageView ivLogo;
    public final MaterialToolbar toolbarMain;
    public final ViewBindingHolder appBarLayout;
    public final BottomNavigationView bottomNavView;
    public final ConstraintLayout clMain;

    /**
     * The app-bar shape nulls the three whole-layout fields, so bottomNavView read from it is
     * null.
     */
    public ViewBindingHolder(AppBarLayout root, AppBarLayout ablMain, AppCompatImageView ivLogo, MaterialToolbar toolbarMain) {
        this.root = root;
        this.ablMain = ablMain;
        this.ivLogo = ivLogo;
        this.toolbarMain = toolbarMain;
        this.appBarLayout = null;
        this.bottomNavView = null;
        this.clMain = null;
    }

    /**
     * The whole-layout shape nulls the app-bar fields; reach them through the nested holder, e.g.
     * holder.appBarLayout.toolbarMain, after checking it is non-null.
     */
    public ViewBindingHolder(ConstraintLayout root, ViewBindingHolder appBarLayout, BottomNavigationView bottomNavView, ConstraintLayout clMain) {
        this.root = root;
        this.ablMain = null;
        this.ivLogo = null;
        this.toolbarMain = null;
        this.appBarLayout = appBarLayout;
        this.bottomNavView = bottomNavView;
        this.clMain = clMain;
    }
}
