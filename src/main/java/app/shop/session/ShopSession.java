package app.shop.session;

import com.dorbelio.improveshops.models.Cart;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Order;
import com.dorbelio.improveshops.models.Product;
import com.dorbelio.improveshops.models.Shop;

import java.util.List;

/**
 * Shared state for one shop session; every field is public and may be null until it is set.
 */
public class ShopSession {

  public static ShopSession instance;
  public Shop shop;
  public List<Product> products;
  public List<Product> favoriteProducts;
  public List<Category> categories;
  public List<Category> popularCategories;
  public Cart cart;
  public Order order;

  /**
   * Gets instance.
   *
   * @return the instance
   */
  public static synchronized ShopSession getInstance() {
    // Created on first call; synchronized so two threads calling at once get the same instance.
    if (instance == null) {
      instance = new ShopSession();
    }
    return instance;
  }

  /**
   * Sets products.
   *
   * @param products the products
   */
  public void setProducts(List<Product> products) {
    // Stores the caller's list itself, so later changes to that list show here too.
    this.products = products;
  }

  /**
   * Sets favorite products.
   *
   * @param favoriteProducts the favorite products
   */
  public void setFavoriteProducts(List<Product> favoriteProducts) {
    // Same reference rule as setProducts.
    this.favoriteProducts = favoriteProducts;
  }
}
