package app.binding4;

import android.os.Parcel;

import jg.m_2;

/**
 * The Cast half that the obfuscator had merged into RegistryDao (sends a message to the receiver
 * through the Cast client); split out so RegistryDao is the registry DAO alone. Lib. (Cast SDK).
 */
public final class CastMessageCall implements m_2 {

    public final Object initOptions;
    public final Object messageResolver;
    public final Object reconnectionPolicy;

    /**
     * Form used by d, which casts the fields to a cast client, a message string and options.
     */
    public CastMessageCall(Object initOptions, Object messageResolver, Object reconnectionPolicy) {
        this.initOptions = initOptions;
        this.messageResolver = messageResolver;
        this.reconnectionPolicy = reconnectionPolicy;
    }

    @Override
    public final void d(ig.a_2.e_2 request, Object context) {
        zf.p0_2 castClient = (zf.p0_2) this.initOptions;
        String message = (String) this.messageResolver;
        zf.g_2 options = (zf.g_2) this.reconnectionPolicy;
        lg.b_2 client = (eg.n0_2) request;
        mh.j_2 taskSource = (mh.j_2) context;
        // This connection check runs before anything is written to the parcel.
        lg.l_2.j("Not connected to device", castClient.E == 2);
        com.google.android.gms.internal.cast.a_2 service = (eg.i_2) client.y();
        Parcel parcel = service.y();
        // The message and the options are written in this order and must be read back in the same
        // order.
        parcel.writeString(message);
        com.google.android.gms.internal.cast.d0_2.c(parcel, options);
        service.a2(parcel, 13);
        // Only one task source is kept, guarded by castClient.q. An earlier one still present is
        // passed to h(2477) before the new one replaces it.
        synchronized (castClient.q) {
            if (castClient.n != null) {
                castClient.h(2477);
            }
            castClient.n = taskSource;
        }
    }
}
