/*
 * Sends shop analytics events to Mixpanel through one shared instance from getInstance. init must
 * run first: it creates the MixpanelAPI client held in tracker, links the device's Android ID to
 * the tracked identity, registers the app name and package as super properties and logs a one-time
 * new_user event. Each track method then builds a JSONObject from the item's name and id, or from
 * the search query, sends it under a fixed event name unless the user opted out, and flushes.
 */
package app.shop.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
  public static AnalyticsTracker instance;
  /**
   * Null until init runs; every track method dereferences it, so calling one before init throws a
   * NullPointerException.
   */
  public MixpanelAPI tracker;

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static synchronized AnalyticsTracker getInstance() {
    // The method is synchronized, so two threads racing on first use cannot create two instances.
    if (instance == null) {
      instance = new AnalyticsTracker();
    }
    return instance;
  }

  /**
   * Init.
   *
   * @param context the context
   */
  public void init(Context context) {
    tracker = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
    String id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
    // Register the device's Android ID with the tracker
    tracker.alias(id, null);
    // People profile updates are tied to the same distinct id that events use.
    tracker.getPeople().identify(tracker.getDistinctId());
    JSONObject props = new JSONObject();
    try {
      props.put("app_name", context.getString(R.string.app_name));
      props.put("app_package", context.getPackageName());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (!tracker.hasOptedOutTracking()) {
      tracker.registerSuperProperties(props);
    }
    SharedPreferences prefs = context.getSharedPreferences("tracking", Context.MODE_PRIVATE);
    // A missing key defaults to true, so a fresh install reads true once, writes false and tracks
    // new_user; every later launch reads false.
    boolean firstTime = prefs.getBoolean("first_time", true);
    if (firstTime) {
      // commit writes synchronously, so the flag is stored before the event is queued.
      prefs.edit().putBoolean("first_time", false).commit();
    }
    if (firstTime) {
      tracker.track("new_user");
    }
    // Flush sends queued events now instead of waiting for the library's batch timer.
    tracker.flush();
  }

  /**
   * Track popular category.
   *
   * @param category the category
   */
  public void trackPopularCategory(Category category) {
    JSONObject props = new JSONObject();
    try {
      props.put("category_name", category.getName());
      props.put("category_id", category.getId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Same guard as in init; when tracker.hasOptedOutTracking() is true the event is skipped.
    if (!tracker.hasOptedOutTracking()) {
      tracker.track("popular_categories", props);
    }
    // Flush runs even when the event was skipped.
    tracker.flush();
  }

  /**
   * Track hot product.
   *
   * @param product the product
   */
  public void trackHotProduct(Product product) {
    JSONObject props = new JSONObject();
    try {
      props.put("product_name", product.getName());
      props.put("product_id", product.getId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (!tracker.hasOptedOutTracking()) {
      tracker.track("hot_products", props);
    }
    tracker.flush();
  }

  /**
   * Track popular product.
   *
   * @param product the product
   */
  public void trackPopularProduct(Product product) {
    JSONObject props = new JSONObject();
    try {
      props.put("product_name", product.getName());
      props.put("product_id", product.getId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (!tracker.hasOptedOutTracking()) {
      tracker.track("popular_products", props);
    }
    tracker.flush();
  }

  /**
   * Track popular search.
   *
   * @param query the query
   */
  public void trackPopularSearch(String query) {
    JSONObject props = new JSONObject();
    try {
      // If query is null, JSONObject.put removes the key, so the event carries no query property.
      props.put("query", query);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (!tracker.hasOptedOutTracking()) {
      tracker.track("popular_searches", props);
    }
    tracker.flush();
  }
}
