package com.xml.engineeringcamera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a tab set in the container (adding it the first time) and hides the others.
 */
public final class TabSwitcher {

    public static void switchTab(FragmentManager fm, int containerId, List<Fragment> fragments, int index, Callback2 onSwitched) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        if (onSwitched != null) {
            onSwitched.call();
        }
    }
}
