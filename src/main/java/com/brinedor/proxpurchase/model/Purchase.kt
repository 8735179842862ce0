package com.brinedor.proxpurchase.model

import androidx.annotation.Keep

/**
 * Represents a purchase.
 * @property productId the product ID of the purchase
 * @property type the purchase type.
 * @property quantity the product quantity of the purchase.
 */
@Keep
data class Purchase(
    val productId: String,
    val type: String,
    val quantity: Int,
)
