/*
 * Wraps FragmentManager transactions for adding fragments, switching between them and showing
 * dialogs. Switching hides the old fragment instead of removing it, so both stay attached and keep
 * their state. Dialogs are shown only when no fragment with the same tag is already present.
 */
package com.albefen.lcyg.dxb.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.albefen.lcyg.dxb.core.base.BaseActivity;

public class FragmentUtils {
    public static void addFragment(Fragment fragment, FragmentManager fragmentManager,
                                   int containerViewId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        // Commits synchronously and is allowed even after the activity's state has been saved, at
        // the cost of this change not being kept in the saved state.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    public static void switchFragment(Fragment fromFragment, Fragment toFragment,
                                      FragmentManager fragmentManager, int containerViewId) {
        if (fromFragment == null) {
            if (!toFragment.isAdded()) {
                fragmentManager.beginTransaction().add(containerViewId, toFragment)
                        .commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(toFragment).commitAllowingStateLoss();
            }
        } else {
            // Switching a fragment to itself does nothing. Otherwise the hide and the add or show
            // go in one transaction, which runs asynchronously.
            if (fromFragment != toFragment) {
                if (!toFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(fromFragment)
                            .add(containerViewId, toFragment).commitAllowingStateLoss();

                } else {
                    fragmentManager.beginTransaction().hide(fromFragment).show(toFragment)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    public static void showDialog(BaseActivity activity, DialogFragment fragment) {
        // The tag is the class's simple name, so two instances of the same dialog class can't be
        // shown at once.
        showDialogWithTag(activity, fragment, fragment.getClass().getSimpleName());
    }

    public static void showDialogWithTag(BaseActivity activity, DialogFragment fragment,
                                         String tag) {
        if (!fragment.isAdded()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment referenceFragment = fragmentManager.findFragmentByTag(tag);
            if (referenceFragment == null) {
                // showNow adds the dialog synchronously, so a call made right after this one finds
                // the tag and does nothing.
                fragment.showNow(fragmentManager, tag);
            }
        }
    }

}
