/*
 * Wraps the default executor thread factory so each new thread gets a numbered name, starting at
 * "PlayBillingLibrary-1".
 */
package billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper factory class for creating threads.
 */
public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCount;

    public BillingThreadFactory() {
        this.defaultFactory = Executors.defaultThreadFactory();
        // AtomicInteger keeps numbers unique under concurrent calls; getAndIncrement yields 1, 2,
        // 3 in turn.
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread result = this.defaultFactory.newThread(runnable);
        result.setName("PlayBillingLibrary-" + this.threadCount.getAndIncrement());
        return result;
    }
}
