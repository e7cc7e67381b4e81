// Stand-in for Fragmentation's SupportActivity: loads a root fragment into a container and finds
// loaded fragments by class.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName()).commit();
    }

    /**
     * Returns an animator with no animations, unlike Fragmentation, whose default animator is a
     * DefaultVerticalAnimator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
