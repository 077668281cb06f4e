/*
 * Small stand-in for the marqueen notice-flipper library (com.gongwen.marqueen), which no registry
 * serves. Written from this app's calls only: the listener told which notice was tapped.
 */
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {

    void onItemClick(V view, E data, int position);
}
