/*
 * Robolectric tests for the home activity, its side drawer, its tab pages and the fragments inside
 * them. Each test gets MainActivity from startHome(), finds a fragment by type with fragment(),
 * reaches list rows through findViewHolderForAdapterPosition, and reads the Intent of whatever
 * activity a click starts. Favourites are checked in two places: ShopSession.favoriteProducts and
 * the "favoriteProducts" default shared preference, which holds a JSON array. One test seeds that
 * preference before startHome(), and the others change it by clicking. The ViewPager opens on page
 * 1, the home page, and pages 0 and 2 hold categories and favourites.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ShopTest;
import app.adapters.CategoryAdapter;
import app.adapters.FavoriteProductAdapter;
import app.adapters.FeaturedProductAdapter;
import app.adapters.ProductAdapter;
import app.fragment.CategoriesFragment;
import app.fragment.FavoritesFragment;
import app.fragment.HomeFragment;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;
import com.google.android.material.tabs.TabLayout;
import com.improveshops.GrupoTwan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ShopTest {

    /**
     * Returns the first attached fragment of the requested type and throws with its simple class
     * name when none is attached, for example when a tab page has not been created yet.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Works only for positions already laid out; an off-screen position yields a null holder, and
     * this line then throws a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Consumes the next started Intent and returns its target class name, so two calls in a row
     * read two different starts.
     */
    static String started(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensTheScreensWithTheCurrentEntryBold() {
        MainActivity main = startHome();
        // The current entry, Home, is bold, while a non-current entry such as Us keeps the #e65100
        // text colour.
        assertEquals(Typeface.BOLD, main.menuHomeView.getTypeface().getStyle());
        assertEquals(Color.parseColor("#e65100"), main.menuUsView.getCurrentTextColor());
        // android.R.id.home is the toolbar's navigation button, which opens the drawer.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // the drawer slides in as frames are drawn
        for (int frame = 0; frame < 4; frame++) {
            settle();
            // Each pass settles, then draws the decor view onto a 320x470 bitmap; four such frames
            // are enough for isDrawerOpen to report true.
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        main.menuHomeView.performClick();
        // Tapping the entry for the screen already shown starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.menuUsView.performClick();
        UsActivity us = next(main);
        assertEquals("Somos una tienda de ropa y accesorios de Rosario, con envios a todo el pais.",
                ((android.widget.TextView) us.findViewById(R.id.text_view_us_description)).getText().toString());
        // On the Us screen, Us becomes the bold entry and the drawer is locked closed, yet its
        // menu views still start Contact and Main when clicked.
        assertEquals(Typeface.BOLD, us.menuUsView.getTypeface().getStyle());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, us.drawerLayout.getDrawerLockMode(Gravity.START));
        us.menuContactView.performClick();
        assertEquals(ContactActivity.class.getName(), started(us));
        us.menuHomeView.performClick();
        assertEquals(MainActivity.class.getName(), started(us));
    }

    @Test
    public void homePageOpensSlidesFeaturedAndProducts() {
        MainActivity main = startHome();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("CATEGORIAS", tabs.getTabAt(0).getText().toString());
        assertEquals("FAVORITOS", tabs.getTabAt(2).getText().toString());
        // Page 1, between CATEGORIAS and FAVORITOS, is selected at start.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        HomeFragment home = fragment(main, HomeFragment.class);
        // The two slides link to different targets: the first sends a Category and the second a
        // Product, each as a Serializable extra.
        assertEquals(2, home.slider.getAdapter().getCount());
        home.slider.getChildAt(0).performClick();
        Intent slide = shadowOf(main).getNextStartedActivity();
        assertEquals("Remeras", ((Category) slide.getSerializableExtra("category")).getName());
        home.slider.getChildAt(1).performClick();
        assertEquals("Jean Clasico", ((Product) shadowOf(main).getNextStartedActivity().getSerializableExtra("product")).getName());

        // Position 1 of each featured list opens Calzado and Gorra Trucker.
        row(home.featuredCategoriesRecyclerView, 1).performClick();
        assertEquals("Calzado", ((Category) shadowOf(main).getNextStartedActivity().getSerializableExtra("category")).getName());
        row(home.featuredProductsRecyclerView, 1).performClick();
        assertEquals("Gorra Trucker", ((Product) shadowOf(main).getNextStartedActivity().getSerializableExtra("product")).getName());
        // The product list holds five items, and tapping a row opens ProductActivity.
        assertEquals(5, home.productsAdapter.getItemCount());
        row(home.productsRecyclerView, 0).performClick();
        assertEquals(ProductActivity.class.getName(), started(main));

        ProductAdapter.ProductViewHolder first = (ProductAdapter.ProductViewHolder) home.productsRecyclerView.findViewHolderForAdapterPosition(0);
        // The favourite view toggles: the first click adds the product to the session and writes
        // it, name included, into the JSON preference, and the second click removes it, bringing
        // the count back to 0.
        first.favoriteView.performClick();
        assertEquals(1, ShopSession.getInstance().favoriteProducts.size());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getString("favoriteProducts", "").contains("Remera Basica"));
        first.favoriteView.performClick();
        assertEquals(0, ShopSession.getInstance().favoriteProducts.size());
    }

    @Test
    public void aRowBoundAgainToAProductWithoutImagesLosesTheEarlierPhoto() {
        HomeFragment home = fragment(startHome(), HomeFragment.class);
        ProductAdapter.ProductViewHolder product = (ProductAdapter.ProductViewHolder) home.productsRecyclerView.findViewHolderForAdapterPosition(0);
        FeaturedProductAdapter.FeaturedProductViewHolder featured =
                (FeaturedProductAdapter.FeaturedProductViewHolder) home.featuredProductsRecyclerView.findViewHolderForAdapterPosition(0);
        // Waits until both photos are loaded, so the null checks below prove that rebinding
        // cleared an existing image rather than one that never arrived.
        runUntil(() -> product.photoView.getDrawable() != null && featured.photoView.getDrawable() != null);
        // A null image list and an empty one both count as having no image; rebinding the same
        // holder must clear the drawable in each adapter.
        home.productsAdapter.products.get(0).setImages(null);
        home.productsAdapter.onBindViewHolder(product, 0);
        assertNull(product.photoView.getDrawable());
        home.featuredProductsAdapter.featuredProducts.get(0).getProduct().setImages(new java.util.ArrayList<>());
        home.featuredProductsAdapter.onBindViewHolder(featured, 0);
        assertNull(featured.photoView.getDrawable());
    }

    @Test
    public void categoriesExpandAndOpen() {
        MainActivity main = startHome();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The categories page (index 0) is selected first, so its fragment and rows are built.
        RecyclerView tree = fragment(main, CategoriesFragment.class).categoriesRecyclerView;
        CategoryAdapter.CategoryViewHolder clothes = (CategoryAdapter.CategoryViewHolder) tree.findViewHolderForAdapterPosition(0);
        // Indumentaria shows its subcategory count in parentheses and starts collapsed.
        assertEquals("(2)", clothes.subcategoryCountView.getText().toString());
        assertEquals(View.GONE, clothes.subcategoriesList.getVisibility());
        clothes.arrowView.performClick();
        // The holder is looked up again after settle(), because after the expand the list may hand
        // position 0 a different holder.
        settle();
        clothes = (CategoryAdapter.CategoryViewHolder) tree.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, clothes.subcategoriesList.getVisibility());
        assertEquals(View.VISIBLE, clothes.arrowView.getVisibility());
        clothes.nameView.performClick();
        assertEquals("Indumentaria", ((Category) shadowOf(main).getNextStartedActivity().getSerializableExtra("category")).getName());
        // a category without products does not open
        CategoryAdapter.CategoryViewHolder plain = (CategoryAdapter.CategoryViewHolder) tree.findViewHolderForAdapterPosition(3);
        // The category at position 3 has no products, so tapping its name starts nothing.
        plain.nameView.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // the row of a category without subcategories, reused for one with them
        assertEquals(View.GONE, plain.arrowView.getVisibility());
        ((CategoryAdapter) tree.getAdapter()).onBindViewHolder(plain, 0);
        // Rebinding this holder to position 0 must make the arrow visible again, which proves the
        // adapter sets the arrow's visibility on every bind rather than only hiding it.
        assertEquals(View.VISIBLE, plain.arrowView.getVisibility());
    }

    @Test
    public void favouritesOpenAndRemove() {
        // commit() writes the seeded favourite synchronously, so it is in place before the home
        // screen loads.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("favoriteProducts", "[{\"id\":2,\"name\":\"Jean Clasico\",\"variants\":[{\"id\":201,\"price\":4000.0}]}]").commit();
        MainActivity main = startHome();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        FavoritesFragment favorites = fragment(main, FavoritesFragment.class);
        FavoriteProductAdapter.FavoriteProductViewHolder row =
                (FavoriteProductAdapter.FavoriteProductViewHolder) favorites.favoritesRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Jean Clasico", row.nameView.getText().toString());
        // Tapping the row opens the product; removing the only favourite shows the empty layout
        // and rewrites the preference as "[]".
        row.rootView.performClick();
        assertEquals(ProductActivity.class.getName(), started(main));
        row.removeButton.performClick();
        assertEquals(View.VISIBLE, favorites.emptyLayout.getVisibility());
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(main).getString("favoriteProducts", ""));
    }

    @Test
    public void toolbarSearchesAndOpensTheCart() {
        MainActivity main = startHome();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        // The search action opens the search view, and IME_ACTION_SEARCH starts an activity
        // carrying the typed query.
        assertTrue(main.searchView.isSearchOpen());
        EditText box = (EditText) main.searchView.getChildAt(0);
        box.setText("jean");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("jean", shadowOf(main).getNextStartedActivity().getStringExtra("query"));
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        // With the search reopened, back closes the search instead of finishing the activity.
        main.onBackPressed();
        assertFalse(main.searchView.isSearchOpen());
        assertFalse(main.isFinishing());

        toolbar.getMenu().performIdentifierAction(R.id.action_cart, 0);
        assertEquals(CartActivity.class.getName(), started(main));
    }

    @Test
    public void aFavouriteTickedOnHomeShowsInTheFavouritesTab() {
        MainActivity main = startHome();
        HomeFragment home = fragment(main, HomeFragment.class);
        ((ProductAdapter.ProductViewHolder) home.productsRecyclerView.findViewHolderForAdapterPosition(1)).favoriteView.performClick();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Position 1 of the home list is Jean Clasico; after it is favourited and page 2 is
        // selected, the favourites page lists it and hides the empty layout.
        settle();
        FavoritesFragment favorites = fragment(main, FavoritesFragment.class);
        assertEquals(View.GONE, favorites.emptyLayout.getVisibility());
        assertEquals("Jean Clasico", ((FavoriteProductAdapter.FavoriteProductViewHolder)
                favorites.favoritesRecyclerView.findViewHolderForAdapterPosition(0)).nameView.getText().toString());
    }
}
