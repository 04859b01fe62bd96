// Stand-in for QMUI's arch module (com.qmuiteam:arch), which no registry serves: only what the app calls.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    /**
     * Gives the fragment's view.
     */
    protected abstract View onCreateView();
}
