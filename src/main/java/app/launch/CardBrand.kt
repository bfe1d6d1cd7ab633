package app.launch

/** A saved card's brand as its payment row names it: mode is the brand's key ("visa", "mastercard"). */
class CardBrand(val mode: String)
