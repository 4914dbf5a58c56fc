/*
 * Robolectric tests for the category and search screens. Each test first calls startHome(), then
 * builds CategoryActivity or SearchActivity from an Intent that carries a serialized Category
 * under "category", a long under "id", or a "query" string. The tests check the toolbar title, the
 * product list read back through the ProductAdapter, and the finish-with-a-toast path taken when
 * there is nothing to show. category() looks up categories held in the session, and names()
 * flattens an adapter's products into one string, so a single assertEquals checks both which
 * products are listed and their order.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.ShopTest;
import app.adapters.ProductAdapter;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;
import com.improveshops.GrupoTwan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest extends ShopTest {

    /**
     * Scans the session's popularCategories for the id and throws an AssertionError carrying the
     * id when none matches, so a changed category set fails loudly instead of passing a null
     * extra. Every test calls it only after startHome().
     */
    static Category category(long id) {
        for (Category category : ShopSession.getInstance().popularCategories) {
            if (category.getId() == id) {
                return category;
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Appends each name followed by ';' in adapter order, so two products give "A;B;" and an empty
     * list gives "".
     */
    static String names(ProductAdapter adapter) {
        StringBuilder names = new StringBuilder();
        for (Product product : adapter.products) {
            names.append(product.getName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void categoryListsItsProductsAndSearchesWithin() {
        startHome();
        // setup() takes the activity through its lifecycle to the resumed state before get()
        // returns it, so the title and list are already filled.
        CategoryActivity clothes = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("category", category(10))).setup().get();
        assertEquals("Indumentaria", clothes.toolbarTitle.getText().toString());
        assertEquals("Remera Basica;Jean Clasico;", names((ProductAdapter) clothes.productsRecycler.getAdapter()));

        ((Toolbar) clothes.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        // The search box is the first child of searchView, and firing IME_ACTION_SEARCH on it acts
        // like the keyboard's search key.
        EditText box = (EditText) clothes.searchView.getChildAt(0);
        box.setText("jean");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The category screen does not search itself; it starts another activity whose Intent
        // carries the query together with the current category, so the search stays within
        // Indumentaria.
        Intent search = shadowOf(clothes).getNextStartedActivity();
        assertEquals("jean", search.getStringExtra("query"));
        assertEquals("Indumentaria", ((Category) search.getSerializableExtra("category")).getName());

        // Opening by a long "id" extra instead of a Category object still resolves the category,
        // here id 20 with a single product.
        CategoryActivity shoes = Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("id", 20L)).setup().get();
        assertEquals("Zapatilla Urbana;", names((ProductAdapter) shoes.productsRecycler.getAdapter()));
    }

    @Test
    public void emptyOrUnknownCategoryWarnsAndCloses() {
        startHome();
        // Category 40 exists but has no products, so the activity finishes during setup and shows
        // the "no products" toast.
        CategoryActivity empty = Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("category", category(40))).setup().get();
        assertTrue(empty.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("La categoria seleccionada no tiene productos por ahora."));
        // Id 99 matches no category, which gives a different toast from the empty-category case.
        CategoryActivity unknown = Robolectric.buildActivity(CategoryActivity.class, new Intent().putExtra("id", 99L)).setup().get();
        assertTrue(unknown.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No encontramos la categoria."));
    }

    @Test
    public void searchMatchesNameThenDescriptionIgnoringCase() {
        startHome();
        // The name "Remera Basica" does not contain "algodon", so this match comes from another
        // field compared without regard to case; the title shows the query exactly as typed.
        SearchActivity all = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("query", "ALGODON")).setup().get();
        assertEquals("ALGODON", all.toolbarTitle.getText().toString());
        assertEquals("Remera Basica;", names((ProductAdapter) all.resultsView.getAdapter()));
        // With a category extra, results are limited to that category and the title becomes
        // "<query> en <category name>"; "r" matches two Accesorios products, listed as Gorra
        // Trucker then Cinturon de Cuero.
        SearchActivity within = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("query", "r").putExtra("category", category(30))).setup().get();
        assertEquals("r en Accesorios", within.toolbarTitle.getText().toString());
        assertEquals("Gorra Trucker;Cinturon de Cuero;", names((ProductAdapter) within.resultsView.getAdapter()));

        // A query that matches nothing finishes the activity with a toast instead of showing an
        // empty list.
        SearchActivity none = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("query", "bicicleta")).setup().get();
        assertTrue(none.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Por ahora no hay resultados para la busqueda realizada"));
    }
}
