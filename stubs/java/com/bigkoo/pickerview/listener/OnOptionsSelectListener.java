/*
 * Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry
 * serves. Written from this app's calls only: told the picked index of each level when the
 * picker is confirmed (0 for a level that is not shown).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
