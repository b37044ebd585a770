package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for the ConvenientBanner library's page holder creator (no registry here serves that
 * library): creates one page holder, a {@link Holder}, for each page of the banner.
 */
public interface CBViewHolderCreator<T> {
    T createHolder();
}
