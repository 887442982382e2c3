package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Immutable pair of a BillingResult and a separate integer response code, both set once in the
 * constructor.
 */
public final class PurchaseResult {
    public final int responseCode;
    public final BillingResult billingResult;
    public PurchaseResult(BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
