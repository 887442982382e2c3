/*
 * Exposes the manager's offerings LiveData, read once at construction, as packages, and turns
 * micro-unit prices into display text.
 */
package app.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.revenuecat.purchases.Package
import java.text.DecimalFormat

class SubscriptionViewModel(val repository: SubscriptionManager) : ViewModel() {
    val packages: MutableLiveData<List<Package>> = repository.offerings

    /**
     * Divides micros by one million and formats the result with at most two decimals, dropping
     * trailing zeros: 9_990_000 gives "9.99" and 10_000_000 gives "10". A null price gives an
     * empty string.
     */
    fun formatPrice(price: Long?): String {
        return price?.let {
            val priceValue = price.toFloat() / 1_000_000

            DecimalFormat("#.##").format(priceValue);
        } ?: ""
    }
}
