/*
 * setVariable in each binding compares against these ids. ActivityAddPortfolioBindingImpl accepts
 * 2 and 1, RecyclerViewAdapter sends item, itemClickListener and position, and an unknown id is
 * refused.
 */
package com.elvolin.barberbooking;

/**
 * Binding variable ids, as the data binding compiler numbers them: 0 for all, then alphabetical.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int clickListener = 2;
  public static final int dialog = 3;
  public static final int isEdit = 4;
  public static final int item = 5;
  public static final int itemClickListener = 6;
  public static final int position = 7;
  public static final int size = 8;
}
