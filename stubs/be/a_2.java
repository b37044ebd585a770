package be;

/**
 * Stand-in for the ConvenientBanner library's page holder creator (no registry here serves that
 * library): creates one page holder, a {@link b_2}, for each page of the banner.
 */
public interface a_2 {
    Object a();
}
