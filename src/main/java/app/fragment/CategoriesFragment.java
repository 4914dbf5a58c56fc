/*
 * Fragment that lists the session's categories in a RecyclerView, which is set up once when the
 * view is created.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.adapters.CategoryAdapter;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;

public class CategoriesFragment extends Fragment {
    public RecyclerView categoriesRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_categories, container, false);

        categoriesRecyclerView = view.findViewById(R.id.recycler_view_categories);

        // LinearLayoutManager lays items out vertically by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // This fragment has no onResume or visibility refresh, unlike HomeFragment, so the adapter
        // is never told about later changes to the session's categories.
        CategoryAdapter adapter = new CategoryAdapter(getContext(), ShopSession.getInstance().categories, -1);

        categoriesRecyclerView.setLayoutManager(layoutManager);
        categoriesRecyclerView.setAdapter(adapter);

        return view;
    }
}
