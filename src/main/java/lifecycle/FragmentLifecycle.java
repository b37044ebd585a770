/*
 * MainActivity casts a page to this and calls onPageShown(true) when it shows an already added
 * page again.
 */
package lifecycle;

/**
 * A page of MainActivity's bottom bar, told when the activity shows it.
 */
public interface FragmentLifecycle {
    void onPageShown(boolean isPageVisible);
}
