package billing;

/**
 * Immutable holder for a product sku, copied from a mutable Builder at construction.
 */
public final class ProductInfo {
    public final String sku;

    public static final class Builder {
        public String sku;
    }

    public ProductInfo(Builder builder) {
        this.sku = builder.sku;
    }
}
