/*
 * Wraps fragment replacement in the root container and back-stack pops. Each operation is built as
 * a Runnable and passed through runOnResume, which runs it at once on the calling thread.
 */
package com.pridalia.coremodule.ui.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pridalia.coremodule.R;

public final class FragmentManagerUtils {

    private static void runOnResume(Runnable runnable) {
        runnable.run();
    }

    private static void replaceFragment(FragmentManager fragmentManager, Fragment newFragment, String tag, int layoutId, boolean addToBackStack, boolean animate) {
        runOnResume(() -> {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The back-stack entry is named with the fragment tag, so the String overload
                    // of popBackStack can return to it by that name.
                    if (addToBackStack) {
                        fragmentTransaction.addToBackStack(tag);
                    }
                    // The four animations are enter and exit for the forward move, then enter and
                    // exit for popping back.
                    if (animate) {
                        fragmentTransaction.setCustomAnimations(
                                R.anim.push_left_in, R.anim.push_left_out,
                                R.anim.push_right_in, R.anim.push_right_out
                        );
                    }

                    // replace removes any fragments in the container before adding the new one;
                    // commit schedules the change and throws if the manager's state has already
                    // been saved.
                    fragmentTransaction
                            .replace(layoutId, newFragment, tag).commit();

                }
        );
    }

    public static void replaceFragmentInRoot(FragmentManager fragmentManager, Fragment newFragment, String tag, boolean addToBackStack, boolean animate) {
        replaceFragment(fragmentManager, newFragment, tag,  R.id.rootLayout, addToBackStack, animate);
    }

    public static void popBackStack(FragmentManager fragmentManager, int tag, int flags) {
        runOnResume(() -> fragmentManager.popBackStack(tag, flags));
    }

    public static void popBackStack(FragmentManager fragmentManager, String tag, int flags) {
        runOnResume(() -> fragmentManager.popBackStack(tag, flags));
    }
}
