package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.adapters.FavoriteProductAdapter;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;

/**
 * Shows the session's favoriteProducts list, or an empty layout when it has no items.
 */
public class FavoritesFragment extends Fragment implements FavoriteProductAdapter.FavoriteRemovedListener {
    public LinearLayout emptyLayout;
    public RecyclerView favoritesRecyclerView;
    public FavoriteProductAdapter favoritesAdapter;

    /**
     * Redraws the list when it has items, making its adapter if the list started empty, otherwise
     * shows the empty layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ShopSession.getInstance().favoriteProducts.size() > 0) {
            if (favoritesAdapter == null) {
                favoritesAdapter = new FavoriteProductAdapter(getActivity(), ShopSession.getInstance().favoriteProducts, this);
                favoritesRecyclerView.setAdapter(favoritesAdapter);
            }
            if (favoritesAdapter != null) {
                // Refresh favorites
                favoritesAdapter.notifyDataSetChanged();
                favoritesRecyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            favoritesRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Favourites ticked on the other tabs show as soon as this tab comes into view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && emptyLayout != null) {
            onResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);

        emptyLayout = view.findViewById(R.id.linear_layout_empty);
        favoritesRecyclerView = view.findViewById(R.id.recycler_view_favorite_products);

        // When the list starts empty, favoritesAdapter stays null until onResume finds
        // favourites.
        if (ShopSession.getInstance().favoriteProducts.size() > 0) {
            favoritesAdapter = new FavoriteProductAdapter(getActivity(), ShopSession.getInstance().favoriteProducts, this);
            favoritesRecyclerView.setAdapter(favoritesAdapter);
        } else {
            favoritesRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * A new adapter is built over the current list each time; visibility is left unchanged while
     * items remain.
     */
    @Override
    public void onFavoriteRemoved(Integer position) {
        if (ShopSession.getInstance().favoriteProducts.size() > 0) {
            favoritesAdapter = new FavoriteProductAdapter(getActivity(), ShopSession.getInstance().favoriteProducts, this);

            favoritesRecyclerView.setAdapter(favoritesAdapter);
        } else {
            favoritesRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
