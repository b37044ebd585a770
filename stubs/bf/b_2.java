package bf;

/**
 * Stand-in for the ConvenientBanner library's page click listener (no registry here serves that
 * library): hears a click on the page at a position.
 */
public interface b_2 {
    void a(int position);
}
