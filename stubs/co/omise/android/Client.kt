// Stand-in for Omise Android 2.x's Client: checks the card and answers a token; it charges nothing.
package co.omise.android

import android.os.Handler
import android.os.Looper
import co.omise.android.models.CardBrand
import co.omise.android.models.Token
import java.util.Calendar

class Client(private val publicKey: String) {

    fun send(request: TokenRequest, listener: TokenRequestListener) {
        val number = request.number.orEmpty().filter { it.isDigit() }
        val year = request.expirationYear.let { if (it < 100) it + 2000 else it }
        val month = request.expirationMonth
        val now = Calendar.getInstance()
        val problem = when {
            number.length !in 12..19 || !CardNumber.luhn(number) -> "invalid card number"
            month !in 1..12 -> "invalid expiration month"
            year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 -> "card expired"
            request.securityCode.orEmpty().let { it.length !in 3..4 || !it.all(Char::isDigit) } -> "invalid security code"
            else -> null
        }
        Handler(Looper.getMainLooper()).post {
            if (problem != null) {
                listener.onTokenRequestFailed(request, IllegalArgumentException(problem))
            } else {
                val brand = when (CardNumber.brand(number)) {
                    CardBrand.VISA -> "Visa"
                    CardBrand.MASTERCARD -> "MasterCard"
                    else -> "Other"
                }
                val id = "tokn|$brand|${number.takeLast(4)}|${"%02d".format(month)}|$year|${request.name.orEmpty()}"
                listener.onTokenRequestSucceed(request, Token(id))
            }
        }
    }
}

class TokenRequest {
    var number: String? = null
    var name: String? = null
    var securityCode: String? = null
    var expirationMonth: Int = 0
    var expirationYear: Int = 0
}

interface TokenRequestListener {
    fun onTokenRequestSucceed(request: TokenRequest, token: Token)
    fun onTokenRequestFailed(request: TokenRequest, throwable: Throwable)
}

object CardNumber {
    @JvmStatic
    fun brand(number: String): CardBrand? {
        val digits = number.filter { it.isDigit() }
        return CardBrand.values().firstOrNull { brand -> brand.prefixes.any { digits.matches(Regex("^$it.*")) } }
    }

    @JvmStatic
    fun luhn(number: String): Boolean = number.reversed().mapIndexed { index, c ->
        val digit = c - '0'
        if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
    }.sum() % 10 == 0
}
