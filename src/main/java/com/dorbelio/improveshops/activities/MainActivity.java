/*
 * Sets up the themed home screen. The toolbar shows the shop app's name, and a search view sends
 * queries to MainSearchListener. A tab layout is tied to a view pager of home pages that opens on
 * its second page. The options menu, created after onCreate, links the search view to its search
 * item. Back closes an open search before leaving the screen.
 */
package com.dorbelio.improveshops.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.adapters.HomePagerAdapter;
import app.listeners.MainSearchListener;
import app.shop.session.ShopSession;

import com.google.android.material.tabs.TabLayout;
import com.improveshops.GrupoTwan.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainActivity extends BaseActivity{

    public MaterialSearchView searchView;

    @Override
    public void onBackPressed() {
        // One Back press closes an open search, and a second press leaves the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        SharedPreferences themeSettings =   getSharedPreferences("ThemeColors", MODE_PRIVATE);
        String themeColor = themeSettings.getString("color","004bff");

        Color.parseColor("#"+themeColor);

        setTheme(this.getResources().getIdentifier("T_"+themeColor,"style",this.getPackageName()));

        setContentView(R.layout.activity_main);

        super.onCreate(savedInstanceState);

        super.highlightCurrentMenu(MainActivity.this);

        if(ShopSession.getInstance().shop.getApp().getName() != null) {
            String name = ShopSession.getInstance().shop.getApp().getName();
            toolbarTitle.setText(name);
        }

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        searchView = findViewById(R.id.search_view);
        searchView.setHint("Buscar");
        searchView.setVoiceSearch(false);
        searchView.setOnQueryTextListener(new MainSearchListener(MainActivity.this));

        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // Index 1 opens the second page of HomePagerAdapter, not the first.
        viewPager.setCurrentItem(1);

        tabLayout.setupWithViewPager(viewPager);
        // The indicator and the selected tab text both use the shop's color_text, which
        // Color.parseColor rejects with an exception if it is malformed. Unselected tabs are
        // white.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(ShopSession.getInstance().shop.getApp().getColor_text()));
        tabLayout.setTabTextColors(getResources().getColor(R.color.white), Color.parseColor(ShopSession.getInstance().shop.getApp().getColor_text()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        // searchView was found in onCreate, which runs before the menu is created, so it is not
        // null here.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:{
                // Home opens the drawer from the start side, and the cart item opens CartActivity.
                // In both cases the item is still handed to the base class.
                drawerLayout.openDrawer(Gravity.START);
                break;
            }
            case R.id.action_cart:{
                startActivity(new Intent(MainActivity.this,CartActivity.class));
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
