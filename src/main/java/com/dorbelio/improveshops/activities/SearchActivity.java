/*
 * Shows products that match a search query, optionally limited to one category. onCreate takes the
 * category from a serialized extra or looks up its id in the session categories, and reads the
 * query from the extras. Session products are first narrowed to those listing that category id,
 * then filterProducts keeps those whose name or description contains the query. Results go to a
 * ProductAdapter in the RecyclerView; when there are none, a warning toast is shown and the
 * activity finishes.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductAdapter;
import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;

import ui.toast.styled.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity  {

    public Long categoryId;
    public Category category;
    public String query;

    public List<Product> products;
    public RecyclerView resultsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in the product screen, the stored hex color (default "004bff") is turned into a "T_"
        // style name and applied before the layout is inflated.
        SharedPreferences sharedPref = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        String colorHex = sharedPref.getString("color", "004bff");
        Color.parseColor("#"+ colorHex);
        String theme_name = "T_" + colorHex;
        int theme_id = getResources().getIdentifier(theme_name, "style", getPackageName());
        setTheme(theme_id);

        setContentView(R.layout.activity_search);
        super.onCreate(savedInstanceState);
        super.lockDrawerWithBackArrow();

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // A serialized "category" extra takes priority. Otherwise a non-zero "id" extra is
            // matched against the session categories. The query is read in both cases, and if it
            // is missing it stays null.
            category = (Category) extras.getSerializable("category");
            if(category == null)
            {
                categoryId = extras.getLong("id");
                if (categoryId != null && categoryId != 0) {
                    Category foundCategory = null;
                    for (Category s : ShopSession.getInstance().categories) {
                        if(categoryId.equals(s.getId())) {
                            foundCategory = s;
                            break;
                        }
                    }
                    category = foundCategory;
                }
            }
            query = extras.getString("query");
        }

        if (category != null) {
            AnalyticsTracker.getInstance().trackPopularSearch(query);

            // The title combines the query and the category name, for example query "remera" and
            // category "Ropa" give "remera en Ropa".
            String subtitle = query+" en "+category.getName();
            toolbarTitle.setText(subtitle);

            Long category_id = category.getId();

            List<Product> filtered = new ArrayList<>();

            // Obtengo los productos que pertenecen a la categoria que se desea
            for (Product product : ShopSession.getInstance().products) {
                // The loop variable shadows the category field, so category_id holds the selected
                // id. The inner loop does not break, so a product whose category list repeats that
                // id is added once per matching entry.
                for (Category category :  product.getCategories()) {
                    if (category_id.equals(category.getId())) {
                        filtered.add(product);
                    }
                }
            }

            // Filtrado de matches
            products = filterProducts(query, filtered);
        } else {
            AnalyticsTracker.getInstance().trackPopularSearch(query);

            String subtitle = query;
            toolbarTitle.setText(subtitle);

            // Filtrado de matches
            products = filterProducts(query, ShopSession.getInstance().products);
        }

        // Si la busqueda trajo algun resultado
        if (products.size() > 0) {
            resultsView = findViewById(R.id.recycler_view_search_products);
            ProductAdapter adapter = new ProductAdapter(this, products);
            resultsView.setAdapter(adapter);
        } else {
            ToastHelper.warning(this, "Por ahora no hay resultados para la busqueda realizada", Toast.LENGTH_LONG, true).show();
            finish();
        }

    }

    /**
     * Matching is a case-insensitive substring test. The description is checked only when the name
     * does not match, so each product is added at most once per occurrence in productList.
     * Products with a null name or description skip that test. For example, the query "zap"
     * matches the name "Zapatilla Roja". The query itself is used without a null check.
     */
    public final List<Product> filterProducts(String query, List<Product> productList){
        List<Product> filtered = new ArrayList<>();
        for(Product product : productList) {
            // Si el nombre contiene el termino buscado
            if (product.getName() != null && product.getName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(product); //Add the matched result to the Filtered list
            } else {
                // Si la descripcion del producto contiene el termino buscado
                if (product.getDescription() != null && product.getDescription().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(product); //Add the matched result to the Filtered list
                }
            }
        }
        return filtered;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the home menu but hides its search action, so no new search starts from the
        // results screen.
        getMenuInflater().inflate(R.menu.home, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and the cart action opens CartActivity. Every item is still passed to the
        // superclass afterwards.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_cart:
                Intent intent = new Intent(this, CartActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
