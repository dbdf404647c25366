/*
 * Callback for adapter item clicks and long clicks, given the clicked view and its position.
 */
package com.drarivia.butcher.base;

import android.view.View;

/**
 * Adapter点击监听
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
