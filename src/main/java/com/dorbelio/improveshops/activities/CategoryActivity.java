/*
 * Lists the products of one category, taken from the intent either as a serialized Category or as
 * an id looked up in ShopSession's categories. Matching products are collected from ShopSession's
 * product list, the view is tracked for analytics, and the list is shown in a recycler. When no
 * category is found or it has no products, a warning toast is shown and the activity finishes. A
 * search view bound to the toolbar menu hands queries to CategorySearchListener, and the cart item
 * opens CartActivity.
 */
package com.dorbelio.improveshops.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategorySearchListener;
import app.adapters.ProductAdapter;
import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import ui.toast.styled.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity {

    public Long categoryId;
    public Category category;
    public List<Product> products;

    public RecyclerView productsRecycler;
    public MaterialSearchView searchView;

    @Override
    public void onBackPressed() {
        // An open search is closed first, so back leaves the screen only once search is closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme lookup and setContentView come before super.onCreate, as in CartActivity, so
        // the theme applies and the base class finds its views.
        SharedPreferences colorPreference = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        String color = colorPreference.getString("color", "004bff");
        Color.parseColor("#" + color);
        int theme = getResources().getIdentifier("T_" + color, "style", getPackageName());
        setTheme(theme);

        setContentView(R.layout.activity_category);
        super.onCreate(savedInstanceState);

        super.lockDrawerWithBackArrow();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A serialized category takes precedence; the id is read only when it is absent.
            category = (Category) extras.getSerializable("category");

            if (category == null) {
                // getLong returns 0 for a missing key, which the check below treats as no id.
                categoryId = extras.getLong("id");
                if (categoryId != null && categoryId != 0L) {
                    Category found = null;
                    // Linear search of the session's categories; no match leaves category null.
                    for (Category item : ShopSession.getInstance().categories) {
                        if (categoryId.equals(item.getId())) {
                            found = item;
                            break;
                        }
                    }
                    category = found;
                }
            }
        }

        if (category != null) {
            AnalyticsTracker.getInstance().trackPopularCategory(category);

            String categoryName = category.getName();

            toolbarTitle.setText(categoryName);

            Long categoryId = category.getId();
            List<Product> categoryProducts = new ArrayList<Product>();
            for (Product product : ShopSession.getInstance().products) {
                List<Category> productCategories = product.getCategories();

                // Each product is checked against the category's id through its own category list.
                for (Category productCategory : productCategories) {
                    if (categoryId.equals(productCategory.getId())) {
                        categoryProducts.add(product);
                    }
                }
            }
            this.products = categoryProducts;

            if (products.size() > 0) {
                productsRecycler = findViewById(R.id.recycler_view_category_products);
                ProductAdapter adapter = new ProductAdapter(CategoryActivity.this, products);
                productsRecycler.setAdapter(adapter);
            } else {
                ToastHelper.warning(CategoryActivity.this, "La categoria seleccionada no tiene productos por ahora.", Toast.LENGTH_LONG, true).show();
                // finish() does not end onCreate, so the search view below is still set up, and
                // onBackPressed and onCreateOptionsMenu do not meet a null searchView.
                finish();
            }
        } else {
            ToastHelper.warning(CategoryActivity.this, "No encontramos la categoria.", Toast.LENGTH_LONG, true).show();
            finish();
        }

        searchView = findViewById(R.id.search_view);
        searchView.setHint("Buscar");
        searchView.setVoiceSearch(false);
        searchView.setOnQueryTextListener(new CategorySearchListener(CategoryActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes through onBackPressed, so an open search is closed instead of leaving the
            // screen; both cases then fall through to the superclass result.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_cart:
                Intent intent = new Intent(CategoryActivity.this, CartActivity.class);
                startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
