package app.theme;

import km.u_2;

import o0.l_2;

import xm.p_2;

public final class SkippableContent implements p_2 {
    public final p_2<l_2, Integer, u_2> content;

    public SkippableContent(p_2<? super l_2, ? super Integer, u_2> content) {
        this.content = (p_2<l_2, Integer, u_2>) content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        l_2 composer = (l_2) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        p_2<l_2, Integer, u_2> content = this.content;
        // Only when the low two bits equal 2 (flags 6: 6 & 3 = 2) and composer.s() is true does
        // composer.v() run instead of content.
        if ((changedFlags & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            Integer num = 0;
            // Content is always invoked with flags 0, whatever flags arrived.
            content.invoke(composer, num);
        }
        return u_2.a;
    }
}
