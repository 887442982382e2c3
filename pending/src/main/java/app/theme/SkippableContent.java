package app.theme;

import kotlin.Unit;
import o0.l_2;

import kotlin.jvm.functions.Function2;
public final class SkippableContent implements Function2 {
    public final Function2<l_2, Integer, Unit> content;

    public SkippableContent(Function2<? super l_2, ? super Integer, Unit> content) {
        this.content = (Function2<l_2, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        l_2 composer = (l_2) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Function2<l_2, Integer, Unit> content = this.content;
        // Only when the low two bits equal 2 (flags 6: 6 & 3 = 2) and composer.s() is true does
        // composer.v() run instead of content.
        if ((changedFlags & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            Integer num = 0;
            // Content is always invoked with flags 0, whatever flags arrived.
            content.invoke(composer, num);
        }
        return Unit.INSTANCE;
    }
}
