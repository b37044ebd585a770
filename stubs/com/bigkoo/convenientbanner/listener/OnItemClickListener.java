package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the ConvenientBanner library's page click listener (no registry here serves that
 * library): hears a click on the page at a position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
