/*
 * A bottom sheet that offers a monthly and an annual plan and starts a purchase of the chosen one.
 * onCreate builds the view model, and onCreateView must run after it because it observes the view
 * model's packages. Each emission stores the monthly and annual packages and renders each card
 * through updatePackageView. Tapping a card calls setPlanSelected, which records selectedPackage
 * and restyles both cards; the purchase button hands that package to the repository. The annual
 * card reads monthlyPackage for its struck-through price and saving, and a successful sync state
 * sets promoShown, which gates purchaseEnabled.
 */
package app.subscription

import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import base.BottomSheetFragment
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import app.binding3.ViewBindingFactory
import app.binding4.ContainerBinding
import app.dialog.BlurBackgroundListener
import java.util.Currency
import kotlin.math.roundToInt

class PromoSubscriptionDialog : BottomSheetFragment(true) {
    /**
     * Built on first access without locking, so it must only be read on the main thread;
     * onCreateView returns this binding's root.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(2, this)() as ContainerBinding
    }
    /**
     * Set by the packages observer; the annual card's struck-through price and saving use
     * monthlyPackage as it stands when the annual package is rendered.
     */
    var monthlyPackage: Package? = null
    var annualPackage: Package? = null
    /**
     * Null until a plan card is tapped, so the purchase button does nothing before a selection is
     * made.
     */
    var selectedPackage: Package? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SubscriptionViewModel
    /**
     * Becomes true on the first successful sync state and is never reset for this instance.
     */
    var promoShown = false

    /** A purchase can start once the plans are shown (promoShown). */
    val purchaseEnabled: Boolean get() = promoShown

    /** The view model under the name the purchase click (ActionClickListener kind 2) reads. */
    fun promoViewModel(): SubscriptionViewModel = viewModel

    /**
     * Closes the sheet. purchaseStarted tells whether a purchase is under way; its outcome is shown by the
     * screen below, which observes SubscriptionManager.purchaseState.
     */
    fun closePromo(purchaseStarted: Boolean) {
        dismiss()
    }

    /** Once the store's purchase flow starts, the sheet closes. */
    fun onPurchaseStarted() = closePromo(true)

    /**
     * Fills one plan card from a package. Both cards get their own price, per-month text and
     * billing label; the annual card also gets the monthly price struck through and a saving
     * badge.
     */
    fun updatePackageView(pack: Package) {
        // Only monthly and annual plans have a card in this dialog
        if (pack.packageType != PackageType.MONTHLY && pack.packageType != PackageType.ANNUAL) return

        val product = pack.product

        val subscriptionPackagePrice: String = if (pack.packageType == PackageType.MONTHLY) {
            getString(R.string.free_trial_month)
        } else { getString(R.string.billed_annually) }

        // Example: amountMicros 9_990_000 with currency USD gives "$9.99"; the symbol text follows
        // the default locale.
        val price = viewModel.formatPrice(product.price.amountMicros)
        val priceWithCurrency = "${
            Currency.getInstance(product.price.currencyCode).symbol ?: ""
        }$price"

        val subscriptionPriceString =
            if (pack.packageType == PackageType.ANNUAL) {
                // Micros are divided by 12 with integer division before formatting: 59_990_000 /
                // 12 = 4_999_166, shown as "5" because at most two decimals are kept.
                val pricePerMonth = viewModel.formatPrice(product.price.amountMicros / 12)
                val pricePerMonthWithCurrency = "${
                    Currency.getInstance(product.price.currencyCode.orEmpty()).symbol ?: ""
                }$pricePerMonth"

                val priceString =
                    requireContext().resources.getString(R.string.per_month_annually,
                                                         " $pricePerMonthWithCurrency")

                SpannableString(priceString)
            }
            else {
                val priceString = requireContext().resources.getString(R.string.per_month_monthly,
                                                                       priceWithCurrency)
                SpannableString(priceString)
            }

        val subscriptionOriginPriceString =
            if (pack.packageType == PackageType.ANNUAL) {
                // Shows the monthly plan's amount with the annual product's currency symbol; with
                // no monthly package yet, formatPrice returns an empty string, so only the symbol
                // remains.
                val originPackPrice =
                    viewModel.formatPrice(monthlyPackage?.product?.price?.amountMicros)
                val originPackPriceSymbol =
                    Currency.getInstance(product.price.currencyCode).symbol ?: ""

                val priceString = "${originPackPriceSymbol}$originPackPrice"

                SpannableString(priceString).apply {
                    try {
                        setSpan(StrikethroughSpan(), 0, length, 0)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else {
                // The monthly card has no reference price, so its prefix text is cleared.
                SpannableString("")
            }

        // Saving of the annual plan against twelve monthly payments
        val percentOfSaveMoney = if (pack.packageType == PackageType.ANNUAL) {
            // Example: monthly 9_990_000 and annual 59_990_000 give (9_990_000 − 4_999_166) /
            // 9_990_000 × 100 ≈ 49.96, rounded to 50. With no monthly package the result is 0.
            monthlyPackage?.product?.price?.amountMicros
                ?.let {
                    val percent =
                        (it - product.price.amountMicros / 12) / it.toDouble() *
                        100
                    percent.roundToInt()
                } ?: 0
        } else 0

        val percentOfSaveMoneyString =
            requireContext().resources.getString(R.string.promo_text_save_money,
                                                 "$percentOfSaveMoney%")

        when (pack.packageType) {
            PackageType.MONTHLY -> {
                binding.content.monthlyPlan.price.setText(priceWithCurrency)
                // packageType is MONTHLY in this branch, so the saving badge is hidden and
                // cancelAnytime is shown.
                binding.content.monthlyPlan.saveMoney.isVisible = pack.packageType == PackageType.UNKNOWN
                binding.content.monthlyPlan.cancelAnytime.isVisible = pack.packageType == PackageType.MONTHLY
                binding.content.monthlyPlan.totalPrice.text = subscriptionPriceString
                binding.content.monthlyPlan.saveMoney.text = ""
                binding.content.monthlyPlan.saveMoneyPrefix.text = subscriptionOriginPriceString
                binding.content.monthlyPlan.billedType.text = subscriptionPackagePrice
            }
            PackageType.ANNUAL       -> {
                binding.content.annualPlan.price.setText(priceWithCurrency)
                // The badge shows only for a positive saving; a zero or negative percent hides it.
                // When the annual plan costs the same or more per month, the percent is zero or
                // negative. cancelAnytime is always hidden on this card.
                binding.content.annualPlan.saveMoney.isVisible =
                    pack.packageType == PackageType.ANNUAL && percentOfSaveMoney > 0
                binding.content.annualPlan.cancelAnytime.isVisible = pack.packageType == PackageType.MONTHLY
                binding.content.annualPlan.totalPrice.text = subscriptionPriceString
                binding.content.annualPlan.saveMoney.text = percentOfSaveMoneyString
                binding.content.annualPlan.saveMoneyPrefix.text = subscriptionOriginPriceString
                binding.content.annualPlan.billedType.text = subscriptionPackagePrice
            }
            else                     -> Unit
        }
    }

    /**
     * Sets selectedPackage to the matching stored package, which is null if that package has not
     * arrived yet. Checks one card and unchecks the other. The chosen card gets solid red, a black
     * label and a red overlay; the other gets the transparent variants and a white label.
     */
    fun setPlanSelected(isMonthly: Boolean) {
        binding.content.promoMonthlyCard.isChecked = isMonthly
        binding.content.promoAnnualCard.isChecked = !isMonthly

        if (isMonthly) {
            selectedPackage = monthlyPackage
            binding.content.promoMonthlyCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRed))
            binding.content.promoAnnualCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRedTransparent))

            binding.content.monthlyLabel.setBackgroundResource(R.drawable.shape_rounded_full_black)
            binding.content.monthlyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.content.annualLabel.setBackgroundResource(R.drawable.shape_rounded_full_white)
            binding.content.annualLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

            binding.content.annualPlan.backgroundOverlay2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRedTransparent2))
            binding.content.monthlyPlan.backgroundOverlay2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRed))
        }
        else {
            selectedPackage = annualPackage
            binding.content.promoMonthlyCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRedTransparent))
            binding.content.promoAnnualCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRed))

            binding.content.annualLabel.setBackgroundResource(R.drawable.shape_rounded_full_black)
            binding.content.annualLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.content.monthlyLabel.setBackgroundResource(R.drawable.shape_rounded_full_white)
            binding.content.monthlyLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

            binding.content.annualPlan.backgroundOverlay2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRed))
            binding.content.monthlyPlan.backgroundOverlay2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPromoRedTransparent2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle()
        // viewModel must exist before onCreateView observes its packages; the object from
        // ServiceProvider.provideAnalyticsTracker is the SubscriptionManager the view model wraps.
        viewModel = SubscriptionViewModel(ServiceProvider.provideAnalyticsTracker())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_bottom_dialog_subscription_choose,
                                           container,
                                           false)

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Packages are
        // handled in list order: on a first emission that lists annual before monthly, the annual
        // card is drawn without reference price or saving.
        viewModel.packages.observe(viewLifecycleOwner, Observer {
            it.forEach { pack ->
                when (pack.packageType) {
                    PackageType.MONTHLY -> monthlyPackage = pack
                    PackageType.ANNUAL  -> annualPackage = pack
                    else                -> Unit
                }

                updatePackageView(pack)
            }
        })

        // Registers two pre-draw listeners on the background image's view tree observer, pairing
        // each plan card with that plan's backgroundOverlay.
        val rootView = binding.content.backgroundImage
        rootView.viewTreeObserver.addOnPreDrawListener(BlurBackgroundListener(rootView,
                                                                              binding.content.promoMonthlyCard,
                                                                              binding.content.monthlyPlan.backgroundOverlay))
        rootView.viewTreeObserver.addOnPreDrawListener(BlurBackgroundListener(rootView,
                                                                              binding.content.promoAnnualCard,
                                                                              binding.content.annualPlan.backgroundOverlay))

        // Only successful states set promoShown; unsuccessful ones, such as those posted by
        // PurchaseErrorHandler, leave it unchanged.
        SubscriptionManager.syncState.observe(this.viewLifecycleOwner, Observer {
            if (it.successful) {
                this.promoShown = true
            }
        })

        binding.content.promoMonthlyCard.setOnClickListener {
            setPlanSelected(true)
        }

        binding.content.promoAnnualCard.setOnClickListener {
            setPlanSelected(false)
        }

        // Starts the store purchase with the host activity; nothing happens while selectedPackage
        // is null.
        binding.content.purchaseButton.setOnClickListener {
            selectedPackage?.let { pack ->
                viewModel.repository.purchasePackage(pack, requireActivity())
            }
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
