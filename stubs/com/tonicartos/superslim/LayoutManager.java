/*
 * Stand-in for SuperSLiM (com.tonicartos.superslim.LayoutManager), written for this project; not
 * the library. It hands the layout on to RecyclerView's own vertical LinearLayoutManager.
 */
package com.tonicartos.superslim;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
