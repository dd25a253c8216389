/*
 * Fragment base that runs the BaseUtils pause and resume hooks against its host activity.
 */
package com.normedex.sdk.ui;

import androidx.fragment.app.Fragment;

public class BaseFragmentV4 extends Fragment {
    @Override
    public void onPause() {
        super.onPause();
        BaseUtils.checkZfbKey(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseUtils.onAppResume(getActivity());
    }
    public boolean onBackPressed() {
        return false;
    }
    /**
     * getActivity returns null while detached, so call this only while the fragment is attached.
     */
    public void runOnUiThread(Runnable run) {
        getActivity().runOnUiThread(run);
    }
}
