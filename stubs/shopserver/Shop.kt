// Stand-in for the app's shop backend: its state (seed catalogue, customers, bags, orders) and rules
package shopserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class ShopError(val status: Int, val code: String, override val message: String?) : RuntimeException(message)

data class SizeSeed(val id_product_attribute: Long, val id_attribute: Long, val size: String, var quantity: Long, val measurement: JsonArray?)
data class ProductSeed(val id_product: Long, val name: String, val description: String, val price: Double, val need_measurement: Boolean,
                       val images: List<String>, val colors: List<Long>?, val features: JsonArray?, val sizes: List<SizeSeed>)
class Generate(val template: Long, val count: Int, val first_id: Long)
class CategorySeed(val category_id: Long, val name: String, val image_url: String, val description: String?, val banner_image_mobile: String?,
                   val products: List<Long>, val generate: Generate?)
class Voucher(val code: String, val percent: Double, val amount: Double)
class ShippingMethod(val type: String, val name: String, val estimate_delivery: String)
class Shipping(val fee: Double, val free_above: Double, val methods: List<ShippingMethod>)
class StateSeed(val state_id: Long, val name: String)
class Seed(val low_stock: Long, val country_id: Long, val country: String, val states: List<StateSeed>, val products: List<ProductSeed>,
           val categories: List<CategorySeed>, val banners: JsonArray, val feeds: JsonArray, val locations: JsonArray,
           val vouchers: List<Voucher>, val shipping: Shipping, val i18n: JsonObject)

class Customer(val id: Long, val phone: String, val first: String, val last: String, val email: String) {
    val bag = mutableListOf<Line>()
    var voucher: Voucher? = null
    val addresses = linkedMapOf<Long, Address>()
    val cards = linkedMapOf<String, Card>()
    val shipTokens = mutableMapOf<String, Long>()
}
class Line(val productId: Long, var attr: Long, var quantity: Int, var selected: Boolean = true)
class Address(val id: Long, var name: String, var address1: String, var address2: String?, var postal: String, var stateId: Long)
class Card(val token: String, val brand: String, val last4: String, val name: String, val expiration: String)
class Totals(val subtotal: Double, val discount: Double, val shipping: Double) { val total = subtotal - discount + shipping }
class Order(val id: Long, val reference: String, val customerId: Long, val time: Long, var payment: String, val address: Map<String, Any?>,
            val details: List<Map<String, Any?>>, val items: Int, val cover: String?, val totals: Totals) {
    val history = mutableListOf<Pair<Long, Long>>()
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong
fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

class Shop(private val seed: Seed) {
    companion object {
        fun load(): Shop = Shop::class.java.getResourceAsStream("/shopserver/seed.json")!!.reader(Charsets.UTF_8)
            .use { Shop(Gson().fromJson(it, Seed::class.java)) }
        private val STATUS = mapOf(1L to ("Ordered" to "ordered"), 2L to ("Payment accepted" to "payment-accepted"),
            3L to ("Processing" to "processing"), 4L to ("Shipped" to "shipped"), 5L to ("Delivered" to "delivered"),
            8L to ("Payment error" to "payment-error"))
        private val FLOW = listOf(1L, 2L, 3L, 4L, 5L)
    }

    var payments = false
    private val products = linkedMapOf<Long, ProductSeed>()
    private val categoryProducts = mutableMapOf<Long, List<Long>>()
    private val customers = mutableListOf<Customer>()
    private val access = mutableMapOf<String, Long>()
    private val refresh = mutableMapOf<String, Long>()
    private val expired = mutableSetOf<String>()
    private val orders = mutableListOf<Order>()
    private var ids = 1000L

    init {
        seed.products.forEach { products[it.id_product] = it }
        seed.categories.forEach { c ->
            val made = c.generate?.let { g ->
                val t = product(g.template)
                (0 until g.count).map { i ->
                    val id = g.first_id + i
                    products[id] = t.copy(id_product = id, name = "${t.name} ${i + 2}", price = t.price + 10 * (i + 1),
                        sizes = t.sizes.mapIndexed { j, s -> s.copy(id_product_attribute = id * 10 + j) })
                    id
                }
            }
            categoryProducts[c.category_id] = c.products + made.orEmpty()
        }
    }

    private fun money(v: Double) = "฿" + DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(v)
    private fun time(t: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(t))
    private fun random() = UUID.randomUUID().toString().replace("-", "")
    private fun stateName(id: Long) = seed.states.find { it.state_id == id }?.name

    // sign-in
    fun login(o: JsonObject): Map<String, Any?> {
        val token = o.str("token").orEmpty()
        val phone = token.removePrefix("stub-firebase:")
        if (phone == token || phone.isBlank()) throw ShopError(401, "INVALID_TOKEN", "The sign-in token is not valid")
        val c = customers.find { it.phone == phone } ?: register(phone, o.obj("registration_data")
            ?: throw ShopError(400, "REGISTRATION_DATA_REQUIRED", "No customer with this phone number: registration data required"))
        return tokens(c) + ("customer" to mapOf("id_customer" to c.id.toString(), "firstname" to c.first, "lastname" to c.last,
            "email" to c.email, "phone_signup" to c.phone))
    }

    private fun register(phone: String, r: JsonObject): Customer {
        val email = r.str("email").orEmpty().trim()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ShopError(400, "INVALID_EMAIL", "The email address is not valid")
        if (customers.any { it.email.equals(email, true) }) throw ShopError(400, "EMAIL_ALREADY_USED", "This email address is already used")
        val first = r.str("first_name").orEmpty().trim()
        val last = r.str("last_name").orEmpty().trim()
        if (first.isEmpty()) throw ShopError(400, "REGISTRATION_FAILED", "The first name is required")
        return Customer(++ids, phone, first, last, email).also { customers += it }
    }

    private fun tokens(c: Customer): Map<String, Any?> {
        val a = random()
        val r = random()
        access[a] = c.id
        refresh[r] = c.id
        return mapOf("access_token" to a, "refresh_token" to r)
    }

    fun refresh(o: JsonObject) = tokens(customers.first { it.id == (refresh.remove(o.str("refresh_token"))
        ?: throw ShopError(400, "INVALID_REFRESH_TOKEN", "Unknown refresh token")) })

    fun customer(authorization: String?): Customer {
        val token = authorization.orEmpty().trim().substringAfter(' ', "").trim()
        val id = access[token] ?: if (token in expired) throw ShopError(404, "TOKEN_EXPIRED", null)
            else throw ShopError(401, "UNAUTHORIZED", "Missing or unknown access token")
        return customers.first { it.id == id }
    }

    fun expireAccessTokens() {
        expired += access.keys
        access.clear()
    }

    fun me(c: Customer) = mapOf("first_name" to c.first, "last_name" to c.last, "email" to c.email, "has_measurement" to false)

    // catalogue
    private fun product(id: Long) = products[id] ?: throw ShopError(404, "PRODUCT_NOT_FOUND", "No product $id")
    private fun size(p: ProductSeed, attr: Long) = p.sizes.find { it.id_product_attribute == attr }
    private fun defaultSize(p: ProductSeed) = p.sizes.firstOrNull { it.quantity > 0 }
    private fun low(s: SizeSeed?) = s != null && s.quantity in 1..seed.low_stock
    private fun images(p: ProductSeed) = mapOf("cover" to p.images.getOrNull(0), "hover" to p.images.getOrNull(1))

    fun productJson(id: Long): Map<String, Any?> {
        val p = product(id)
        val d = defaultSize(p)
        return mapOf("id_product" to p.id_product, "name" to p.name, "description" to p.description, "price" to p.price,
            "price_formatted" to money(p.price), "id_product_attribute" to (d?.id_product_attribute ?: 0L), "id_attribute" to d?.id_attribute,
            "size" to d?.size, "quantity" to (d?.quantity ?: 0L), "is_sold_out" to (d == null), "is_low_stock" to low(d),
            "has_no_size" to p.sizes.isEmpty(), "need_measurement" to p.need_measurement,
            "images" to p.images.mapIndexed { i, u -> mapOf("id_image" to p.id_product * 100 + i + 1, "position" to i + 1, "url" to u) },
            "product_colors" to p.colors.orEmpty().map { mapOf("id_product" to it, "id_image" to it * 100 + 1, "image_url" to product(it).images.firstOrNull()) },
            "features" to p.features,
            "sizes" to p.sizes.map { s -> mapOf("id_product_attribute" to s.id_product_attribute, "is_sold_out" to (s.quantity <= 0),
                "is_low_stock" to low(s), "id_attribute" to s.id_attribute, "size" to s.size, "quantity" to s.quantity, "measurement" to s.measurement) })
    }

    fun categories() = mapOf("banners" to seed.banners,
        "categories" to seed.categories.map { mapOf("category_id" to it.category_id, "name" to it.name, "image_url" to it.image_url) })

    fun categoryProducts(id: Long, skip: Int, limit: Int): Map<String, Any?> {
        val c = seed.categories.find { it.category_id == id } ?: throw ShopError(404, "CATEGORY_NOT_FOUND", "No category $id")
        return mapOf("name" to c.name, "description" to c.description, "banner_image_mobile" to c.banner_image_mobile,
            "products" to categoryProducts.getValue(id).drop(skip).take(limit).map { product(it) }.map { p ->
                mapOf("id_product" to p.id_product, "name" to p.name, "price" to p.price, "price_formatted" to money(p.price),
                    "images" to images(p), "is_sold_out" to (defaultSize(p) == null))
            })
    }

    // feed cards list products by id in the seed; they go out as product summaries
    fun feeds(): Map<String, Any?> {
        val feeds = seed.feeds.deepCopy()
        feeds.flatMap { it.asJsonObject.getAsJsonArray("images") ?: JsonArray() }.mapNotNull { it.asJsonObject.obj("list") }.forEach { list ->
            list.add("items", Gson().toJsonTree(list.getAsJsonArray("items").map { product(it.asLong) }.map { p ->
                mapOf("product_id" to p.id_product, "name" to p.name, "price" to p.price.toLong(), "price_formatted" to money(p.price),
                    "images" to images(p), "image_url" to p.images.firstOrNull())
            }))
        }
        return mapOf("feeds" to feeds)
    }

    fun states(countryId: Long?) = mapOf("states" to if (countryId == seed.country_id) seed.states else emptyList())
    fun locations() = mapOf("locations" to seed.locations)
    fun strings(language: String?): JsonElement =
        seed.i18n.get(if (language.orEmpty().substringBefore(',').substringBefore('-').trim() == "th") "th" else "en")

    // bag
    fun addToBag(c: Customer, productId: Long, attr: Long) {
        val p = product(productId)
        if (p.sizes.isEmpty()) throw ShopError(400, "PRODUCT_NOT_AVAILABLE", "${p.name} has no size available")
        val s = (if (attr == -1L) defaultSize(p) ?: throw ShopError(400, "PRODUCT_SOLD_OUT", "${p.name} is sold out")
            else size(p, attr) ?: throw ShopError(400, "INVALID_SIZE", "${p.name} has no size $attr"))
        if (s.quantity <= 0) throw ShopError(400, "SIZE_SOLD_OUT", "${p.name} in size ${s.size} is sold out")
        val line = c.bag.find { it.productId == productId && it.attr == s.id_product_attribute }
        if ((line?.quantity ?: 0) >= s.quantity) throw ShopError(400, "NOT_ENOUGH_STOCK", "No more ${p.name} in size ${s.size} in stock")
        if (line != null) line.quantity++ else c.bag += Line(productId, s.id_product_attribute, 1)
    }

    fun updateBag(c: Customer, request: JsonObject): Map<String, Any?> {
        for (a in request.getAsJsonArray("actions").map { it.asJsonObject }) {
            val type = a.str("type")
            val line = c.bag.find { it.productId == a.long("product_id") && it.attr == a.long("product_attribute_id") }
            when (type) {
                "select-all", "deselect-all" -> c.bag.forEach { it.selected = type == "select-all" }
                "select-item", "deselect-item", "update-quantity", "remove-item" -> line?.let { l ->
                    when (type) {
                        "remove-item" -> c.bag.remove(l)
                        "update-quantity" -> a.long("quantity")?.let { q ->
                            l.quantity = q.toInt().coerceIn(1, maxOf(1, size(product(l.productId), l.attr)!!.quantity.toInt()))
                        }
                        else -> l.selected = type == "select-item"
                    }
                    a.long("new_product_attribute_id")?.takeIf { it != l.attr && type != "remove-item" }?.let { changeSize(c, l, it) }
                }
                else -> throw ShopError(400, "INVALID_ACTION", "Unknown bag action $type")
            }
        }
        return bag(c)
    }

    private fun changeSize(c: Customer, l: Line, attr: Long) {
        val p = product(l.productId)
        val s = size(p, attr) ?: throw ShopError(400, "INVALID_SIZE", "${p.name} has no size $attr")
        if (s.quantity <= 0) throw ShopError(400, "SIZE_SOLD_OUT", "${p.name} in size ${s.size} is sold out")
        val other = c.bag.find { it !== l && it.productId == l.productId && it.attr == attr }
        if (other != null) {
            other.quantity = minOf(other.quantity + l.quantity, s.quantity.toInt())
            c.bag.remove(l)
        } else {
            l.attr = attr
            l.quantity = minOf(l.quantity, s.quantity.toInt())
        }
    }

    fun applyVoucher(c: Customer, code: String?) {
        c.voucher = if (code.isNullOrBlank()) null else seed.vouchers.find { it.code.equals(code.trim(), true) }
            ?: throw ShopError(400, "INVALID_VOUCHER", "The voucher code $code is not valid")
    }

    private fun payable(c: Customer) = c.bag.filter { it.selected && size(product(it.productId), it.attr)!!.quantity > 0 }

    private fun totals(lines: List<Line>, voucher: Voucher?): Totals {
        val sub = lines.sumOf { product(it.productId).price * it.quantity }
        val discount = voucher?.let { Math.round(minOf(sub, sub * it.percent / 100 + it.amount) * 100) / 100.0 } ?: 0.0
        val free = lines.isEmpty() || sub - discount >= seed.shipping.free_above
        return Totals(sub, discount, if (free) 0.0 else seed.shipping.fee)
    }

    fun bag(c: Customer): Map<String, Any?> {
        val t = totals(payable(c), c.voucher)
        return mapOf("items" to c.bag.map { l ->
            val p = product(l.productId)
            val s = size(p, l.attr)!!
            mapOf("product_id" to p.id_product, "name" to p.name, "stock_quantity" to s.quantity, "image_url" to p.images.firstOrNull(),
                "unit_price" to p.price, "unit_price_formatted" to money(p.price), "quantity" to l.quantity, "selected" to l.selected,
                "is_sold_out" to (s.quantity <= 0), "sizes" to p.sizes.map {
                    mapOf("id_product_attribute" to it.id_product_attribute, "size" to it.size, "is_sold_out" to (it.quantity <= 0), "is_current" to (it === s))
                })
        }, "voucher_code" to c.voucher?.code, "summary" to mapOf("total" to t.total, "subtotal" to t.subtotal,
            "subtotal_formatted" to money(t.subtotal), "shipping_fee" to t.shipping, "shipping_fee_formatted" to money(t.shipping),
            "total_formatted" to money(t.total), "voucher_discount" to t.discount, "voucher_discount_formatted" to money(t.discount)))
    }

    // addresses and cards
    private fun address(c: Customer, id: Long) = c.addresses[id] ?: throw ShopError(404, "ADDRESS_NOT_FOUND", "No address $id")

    fun addresses(c: Customer) = mapOf("addresses" to c.addresses.values.map {
        mapOf("address_id" to it.id, "name" to it.name, "address1" to it.address1, "address2" to it.address2, "postal_code" to it.postal,
            "state" to stateName(it.stateId), "state_id" to it.stateId, "country" to seed.country, "country_id" to seed.country_id)
    })

    fun saveAddress(c: Customer, o: JsonObject, id: Long?): Map<String, Any?> {
        val old = id?.let { address(c, it) }
        val name = o.str("name") ?: old?.name
        val address1 = o.str("address1") ?: old?.address1
        val postal = o.str("postal_code") ?: old?.postal
        val stateId = o.long("state_id") ?: old?.stateId
        if (name.isNullOrBlank() || address1.isNullOrBlank() || postal.isNullOrBlank())
            throw ShopError(400, "INVALID_ADDRESS", "Name, address and postal code are required")
        if (stateId == null || stateName(stateId) == null) throw ShopError(400, "INVALID_STATE", "Unknown province $stateId")
        val a = old ?: Address(++ids, name, address1, null, postal, stateId).also { c.addresses[it.id] = it }
        a.name = name; a.address1 = address1; a.postal = postal; a.stateId = stateId
        if (old == null || o.has("address2")) a.address2 = o.str("address2")
        return mapOf("address_id" to a.id)
    }

    fun deleteAddress(c: Customer, id: Long) {
        c.addresses.remove(address(c, id).id)
    }

    fun shippingMethods(c: Customer, type: String, addressId: Long): Map<String, Any?> {
        address(c, addressId)
        val fee = money(totals(payable(c), c.voucher).shipping)
        return mapOf("shipping_methods" to seed.shipping.methods.filter { it.type == type }.map { m ->
            val token = "ship_" + random()
            c.shipTokens[token] = addressId
            mapOf("shipping_token" to token, "name" to m.name, "estimate_delivery" to m.estimate_delivery, "shipping_fee_formatted" to fee)
        })
    }

    fun cards(c: Customer) = mapOf("credit_cards" to c.cards.values.map { card(c, it) })

    private fun card(c: Customer, k: Card) = mapOf("payment_token" to k.token, "type" to k.brand, "name" to k.name,
        "is_default" to (c.cards.keys.first() == k.token), "last_4_digits" to k.last4, "expiration" to k.expiration)

    fun addCard(c: Customer, o: JsonObject): Map<String, Any?> {
        val p = o.str("card_token").orEmpty().split("|", limit = 6)
        if (p.size != 6 || p[0] != "tokn" || !p[2].matches(Regex("\\d{4}")) || !p[3].matches(Regex("\\d{2}")) || !p[4].matches(Regex("\\d{4}")))
            throw ShopError(400, "INVALID_CARD_TOKEN", "The card token is not valid")
        val k = Card("card_" + random(), p[1], p[2], p[5], "${p[3]}/${p[4]}")
        c.cards[k.token] = k
        return card(c, k)
    }

    fun deleteCard(c: Customer, token: String) {
        c.cards.remove(token) ?: throw ShopError(404, "CARD_NOT_FOUND", "No card $token")
    }

    // checkout and orders
    fun checkout(c: Customer, o: JsonObject): Map<String, Any?> {
        val a = c.shipTokens[o.str("shipping_token")]?.let { c.addresses[it] }
            ?: throw ShopError(400, "INVALID_SHIPPING_TOKEN", "Unknown shipping token")
        val card = c.cards[o.str("payment_token")] ?: throw ShopError(400, "INVALID_PAYMENT_TOKEN", "Unknown payment token")
        val lines = payable(c)
        if (lines.isEmpty()) throw ShopError(400, "EMPTY_BAG", "No selected items to check out")
        lines.forEach { l ->
            val p = product(l.productId)
            if (l.quantity > size(p, l.attr)!!.quantity) throw ShopError(400, "NOT_ENOUGH_STOCK", "Not enough ${p.name} in stock")
        }
        val now = System.currentTimeMillis()
        val details = lines.map { l ->
            val p = product(l.productId)
            val s = size(p, l.attr)!!
            s.quantity -= l.quantity
            mapOf("product_quantity" to l.quantity, "product_name" to p.name, "total_price" to p.price * l.quantity, "unit_price" to p.price,
                "product_id" to p.id_product, "cover_image" to p.images.firstOrNull(), "total_price_formatted" to money(p.price * l.quantity),
                "unit_price_formatted" to money(p.price), "size" to s.size)
        }
        val state = stateName(a.stateId)
        val address = mapOf("firstname" to c.first, "lastname" to c.last, "phone" to c.phone, "phone_mobile" to c.phone, "postal_code" to a.postal,
            "name" to a.name, "address1" to a.address1, "address2" to a.address2, "city" to state, "state" to state, "country" to seed.country)
        val reference = (1..9).map { ('A'..'Z').random() }.joinToString("")
        val order = Order(++ids, reference, c.id, now, "", address, details, lines.sumOf { it.quantity },
            product(lines[0].productId).images.firstOrNull(), totals(lines, c.voucher))
        order.history += 1L to now
        orders += order
        c.bag.removeAll(lines)
        c.voucher = null
        return pay(order, card)
    }

    fun payOrder(c: Customer, id: Long, o: JsonObject): Map<String, Any?> {
        val order = findOrder(c, id)
        if (order.history.last().first != 8L) throw ShopError(400, "ORDER_NOT_PAYABLE", "Order $id awaits no payment")
        return pay(order, c.cards[o.str("payment_token")] ?: throw ShopError(400, "INVALID_PAYMENT_TOKEN", "Unknown payment token"))
    }

    // charging a card is payment, not rebuilt here: unpaid unless a test has set payments on
    private fun pay(order: Order, card: Card): Map<String, Any?> {
        order.payment = "${card.brand} ending ${card.last4}"
        if (payments) order.history += 2L to System.currentTimeMillis()
        else if (order.history.last().first != 8L) order.history += 8L to System.currentTimeMillis()
        return mapOf("payment" to mapOf("status" to if (payments) "PAYMENT_SUCCESSFUL" else "PAYMENT_ERROR",
            "error_message" to if (payments) null else "The payment was declined"), "order" to orderJson(order))
    }

    private fun findOrder(c: Customer, id: Long) = orders.find { it.id == id && it.customerId == c.id }
        ?: throw ShopError(404, "ORDER_NOT_FOUND", "No order $id")

    private fun status(code: Long, t: Long?) =
        mapOf("code" to code, "name" to STATUS.getValue(code).first, "timestamp" to t?.let { time(it) }, "i18n" to STATUS.getValue(code).second)

    private fun summary(v: Double) = mapOf("value" to v, "value_formatted" to money(v))

    private fun orderJson(o: Order): Map<String, Any?> {
        val reached = FLOW.indexOfLast { f -> o.history.any { it.first == f } }
        return mapOf("id_order" to o.id, "order_reference" to o.reference, "order_timestamp" to time(o.time), "payment" to o.payment,
            "current_status" to o.history.last().let { status(it.first, it.second) }, "address" to o.address, "order_details" to o.details,
            "summary" to mapOf("subtotal" to summary(o.totals.subtotal - o.totals.discount), "shipping_fee" to summary(o.totals.shipping),
                "total" to summary(o.totals.total)),
            "status_tracking" to o.history.map { status(it.first, it.second) } + FLOW.drop(reached + 1).map { status(it, null) })
    }

    fun order(c: Customer, id: Long) = orderJson(findOrder(c, id))

    fun orders(c: Customer) = mapOf("orders" to orders.filter { it.customerId == c.id }.reversed().map { o ->
        mapOf("id_order" to o.id, "reference" to o.reference, "number_of_items" to o.items, "total_price" to o.totals.total,
            "total_price_formatted" to money(o.totals.total), "cover_image" to o.cover, "current_status" to o.history.last().let { status(it.first, it.second) })
    })
}
