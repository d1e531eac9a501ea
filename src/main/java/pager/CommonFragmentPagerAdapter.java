/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per list entry, with each
 * page's title taken from a parallel list by position.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages, each with its title.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // By default only the page on screen is moved to resumed; the other pages stay started.
        this(fragmentManager, fragments, titles, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** With BEHAVIOR_SET_USER_VISIBLE_HINT each page hears setUserVisibleHint when it is shown or left. */
    public CommonFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles, int behavior) {
        super(fragmentManager, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The manager calls this only when it holds no fragment for the position yet, so the list
        // must cover every position below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list leaves pages untitled; with three pages and two titles,
        // page 2 gets null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
