package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.CategoriesFragment;
import app.fragment.FavoritesFragment;
import app.fragment.HomeFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles are indexed by page position and must stay in the same order as the cases in getItem.
     */
    public String[] titles = {
        "CATEGORIAS",
        "INICIO",
        "FAVORITOS",
    };
    public Integer pageCount = 3;

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    // Fragment shown on each page
    @Override
    public Fragment getItem(int position) {
        // Positions past 2 return null, so pageCount must not exceed the cases here.
        switch (position) {
            case 0:
                return new CategoriesFragment();
            case 1:
                return new HomeFragment();
            case 2:
                return new FavoritesFragment();
            default:
                return null;
        }
    }

    // Page count
    @Override
    public int getCount() {
        return pageCount;
    }
}
