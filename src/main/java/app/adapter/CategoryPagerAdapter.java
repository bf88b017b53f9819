/*
 * Feeds a ViewPager2 from a list of ready-made fragments that callers fill. The page count is the
 * list size, and each page returns the fragment already stored at its index instead of building a
 * new one.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class CategoryPagerAdapter extends FragmentStateAdapter {

    /**
     * Callers fill this list before the pager asks for pages. An empty list gives zero pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();


    public CategoryPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    // Each page shows the fragment stored at the same index.
    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
