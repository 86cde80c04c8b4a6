/*
 * Watches a list's scrolling and asks its subclass to load more rows when the user nears the end
 * of a linear list.
 */
package com.elvolin.barberbooking.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore while scrolling down once the last row is close to visible; callers keep their
 * own loading flag.
 */
abstract class EndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Example: with 20 rows, last visible index 18 satisfies 18 >= 20 - 2 and onLoadMore runs;
        // a sideways or upward scroll (dy <= 0) never calls it.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 2) onLoadMore()
    }

    abstract fun onLoadMore()
}
