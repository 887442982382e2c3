/*
 * Wraps a content lambda so it can be skipped. invoke either skips to the composer's group end or
 * runs the content with flags 0, and returns Unit.
 */
package app.theme;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class SkippableContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public SkippableContent(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Function2<Composer, Integer, Unit> content = this.content;
        // Only when the low two bits equal 2 (flags 6: 6 & 3 = 2) and composer.getSkipping() is true does
        // composer.skipToGroupEnd() run instead of content.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Content always gets 0 here, whatever flags arrived. With flags 7, for instance, 7 &
            // 3 = 3, so the content runs even while the composer is skipping.
            Integer num = 0;
            content.invoke(composer, num);
        }
        return Unit.INSTANCE;
    }
}
