package billing;

import com.android.billingclient.api.d_2;

public final class PurchaseResult {
    public final int responseCode;
    public final d_2 billingResult;
    /**
     * Pairs a billing result with a separately stored response code.
     */
    public PurchaseResult(d_2 billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
