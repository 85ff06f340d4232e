// Stand-in for the app's shop backend (the real one cannot be had): HTTP routing, JSON, errors, bearer auth
package shopserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class ShopServer(port: Int = 8080, val shop: Shop = Shop.load()) {
    private class Route(val methods: List<String>, val path: Regex, val handle: Call.() -> Any?)

    private class Call(val ex: HttpExchange, val params: List<String>, val body: JsonObject, val shop: Shop) {
        val customer by lazy { shop.customer(ex.requestHeaders.getFirst("Authorization")) }
        fun id(i: Int) = params[i].toLong()
        fun query(name: String) = ex.requestURI.rawQuery.orEmpty().split("&").map { URLDecoder.decode(it, "UTF-8") }
            .firstOrNull { it.startsWith("$name=") }?.substringAfter("=")
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val pool = Executors.newCachedThreadPool { Thread(it, "shop-server").apply { isDaemon = true } }
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()

    /** Test hook: when true, checkout and order payment are paid; false (unpaid) by default. */
    var payments by shop::payments
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    /** Test hook: every access token issued so far answers statusCode 404 without message from now on. */
    fun expireAccessTokens() = synchronized(shop) { shop.expireAccessTokens() }

    private fun route(methods: String, path: String, handle: Call.() -> Any?) {
        routes += Route(methods.split("|"), Regex(path), handle)
    }

    init {
        route("GET", "v1/addresses") { shop.addresses(customer) }
        route("POST", "v1/addresses") { shop.saveAddress(customer, body, null) }
        route("PUT|PATCH", "v1/addresses/(\\d+)") { shop.saveAddress(customer, body, id(0)).let { null } }
        route("DELETE", "v1/addresses/(\\d+)") { shop.deleteAddress(customer, id(0)) }
        route("GET", "v1/static/states") { shop.states(query("filter[country_id]")?.toLongOrNull()) }
        route("GET", "v1/shippings/methods/([^/]+)/(\\d+)") { shop.shippingMethods(customer, params[0], id(1)) }
        route("POST", "v1/authentications/firebase") { shop.login(body) }
        route("POST", "v1/authentications/refresh-token") { shop.refresh(body) }
        route("POST", "v1/bags/current/apply") { shop.applyVoucher(customer, body.str("voucher_code")) }
        route("POST", "v1/bags/current/view") { shop.bag(customer) }
        route("POST", "v1/bags/current/checkout") { shop.checkout(customer, body) }
        route("PUT|PATCH", "v2/bags/current") { shop.updateBag(customer, body) }
        route("GET", "v1/categories/tree") { shop.categories() }
        route("GET", "v1/categories/(\\d+)/products") {
            shop.categoryProducts(id(0), query("filter[skip]")?.toIntOrNull() ?: 0, query("filter[limit]")?.toIntOrNull() ?: 20)
        }
        route("GET", "v1/credit-cards") { shop.cards(customer) }
        route("POST", "v1/credit-cards") { shop.addCard(customer, body) }
        route("DELETE", "v1/credit-cards/([^/]+)") { shop.deleteCard(customer, params[0]) }
        route("GET", "v1/feeds") { shop.feeds() }
        route("GET", "v1/i18n/strings") { shop.strings(ex.requestHeaders.getFirst("Accept-Language")) }
        route("GET", "v1/orders") { shop.orders(customer) }
        route("GET", "v1/orders/(\\d+)") { shop.order(customer, id(0)) }
        route("POST", "v1/orders/(\\d+)/payment") { shop.payOrder(customer, id(0), body) }
        route("GET", "v1/products/(\\d+)") { shop.productJson(id(0)) }
        route("POST", "v1/products/(\\d+)/add-to-bag") {
            shop.addToBag(customer, id(0), query("id_product_attribute")?.toLongOrNull() ?: -1L)
        }
        route("GET", "v1/stores/locations") { shop.locations() }
        route("GET", "v1/me") { shop.me(customer) }
    }

    fun start(): ShopServer {
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        pool.shutdown()
    }

    private fun error(status: Int, code: String, message: String?) = status to mapOf("code" to code, "statusCode" to status, "message" to message)

    private fun handle(ex: HttpExchange) {
        val (status, out) = try {
            val path = ex.requestURI.path.trim('/')
            val matches = routes.mapNotNull { r -> r.path.matchEntire(path)?.let { r to it.groupValues.drop(1) } }
            val (route, params) = matches.find { ex.requestMethod in it.first.methods }
                ?: throw ShopError(if (matches.isEmpty()) 404 else 405, if (matches.isEmpty()) "NOT_FOUND" else "METHOD_NOT_ALLOWED",
                    "No endpoint ${ex.requestMethod} /$path")
            val text = ex.requestBody.reader(Charsets.UTF_8).readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            200 to synchronized(shop) { route.handle(Call(ex, params, body, shop)).takeUnless { it == Unit } }
        } catch (e: ShopError) {
            error(e.status, e.code, e.message)
        } catch (e: JsonParseException) {
            error(400, "BAD_REQUEST", "The request body is not valid JSON")
        } catch (e: Exception) {
            error(500, "SERVER_ERROR", e.toString())
        }
        if (out == null) {
            ex.sendResponseHeaders(204, -1)
        } else {
            val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
        ex.close()
    }
}

fun main(args: Array<String>) {
    val port = (args.firstOrNull() ?: System.getProperty("shop.port"))?.toInt() ?: 8080
    println("Shop server at " + ShopServer(port).start().baseUrl)
}
