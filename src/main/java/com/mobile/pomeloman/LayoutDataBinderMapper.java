/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * object. A static table maps each supported layout id to a small index from 1 to 70, with 0
 * meaning the layout is not handled. getDataBinder looks that index up, checks that the root
 * view's tag is the string expected for that layout, and passes the index by range to one of two
 * switch methods that construct the binding. A second getDataBinder overload serves the two
 * layouts whose bindings are built from an array of root views. collectDependencies reports one
 * further mapper from the androidx base adapters library. Unmapped layouts yield null, while a
 * mapped layout whose tag is missing or does not match throws.
 */
package com.mobile.pomeloman;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.databinding.LangSelectBindingImpl;
import com.mobile.pomeloman.databinding.LanguageTextBindingImpl;
import com.mobile.pomeloman.databinding.ListBindingImpl;
import com.mobile.pomeloman.databinding.OrderTrackingBindingImpl;
import com.mobile.pomeloman.databinding.RetryListBindingImpl;
import com.mobile.pomeloman.databinding.EmptyListBindingImpl;
import com.mobile.pomeloman.databinding.ProductDetailBindingImpl;
import com.mobile.pomeloman.databinding.ZoomImageHintBindingImpl;
import com.mobile.pomeloman.databinding.AccountBindingImpl;
import com.mobile.pomeloman.databinding.ContactReturnsBindingImpl;
import com.mobile.pomeloman.databinding.SignUpBindingImpl;
import com.mobile.pomeloman.databinding.MeasurementDetailsBindingImpl;
import com.mobile.pomeloman.databinding.SizePickerBindingImpl;
import com.mobile.pomeloman.databinding.HomeBindingImpl;
import com.mobile.pomeloman.databinding.GuidelineBindingImpl;
import com.mobile.pomeloman.databinding.OnboardingBindingImpl;
import com.mobile.pomeloman.databinding.ItemTileBinding;
import com.mobile.pomeloman.databinding.ProductItemBinding;
import com.mobile.pomeloman.databinding.SelectorItemBinding;
import com.mobile.pomeloman.databinding.ImageCardBinding;
import com.mobile.pomeloman.databinding.TextCardBinding;
import com.mobile.pomeloman.databinding.IconCardBinding;
import com.mobile.pomeloman.databinding.ProductCardBinding;
import com.mobile.pomeloman.databinding.CategoryItemBinding;
import com.mobile.pomeloman.databinding.PagerPageBinding;
import com.mobile.pomeloman.databinding.DarkPagerBinding;
import com.mobile.pomeloman.databinding.ImageListBinding;
import com.mobile.pomeloman.databinding.ImageItemBinding;
import com.mobile.pomeloman.databinding.LightPagerBinding;
import com.mobile.pomeloman.databinding.RecyclerTitleBinding;
import com.mobile.pomeloman.databinding.ImageOnlyBinding;
import com.mobile.pomeloman.databinding.LottieLoadingBinding;
import com.mobile.pomeloman.databinding.LocationBinding;
import com.mobile.pomeloman.databinding.WaistMeasurementBinding;
import com.mobile.pomeloman.databinding.NameValueBinding;
import com.mobile.pomeloman.databinding.BodyMeasureBinding;
import com.mobile.pomeloman.databinding.SingleTextBinding;
import com.mobile.pomeloman.databinding.OrderDetailsBinding;
import com.mobile.pomeloman.databinding.OrderItemBinding;
import com.mobile.pomeloman.databinding.ProductCartBinding;
import com.mobile.pomeloman.databinding.TotalBinding;
import com.mobile.pomeloman.databinding.OrderStatusBinding;
import com.mobile.pomeloman.databinding.ImageBinding;
import com.mobile.pomeloman.databinding.PriceDetailBinding;
import com.mobile.pomeloman.databinding.ProductBinding;
import com.mobile.pomeloman.databinding.LinearTextBinding;
import com.mobile.pomeloman.databinding.LinearTextAltBinding;
import com.mobile.pomeloman.databinding.ItemTextBinding;
import com.mobile.pomeloman.databinding.FrameStateBinding;
import com.mobile.pomeloman.databinding.TimelineItemBinding;
import com.mobile.pomeloman.databinding.VoucherBinding;
import com.mobile.pomeloman.databinding.MeasurementBinding;
import com.mobile.pomeloman.databinding.ImageTextBinding;
import com.mobile.pomeloman.databinding.ImageViewsBinding;
import com.mobile.pomeloman.databinding.WelcomeFormBinding;
import com.mobile.pomeloman.databinding.NameFormBinding;
import com.mobile.pomeloman.databinding.TitleBinding;
import com.mobile.pomeloman.databinding.CodeBinding;
import com.mobile.pomeloman.databinding.DialogBinding;
import com.mobile.pomeloman.databinding.YearMonthPickerBinding;
import com.mobile.pomeloman.databinding.IconLabelBinding;
import com.mobile.pomeloman.databinding.AddressListActivityBinding;
import com.mobile.pomeloman.databinding.CartActivityBinding;
import com.mobile.pomeloman.databinding.HomeActivityBinding;
import com.mobile.pomeloman.databinding.BannerActivityBinding;
import com.mobile.pomeloman.databinding.CartFragmentBinding;
import com.mobile.pomeloman.databinding.ReturnsContactBindingImpl;
import com.mobile.pomeloman.databinding.AddressFormBindingImpl;
import com.mobile.pomeloman.databinding.CreditCardFormBindingImpl;
import com.mobile.pomeloman.databinding.CreditCardListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: every lookup reads the static layoutIds table, which is filled once
 * during class initialisation before any method can run, so all instances behave identically and
 * can be created freely. To support a new layout, add a put to the table with an unused index and
 * add a case for that index in whichever group method its range falls into. If either step is
 * missing, the new layout yields null or an unmatched index instead of a binding.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to internal indices 1..70
  private static final SparseIntArray layoutIds = new SparseIntArray(70);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder treats 0 as "not handled". Each index must be used once. A second put for the
    // same layout id silently replaces the first value, so a duplicate would leave one of the two
    // index cases unreachable. The capacity of 70 is only an initial size; the array grows if more
    // entries are added.
    layoutIds.put(R.layout.activity_home, 1);
    layoutIds.put(R.layout.alert_dialog, 2);
    layoutIds.put(R.layout.dialog_month_year_picker, 3);
    // Index 4, like index 66 further down, belongs to a layout whose binding class is built from a
    // View array. It is the only index handled by both getDataBinder overloads.
    layoutIds.put(R.layout.fab_view, 4);
    layoutIds.put(R.layout.fragment_address_book, 5);
    layoutIds.put(R.layout.fragment_bag, 6);
    layoutIds.put(R.layout.fragment_category, 7);
    layoutIds.put(R.layout.fragment_category_details, 8);
    layoutIds.put(R.layout.fragment_checkout, 9);
    layoutIds.put(R.layout.fragment_contact, 10);
    layoutIds.put(R.layout.fragment_create_address, 11);
    layoutIds.put(R.layout.fragment_create_credit_card, 12);
    layoutIds.put(R.layout.fragment_credit_card_book, 13);
    layoutIds.put(R.layout.fragment_feed, 14);
    layoutIds.put(R.layout.fragment_lang, 15);
    layoutIds.put(R.layout.fragment_measurement_details, 16);
    layoutIds.put(R.layout.fragment_order_confirmation, 17);
    layoutIds.put(R.layout.fragment_order_details, 18);
    layoutIds.put(R.layout.fragment_order_history, 19);
    layoutIds.put(R.layout.fragment_product, 20);
    layoutIds.put(R.layout.fragment_product_image_full_page, 21);
    layoutIds.put(R.layout.fragment_profile, 22);
    layoutIds.put(R.layout.fragment_returns, 23);
    layoutIds.put(R.layout.fragment_sign_up, 24);
    layoutIds.put(R.layout.fragment_size_guide, 25);
    layoutIds.put(R.layout.fragment_size_selector_bottom_sheet, 26);
    layoutIds.put(R.layout.fragment_welcome_carousel, 27);
    layoutIds.put(R.layout.fragment_welcome_carousel_2, 28);
    layoutIds.put(R.layout.item_address, 29);
    layoutIds.put(R.layout.item_bag_product, 30);
    layoutIds.put(R.layout.item_banner_category, 31);
    layoutIds.put(R.layout.item_category, 32);
    layoutIds.put(R.layout.item_checkout_address, 33);
    layoutIds.put(R.layout.item_checkout_payment, 34);
    layoutIds.put(R.layout.item_checkout_product, 35);
    layoutIds.put(R.layout.item_credit_card, 36);
    layoutIds.put(R.layout.item_feed_card1, 37);
    layoutIds.put(R.layout.item_feed_card2, 38);
    layoutIds.put(R.layout.item_feed_card3, 39);
    layoutIds.put(R.layout.item_feed_card4, 40);
    layoutIds.put(R.layout.item_feed_card5, 41);
    layoutIds.put(R.layout.item_feed_card6, 42);
    layoutIds.put(R.layout.item_feed_horizontal_image, 43);
    layoutIds.put(R.layout.item_loading_category, 44);
    layoutIds.put(R.layout.item_measure_location, 45);
    layoutIds.put(R.layout.item_measurement, 46);
    layoutIds.put(R.layout.item_measurement_details, 47);
    layoutIds.put(R.layout.item_measurement_details_header, 48);
    layoutIds.put(R.layout.item_measurement_history, 49);
    layoutIds.put(R.layout.item_order_details, 50);
    // Index 50 is the last one sent to bindingForFirstGroup, since (50 - 1) / 50 = 0 in the
    // dispatch below.
    layoutIds.put(R.layout.item_order_history, 51);
    // From index 51 on, entries are sent to bindingForSecondGroup, since (51 - 1) / 50 = 1.
    layoutIds.put(R.layout.item_order_product, 52);
    layoutIds.put(R.layout.item_order_summary, 53);
    layoutIds.put(R.layout.item_order_tracking, 54);
    layoutIds.put(R.layout.item_other_color, 55);
    layoutIds.put(R.layout.item_price_detail, 56);
    layoutIds.put(R.layout.item_product_category, 57);
    layoutIds.put(R.layout.item_product_info, 58);
    layoutIds.put(R.layout.item_return_bullet, 59);
    layoutIds.put(R.layout.item_return_subbullet, 60);
    layoutIds.put(R.layout.item_state, 61);
    layoutIds.put(R.layout.item_tracking, 62);
    layoutIds.put(R.layout.item_voucher_input, 63);
    layoutIds.put(R.layout.size_measurement_item, 64);
    layoutIds.put(R.layout.view_perfect_fit, 65);
    layoutIds.put(R.layout.view_quantity_selector, 66);
    layoutIds.put(R.layout.view_sign_up_step_one, 67);
    layoutIds.put(R.layout.view_sign_up_step_three, 68);
    layoutIds.put(R.layout.view_sign_up_step_three_existing, 69);
    // Index 70 is the highest in use. The dispatch in getDataBinder only covers indices up to 100,
    // because (101 - 1) / 50 = 2 has no case, so a mapped index above 100 would quietly produce
    // null.
    layoutIds.put(R.layout.view_sign_up_step_two, 70);
  }

  /**
   * Builds the binding for indices 1 to 50. Each case compares the root view's tag with the string
   * "layout/<layout name>_0" for its layout. On a match it constructs the chosen binding class
   * from the component and the view. On a mismatch it throws IllegalArgumentException naming the
   * layout and showing the tag it received. The caller has already rejected null tags, so a null
   * tag never reaches these comparisons.
   */
  private final ViewDataBinding bindingForFirstGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the table index, not on layoutId, so the case labels here must match the
    // values put into layoutIds, not the R.layout constants.
    switch(localizedLayoutId) {
      case 1: {
        // equals is called on the string literal, so a tag that is not a String compares false and
        // reaches the throw. It does not raise a ClassCastException.
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        // The received tag is concatenated into the message through its toString, so a wrong tag
        // object shows up in the exception text for diagnosis.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/dialog_month_year_picker_0".equals(tag)) {
          return new YearMonthPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_month_year_picker is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/fab_view_0".equals(tag)) {
          // IconLabelBinding is constructed from a View array, so the single root view is wrapped
          // in a one-element array here. The View[] overload below builds the same class directly
          // from the caller's array.
          return new IconLabelBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fab_view is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new AddressListActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/fragment_bag_0".equals(tag)) {
          return new CartActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new HomeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/fragment_category_details_0".equals(tag)) {
          return new BannerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new CartFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new ReturnsContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_create_address_0".equals(tag)) {
          return new AddressFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_address is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_create_credit_card_0".equals(tag)) {
          return new CreditCardFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_credit_card is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_credit_card_book_0".equals(tag)) {
          return new CreditCardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_book is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_feed_0".equals(tag)) {
          // The class built for each index is fixed by its case alone and does not follow the
          // layout's file name. To change which binding a layout produces, edit its case here; the
          // index table does not need to change.
          return new LangSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_lang_0".equals(tag)) {
          return new LanguageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lang is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_measurement_details_0".equals(tag)) {
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement_details is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new OrderTrackingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new RetryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new EmptyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_product_image_full_page_0".equals(tag)) {
          return new ZoomImageHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_image_full_page is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new AccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_returns_0".equals(tag)) {
          return new ContactReturnsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_returns is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_size_guide_0".equals(tag)) {
          return new MeasurementDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_size_guide is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_size_selector_bottom_sheet_0".equals(tag)) {
          return new SizePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_size_selector_bottom_sheet is invalid. Received: " + tag);
      }
      // Indices 27 and 28 are two different layouts whose names differ only by the suffix "_2".
      // Each has its own index and its own tag string, so they cannot be confused here.
      case 27: {
        if ("layout/fragment_welcome_carousel_0".equals(tag)) {
          return new OnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_carousel is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_welcome_carousel_2_0".equals(tag)) {
          return new GuidelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_carousel_2 is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemTileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/item_bag_product_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_product is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/item_banner_category_0".equals(tag)) {
          return new SelectorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/item_category_0".equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/item_checkout_address_0".equals(tag)) {
          return new TextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_address is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/item_checkout_payment_0".equals(tag)) {
          return new IconCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_checkout_product_0".equals(tag)) {
          return new ProductCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_product is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_feed_card1_0".equals(tag)) {
          return new PagerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card1 is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_feed_card2_0".equals(tag)) {
          return new DarkPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card2 is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_feed_card3_0".equals(tag)) {
          return new ImageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card3 is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_feed_card4_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card4 is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_feed_card5_0".equals(tag)) {
          return new LightPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card5 is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_feed_card6_0".equals(tag)) {
          return new RecyclerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_card6 is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_feed_horizontal_image_0".equals(tag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_horizontal_image is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_loading_category_0".equals(tag)) {
          return new LottieLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_category is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_measure_location_0".equals(tag)) {
          return new LocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_measure_location is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_measurement_0".equals(tag)) {
          return new WaistMeasurementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_measurement is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_measurement_details_0".equals(tag)) {
          return new NameValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_measurement_details is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_measurement_details_header_0".equals(tag)) {
          return new BodyMeasureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_measurement_details_header is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_measurement_history_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_measurement_history is invalid. Received: " + tag);
      }
      // Last case of this method, matching the 0 group boundary described at the table.
      case 50: {
        if ("layout/item_order_details_0".equals(tag)) {
          return new OrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch lacks. getDataBinder returns whatever comes back from
    // here, so a missing case appears as a null binding rather than an exception.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 70, using the same tag check and throw as
   * bindingForFirstGroup. A new layout whose index falls between 71 and 100 needs its case added
   * here, because the dispatch sends that whole range to this method.
   */
  private final ViewDataBinding bindingForSecondGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Like the first group, this switches on the table index; only labels 51 through 70 are
    // present.
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ProductCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new TotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_order_tracking_0".equals(tag)) {
          return new OrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tracking is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_other_color_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_color is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_price_detail_0".equals(tag)) {
          return new PriceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_price_detail is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_product_category_0".equals(tag)) {
          return new ProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_product_info_0".equals(tag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_return_bullet_0".equals(tag)) {
          return new LinearTextAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_return_bullet is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_return_subbullet_0".equals(tag)) {
          return new ItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_return_subbullet is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_state_0".equals(tag)) {
          return new FrameStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_tracking_0".equals(tag)) {
          return new TimelineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tracking is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_voucher_input_0".equals(tag)) {
          return new VoucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_input is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/size_measurement_item_0".equals(tag)) {
          return new MeasurementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for size_measurement_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/view_perfect_fit_0".equals(tag)) {
          return new ImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_perfect_fit is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/view_quantity_selector_0".equals(tag)) {
          // As with index 4, the single root view is wrapped in a one-element array because
          // ImageViewsBinding takes a View array.
          return new ImageViewsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_quantity_selector is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/view_sign_up_step_one_0".equals(tag)) {
          return new WelcomeFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_step_one is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/view_sign_up_step_three_0".equals(tag)) {
          return new NameFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_step_three is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/view_sign_up_step_three_existing_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_step_three_existing is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/view_sign_up_step_two_0".equals(tag)) {
          return new CodeBinding(bindingComponent, view);
        }
        // An unmatched tag for this last index throws like every other case. Only an index with no
        // case at all falls through to the null below.
        throw new IllegalArgumentException("The tag for view_sign_up_step_two is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first group: an index with no case here gives null, which getDataBinder
    // returns unchanged.
    return null;
  }

  /**
   * Entry point for a layout inflated under one root view. The flow is: resource id to index
   * through the table, then a tag check, then dispatch by range to a group method. The result is
   * null for an unmapped layout, a RuntimeException for a mapped layout whose view has no tag, and
   * an IllegalArgumentException for a mapped layout whose tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id that was never put into the table, SparseIntArray.get returns 0, which fails
    // the test below, and the method returns null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once here, before dispatch, so the group methods can
      // compare it without repeating the null test.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the group methods. A caller that catches only
        // IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Indices are handled in groups of 50 per method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 land here. For example, (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, both by
        // integer division.
        case 0:  {
          return bindingForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 land here. For example, (51 - 1) / 50 = 1 and (70 - 1) / 50 = 1.
        case 1:  {
          return bindingForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layout ids, and for any mapped index of 101 or more, which neither case
    // covers.
    return null;
  }

  /**
   * Entry point for a layout whose binding is built from several root views. Only indices 4 and 66
   * produce a binding here. Every other layout, mapped or not, gets null from this overload and is
   * bound only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; an index of 0 means the layout is not
    // handled and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the other views in the array are passed to
      // the binding without any tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on the first view throws RuntimeException
        // rather than IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts with merged root views can be bound from several views
      switch(localizedLayoutId) {
        // Passes the caller's array through as given, rather than wrapping a single view as
        // bindingForFirstGroup does for this index.
        case 4: {
          if ("layout/fab_view_0".equals(tag)) {
            return new IconLabelBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fab_view is invalid. Received: " + tag);
        }
        // Same handling as index 4: the tag of views[0] must match this layout's string, and the
        // whole array goes to the constructor.
        case 66: {
          if ("layout/view_quantity_selector_0".equals(tag)) {
            return new ImageViewsBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_quantity_selector is invalid. Received: " + tag);
        }
      }
    }
    // Mapped layouts other than indices 4 and 66 end here with null, as do unmapped layout ids.
    return null;
  }

  /**
   * Builds a fresh list on every call, holding one DataBinderMapperImpl from the
   * androidx.databinding base adapters package. Because nothing is cached or shared, a caller may
   * modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below. Adding more dependencies
    // only needs more add calls, since ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
