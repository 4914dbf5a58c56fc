package app.adapters;

import b.m.a.E;
import b.m.a.i_2;
import b.m.a.p;

import app.fragment.CategoriesFragment;
import app.fragment.FavoritesFragment;
import app.fragment.HomeFragment;

public class HomePagerAdapter extends E {
    /**
     * Titles are indexed by page position and must stay in the same order as the cases in c.
     */
    public String[] titles = {
        "CATEGORIAS",
        "INICIO",
        "FAVORITOS",
    };
    public Integer pageCount = 3;

    public HomePagerAdapter(p fragmentManager) {
        super(fragmentManager);
    }

    // Page title
    @Override
    public CharSequence a(int position) {
        return titles[position];
    }

    // Fragment shown on each page
    @Override
    public i_2 c(int position) {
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
    public int a() {
        return pageCount;
    }
}
