// Stand-in for QMUI's arch module (com.qmuiteam:arch), which no registry serves: only what the app calls.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * What back does; subclasses override it to handle back first.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
