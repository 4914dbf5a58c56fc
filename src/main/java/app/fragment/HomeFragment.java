/*
 * Home screen that shows a slide carousel, featured categories, featured products and the full
 * product list, all read from the ShopSession singleton when the view is created. Sections with no
 * items are hidden and get no adapter, so their adapter fields stay null. Both onResume and
 * setUserVisibleHint call notifyDataSetChanged on whichever adapters exist. That makes changes
 * made elsewhere to the session's lists appear when the screen returns or its tab becomes visible.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.adapters.FeaturedCategoryAdapter;
import app.adapters.FeaturedProductAdapter;
import app.adapters.ProductAdapter;
import app.adapters.SlideAdapter;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.smarteist.autoimageslider.SliderView;

public class HomeFragment extends Fragment {
    public SliderView slider;
    public ConstraintLayout sliderLayout;

    public TextView featuredCategoriesTitle;
    public RecyclerView featuredCategoriesRecyclerView;
    public FeaturedCategoryAdapter featuredCategoriesAdapter;

    public TextView featuredProductsTitle;
    public RecyclerView featuredProductsRecyclerView;
    public FeaturedProductAdapter featuredProductsAdapter;

    public RecyclerView productsRecyclerView;
    public ProductAdapter productsAdapter;

    @Override
    public void onResume() {
        super.onResume();

        // Refresh featured categories
        if (featuredCategoriesAdapter != null) {
            featuredCategoriesAdapter.notifyDataSetChanged();
        }

        // Refresh featured products
        if (featuredProductsAdapter != null) {
            featuredProductsAdapter.notifyDataSetChanged();
        }

        // Refresh products
        if (productsAdapter != null) {
            productsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Slider
        slider = view.findViewById(R.id.slider_view);
        sliderLayout = view.findViewById(R.id.constraint_layout_slider);

        // An empty slide list hides both the slider and its surrounding layout, so no blank area
        // is left at the top.
        if (ShopSession.getInstance().shop.getSlides().size() > 0) {
            slider.setSliderAdapter(new SlideAdapter(getContext(), ShopSession.getInstance().shop.getSlides()));
        } else {
            slider.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.GONE);
        }

        // Featured categories
        featuredCategoriesRecyclerView = view.findViewById(R.id.recycler_view_featured_categories);

        if (ShopSession.getInstance().shop.getFeatured_categories().size() > 0) {
            featuredCategoriesAdapter = new FeaturedCategoryAdapter(getActivity(), ShopSession.getInstance().shop.getFeatured_categories());

            featuredCategoriesRecyclerView.setAdapter(featuredCategoriesAdapter);
        } else {
            // The title view is looked up only in this branch, so featuredCategoriesTitle stays
            // null whenever categories are shown.
            featuredCategoriesTitle = view.findViewById(R.id.text_view_featured_categories_title);
            featuredCategoriesTitle.setVisibility(View.GONE);

            featuredCategoriesRecyclerView.setVisibility(View.GONE);
        }

        // Featured products
        featuredProductsRecyclerView = view.findViewById(R.id.recycler_view_featured_products);

        // Same pattern as the categories block: featured products get an adapter only when there
        // are some; otherwise the title and the list are hidden.
        if (ShopSession.getInstance().shop.getFeatured_products().size() > 0) {
            featuredProductsAdapter = new FeaturedProductAdapter(getActivity(), ShopSession.getInstance().shop.getFeatured_products());

            featuredProductsRecyclerView.setAdapter(featuredProductsAdapter);
        } else {
            featuredProductsTitle = view.findViewById(R.id.text_view_featured_products_title);
            featuredProductsTitle.setVisibility(View.GONE);

            featuredProductsRecyclerView.setVisibility(View.GONE);
        }

        // Products
        productsRecyclerView = view.findViewById(R.id.recycler_view_products);

        // The full product list gets an adapter unconditionally, so productsAdapter is non-null
        // once the view exists, even for an empty list.
        productsAdapter = new ProductAdapter(getActivity(), ShopSession.getInstance().products);

        productsRecyclerView.setAdapter(productsAdapter);
        // Defers the height change to a posted HeightAdjuster, which sets the products list height
        // to this root view's measured height when it runs.
        view.post(new HeightAdjuster(this, view));

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before onCreateView has run, while every adapter field is still
        // null; the null checks below cover that case.
        if (isVisibleToUser) {
            // Refresh featured categories
            if (featuredCategoriesAdapter != null) {
                featuredCategoriesAdapter.notifyDataSetChanged();
            }

            // Refresh featured products
            if (featuredProductsAdapter != null) {
                featuredProductsAdapter.notifyDataSetChanged();
            }

            // Refresh products
            if (productsAdapter != null) {
                productsAdapter.notifyDataSetChanged();
            }
        }
    }
}
