/*
 * Defines seventy-two static final long swatches. Each one is set exactly once in the static block
 * by passing a long literal through c0_2.c. Names run from swatch, then swatch2 to swatch71, in
 * assignment order. swatch72 is declared first but assigned last. BackgroundTheme's constructor
 * reads swatch72, so building a BackgroundTheme runs this block if it has not yet run.
 */
package app.theme;

import h1.c0_2;

/**
 * Every field is a static final set only in the static block below. A new swatch must be declared
 * here and assigned exactly once there, or the class will not compile.
 */
public final class ThemeColors {
    /**
     * Default color for BackgroundTheme. Although declared first, it gets its value only on the
     * block's last line. Any read of it earlier inside this block would see 0L.
     */
    public static final long swatch72;
    public static final long swatch;
    public static final long swatch2;
    public static final long swatch3;
    public static final long swatch4;
    public static final long swatch5;
    public static final long swatch6;
    public static final long swatch7;
    public static final long swatch8;
    public static final long swatch9;
    public static final long swatch10;
    public static final long swatch11;
    public static final long swatch12;
    public static final long swatch13;
    public static final long swatch14;
    public static final long swatch15;
    public static final long swatch16;
    public static final long swatch17;
    public static final long swatch18;
    public static final long swatch19;
    public static final long swatch20;
    public static final long swatch21;
    public static final long swatch22;
    public static final long swatch23;
    public static final long swatch24;
    public static final long swatch25;
    public static final long swatch26;
    public static final long swatch27;
    public static final long swatch28;
    public static final long swatch29;
    public static final long swatch30;
    public static final long swatch31;
    public static final long swatch32;
    public static final long swatch33;
    public static final long swatch34;
    public static final long swatch35;
    public static final long swatch36;
    public static final long swatch37;
    public static final long swatch38;
    public static final long swatch39;
    public static final long swatch40;
    public static final long swatch41;
    public static final long swatch42;
    public static final long swatch43;
    public static final long swatch44;
    public static final long swatch45;
    public static final long swatch46;
    public static final long swatch47;
    public static final long swatch48;
    public static final long swatch49;
    public static final long swatch50;
    public static final long swatch51;
    public static final long swatch52;
    public static final long swatch53;
    public static final long swatch54;
    public static final long swatch55;
    public static final long swatch56;
    public static final long swatch57;
    public static final long swatch58;
    public static final long swatch59;
    public static final long swatch60;
    public static final long swatch61;
    public static final long swatch62;
    public static final long swatch63;
    public static final long swatch64;
    public static final long swatch65;
    public static final long swatch66;
    public static final long swatch67;
    public static final long swatch68;
    public static final long swatch69;
    public static final long swatch70;
    public static final long swatch71;

    static {
        // Each literal exceeds Integer.MAX_VALUE (4281095056 > 2147483647), so it needs the L
        // suffix to compile as a long. No assignment in this block reads another swatch, so their
        // order does not change any value.
        swatch = c0_2.c(4281095056L);
        swatch2 = c0_2.c(4280391411L);
        swatch3 = c0_2.c(4294951424L);
        swatch4 = c0_2.c(4278232673L);
        swatch5 = c0_2.c(4293931838L);
        swatch6 = c0_2.c(4293323758L);
        swatch7 = c0_2.c(4294572537L);
        swatch8 = c0_2.c(4291611852L);
        swatch9 = c0_2.c(4285691770L);
        swatch10 = c0_2.c(4280624679L);
        swatch11 = c0_2.c(4278232511L);
        swatch12 = c0_2.c(4284007637L);
        swatch13 = c0_2.c(4290570224L);
        swatch14 = c0_2.c(4278198056L);
        swatch15 = c0_2.c(4278203716L);
        swatch16 = c0_2.c(4278209889L);
        swatch17 = c0_2.c(4278216576L);
        swatch18 = c0_2.c(4284339708L);
        swatch19 = c0_2.c(4290308863L);
        swatch20 = c0_2.c(4279050002L);
        swatch21 = c0_2.c(4280431910L);
        swatch22 = c0_2.c(4281944892L);
        swatch23 = c0_2.c(4283392850L);
        swatch24 = c0_2.c(4290235576L);
        swatch25 = c0_2.c(4292077779L);
        swatch26 = c0_2.c(4279901210L);
        swatch27 = c0_2.c(4281282862L);
        swatch28 = c0_2.c(4293059550L);
        swatch29 = c0_2.c(4293980652L);
        swatch30 = c0_2.c(4294704631L);
        swatch31 = c0_2.c(4280293915L);
        swatch32 = c0_2.c(4281741104L);
        swatch33 = c0_2.c(4293713888L);
        swatch34 = c0_2.c(4294635247L);
        swatch35 = c0_2.c(4294769916L);
        swatch36 = c0_2.c(4278198539L);
        c0_2.c(4278204697L);
        swatch37 = c0_2.c(4278211111L);
        c0_2.c(4278218038L);
        c0_2.c(4279165820L);
        swatch38 = c0_2.c(4284153757L);
        swatch39 = c0_2.c(4282468673L);
        swatch40 = c0_2.c(4285692273L);
        swatch41 = c0_2.c(4287337354L);
        swatch42 = c0_2.c(4290890175L);
        swatch43 = c0_2.c(4292732379L);
        swatch44 = c0_2.c(4281863424L);
        swatch45 = c0_2.c(4284160512L);
        swatch46 = c0_2.c(4286654464L);
        swatch47 = c0_2.c(4288823062L);
        swatch48 = c0_2.c(4294948251L);
        swatch49 = c0_2.c(4294958031L);
        swatch50 = c0_2.c(4281729084L);
        c0_2.c(4283828829L);
        swatch51 = c0_2.c(4285540214L);
        c0_2.c(4287316367L);
        c0_2.c(4294945278L);
        swatch52 = c0_2.c(4294956794L);
        swatch53 = c0_2.c(4283253836L);
        swatch54 = c0_2.c(4286542972L);
        swatch55 = c0_2.c(4288253334L);
        swatch56 = c0_2.c(4291871692L);
        swatch57 = c0_2.c(4293779176L);
        swatch58 = c0_2.c(4282449922L);
        swatch59 = c0_2.c(4285071365L);
        swatch60 = c0_2.c(4287823882L);
        swatch61 = c0_2.c(4290386458L);
        swatch62 = c0_2.c(4294948011L);
        swatch63 = c0_2.c(4294957782L);
        swatch64 = c0_2.c(4278198054L);
        swatch65 = c0_2.c(4278335039L);
        swatch66 = c0_2.c(4280372566L);
        swatch67 = c0_2.c(4282017135L);
        swatch68 = c0_2.c(4288859865L);
        swatch69 = c0_2.c(4290702070L);
        swatch70 = c0_2.c(4293256677L);
        // swatch71 is the last swatch in numeric order. Only swatch72, assigned below, comes after
        // it.
        swatch71 = c0_2.c(4278190080L);
        c0_2.c(4280754466L);
        c0_2.c(4293736004L);
        c0_2.c(4280754466L);
        // This line must stay inside the static block. Moving it out would leave a static final
        // field unassigned, which the compiler rejects.
        swatch72 = c0_2.c(4294309111L);
    }
}
