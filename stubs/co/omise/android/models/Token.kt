// Stand-in for Omise Android 2.x's models: Token (its id) and CardBrand (matched by number prefix).
package co.omise.android.models

class Token(@JvmField val id: String)

enum class CardBrand(internal vararg val prefixes: String) {
    AMEX("3[47]"),
    DINERS("30[0-5]", "3[689]"),
    JCB("35"),
    VISA("4"),
    MASTERCARD("5[1-5]", "2[2-7]"),
    DISCOVER("6011", "65")
}
