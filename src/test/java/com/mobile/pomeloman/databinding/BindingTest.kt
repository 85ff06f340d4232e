/*
 * Inflates real layouts through DataBindingUtil into a throwaway FrameLayout parent with AppTheme
 * applied. It then checks which generated binding class each layout yields and that its fields
 * point at the expected views, ids and texts. FabView and QuantitySelectorView set up their
 * bindings themselves, so they are constructed directly and driven through their properties.
 */
package com.mobile.pomeloman.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mobile.pomeloman.AppResourceIds
import com.mobile.pomeloman.R
import com.mobile.pomeloman.ui.widgets.FabView
import com.mobile.pomeloman.ui.widgets.QuantitySelectorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Real layouts inflated through DataBindingUtil and LayoutDataBinderMapper; the bound views are read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The parent supplies layout params while attachToParent false keeps the view detached. T is
     * inferred from the caller, so a wrong type fails only where the result is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun listScreen() {
        val binding = inflate<AddressListBaseBinding>(R.layout.fragment_address_book)
        // For this layout the root is the rootCoordinator field itself, and the add button is its
        // direct child.
        assertSame(binding.root, binding.rootCoordinator)
        assertEquals(R.id.address_list, binding.addressList.id)
        assertSame(binding.rootCoordinator, binding.addButton.parent)
        assertNull(binding.root.tag)
    }

    @Test
    fun itemWithTaggedViews() {
        val binding = inflate<IconCardBaseBinding>(R.layout.item_checkout_payment)
        // executePendingBindings runs the layout expressions now, so the texts read below are the
        // bound values.
        binding.executePendingBindings()
        assertEquals("Change", binding.actionButton.text.toString())
        assertNull(binding.actionButton.tag)
        assertEquals(R.id.name, binding.name.id)
        assertEquals(context.getString(R.string.checkout_payment_title), binding.title.text.toString())
    }

    @Test
    fun orderRowsGetTheirOwnBindings() {
        val history = inflate<ItemOrderHistoryBinding>(R.layout.item_order_history)
        // The runtime classes differ from the declared types: item_order_history yields an
        // OrderItemBinding and item_order_product a ProductCartBinding.
        assertTrue(history is OrderItemBinding)
        assertEquals(R.id.order_number, history.orderNumber.id)
        val product = inflate<ProductCartBase>(R.layout.item_order_product)
        assertTrue(product is ProductCartBinding)
        assertEquals(R.id.size, product.sizeView.id)
    }

    @Test
    fun mergeRootViews() {
        val fab = FabView(context)
        fab.text = "Mail"
        // The icon's parent is the FabView itself, and the label stays GONE even after text is
        // set.
        assertSame(fab, fab.binding.icon.parent)
        assertEquals("Mail", fab.binding.text.text.toString())
        assertEquals(View.GONE, fab.binding.text.visibility)

        val selector = QuantitySelectorView(context)
        // With max 3 and quantity 2, both buttons are enabled. One click on the third child raises
        // the quantity to 3, reports 3 to listener, updates the middle text and disables that
        // child.
        selector.max = 3
        selector.quantity = 2
        assertEquals(3, selector.childCount)
        assertEquals("2", (selector.getChildAt(1) as TextView).text.toString())
        assertTrue(selector.getChildAt(0).isEnabled && selector.getChildAt(2).isEnabled)
        var picked = 0
        selector.listener = { picked = it }
        selector.getChildAt(2).performClick()
        assertEquals(3, picked)
        assertEquals("3", (selector.getChildAt(1) as TextView).text.toString())
        assertTrue(!selector.getChildAt(2).isEnabled)
    }

    @Test
    fun productPageWithInclude() {
        val binding = inflate<ProductDetailBinding>(R.layout.fragment_product)
        // The root of the included view_perfect_fit binding hangs directly under contentLayout.
        assertSame(binding.contentLayout, binding.viewPerfectFit.root.parent)
        assertEquals(R.id.image, binding.viewPerfectFit.imageView.id)
        assertNotNull(binding.titleSizeText)
        binding.executePendingBindings()
        assertTrue(!binding.hasPendingBindings())
    }

    @Test
    fun swipeDeleteViewFoundByPinnedId() {
        val binding = inflate<CategoryItemBaseBinding>(R.layout.item_credit_card)
        // Fixes R.id.iv_trash to a literal value, so a change in resource numbering fails here
        // before the lookup below. That lookup goes through AppResourceIds rather than R.
        assertEquals(2131296595, R.id.iv_trash)
        val trash = binding.background.findViewById<ImageView>(AppResourceIds.ViewIds.iv_trash)
        assertNotNull(trash)
        assertSame(binding.background, trash.parent)
    }
}
