/*
 * Base activity that wires the toolbar, the navigation drawer and the three drawer menu entries
 * shared by the app's screens. Subclasses set their content view before calling super.onCreate,
 * because onCreate looks up the toolbar, drawer and menu views by id in that layout and would fail
 * on a null result otherwise. Menu entries are colored with the shop's text color from
 * ShopSession, and highlightCurrentMenu marks the entry matching the given activity in bold.
 */
package com.dorbelio.improveshops.activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.NavigateToMainListener;
import app.listeners.NavigateToUsListener;
import app.listeners.OpenContactClickListener;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;

public class BaseActivity extends AppCompatActivity {

    public Activity currentActivity;
    public TextView menuHomeView;
    public TextView menuUsView;
    public TextView menuContactView;

    public DrawerLayout drawerLayout;
    public TextView toolbarTitle;

    public void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard for the window the given view belongs to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // The toolbar title is copied into a custom TextView, and the built-in title is hidden
        // below so only the custom one shows.
        toolbarTitle.setText(toolbar.getTitle());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts with the menu icon; lockDrawerWithBackArrow swaps it for a back arrow.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        drawerLayout = findViewById(R.id.activity_home);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle icon with the current drawer state. The description reads "close" while
        // the drawer is open and "open" otherwise.
        drawerToggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        menuHomeView = findViewById(R.id.text_view_menu_home);
        menuHomeView.setOnClickListener(new NavigateToMainListener(this));

        menuUsView = findViewById(R.id.text_view_menu_us);
        menuUsView.setOnClickListener(new NavigateToUsListener(this));

        menuContactView = findViewById(R.id.text_view_menu_contact);
        menuContactView.setOnClickListener(new OpenContactClickListener(this));

        // Requires the shop to be loaded in ShopSession; an unparsable color string makes
        // parseColor throw IllegalArgumentException.
        int color = Color.parseColor(ShopSession.getInstance().shop.getApp().getColor_text());
        menuHomeView.setTextColor(color);
        menuUsView.setTextColor(color);
        menuContactView.setTextColor(color);
    }

    public void lockDrawerWithBackArrow() {
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Locked closed, so the drawer can no longer be swiped open on screens that show the back
        // arrow.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public static Activity getActivity(BaseActivity activity) {
        // Null until highlightCurrentMenu has been called on this instance.
        return activity.currentActivity;
    }

    public void highlightCurrentMenu(Activity currentActivity) {
        this.currentActivity = currentActivity;

        // All entries are reset first so at most one is bold; an activity of any other type leaves
        // all three normal.
        menuHomeView.setTypeface(null, Typeface.NORMAL);
        menuUsView.setTypeface(null, Typeface.NORMAL);
        menuContactView.setTypeface(null, Typeface.NORMAL);

        if (currentActivity instanceof MainActivity) {
            menuHomeView.setTypeface(null, Typeface.BOLD);
        } else if (currentActivity instanceof UsActivity) {
            menuUsView.setTypeface(null, Typeface.BOLD);
        } else if (currentActivity instanceof ContactActivity) {
            menuContactView.setTypeface(null, Typeface.BOLD);
        }
    }
}
