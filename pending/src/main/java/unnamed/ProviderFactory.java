package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

/**
 * Each caseIndex yields one default value; several cases read a static only to force its class to
 * load before returning.
 */
public final class ProviderFactory implements v32 {
    public final int caseIndex;

    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        int index = caseIndex;
        e86 unit = e86.a;
        gb5 descriptor = null;
        switch (index) {
            case 0:
                {
                    ta4 local = w7.a;
                    return i11.a;
                }
            case 1:
                {
                    ps0 local = zm.a;
                    return null;
                }
            case 2:
                {
                    ps0 local = tr.a;
                    return unit;
                }
            case 3:
                return new n4(12);
            case 4:
                {
                    ps0 local = tr.a;
                    return null;
                }
            case 5:
                return new n4(11);
            case 6:
                return new xe1(0.0F);
            case 7:
                return x82.P(MusicService.YtMusic);
            case 8:
                // Each entry gives a locale qualifier, a resource file path and an offset and
                // length inside that file; the unqualified entry is the fallback.
                return new jp5("string-array:month_abbr",
                        mc5.Z(new cz4[]{new cz4(od0.n("ar"),
                        "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4146L, 219L),
                        new cz4(od0.n("vi"), "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr",
                        1034L, 131L),
                        new cz4(rm1.S, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1659L,
                        83L)}));
            case 9:
                return 1.0F;
            case 10:
                return new pj5(yt.e(1308617531));
            case 11:
                {
                    ps0 local = v00.a;
                    return rm1.S;
                }
            case 12:
                {
                    ym5 local = o30.a;
                    return null;
                }
            case 13:
                return xn0.d();
            case 14:
                {
                    ym5 local = xn0.a;
                    return Boolean.TRUE;
                }
            case 15:
                {
                    ym5 local = gs0.a;
                    return null;
                }
            case 16:
                {
                    // Index 16 has no default value: reading it without a provided value always
                    // throws.
                    tr0.b("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 17:
                return new r65("kotlinx.datetime.DateTimeUnit.DateBased", ww4.a(dz0.class),
                        new zl0[]{ww4.a(fz0.class), ww4.a(hz0.class)}, new iq2[]{mz0.a, ko3.a});
            case 18:
                return new r65("kotlinx.datetime.DateTimeUnit", ww4.a(kz0.class),
                        new zl0[]{ww4.a(fz0.class), ww4.a(hz0.class), ww4.a(jz0.class)}, new iq2[]{mz0.a, ko3.a, r06.a});
            case 19:
                {
                    eb5[] typeParameters = new eb5[0];
                    // Builds the descriptor only when the serial name is not blank; otherwise vq.i
                    // reports blank names, and null is returned if it returns.
                    if (!zp5.u0("kotlinx.datetime.DayBased")) {
                        am0 builder = new am0("kotlinx.datetime.DayBased");
                        builder.a("days", il2.b);
                        descriptor = new gb5("kotlinx.datetime.DayBased", iq5.h, builder.b.size(), ot.y0(typeParameters), builder);
                    } else {
                        vq.i("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 20:
                return unit;
            case 21:
                {
                    ym5 local = ec1.a;
                    return null;
                }
            case 22:
                return x82.P(ContentFilter.ALL);
            case 23:
                {
                    float value = hg1.a;
                    return Boolean.TRUE;
                }
            case 24:
                {
                    float value = hg1.a;
                    return unit;
                }
            case 25:
                return new lh1("drawable:ic_sleep_timer",
                        k62.O(new cz4(rm1.S, "composeResources/io.eltavan.ui.resources/drawable/ic_sleep_timer.xml", -1L,
                        -1L)));
            case 26:
                return new lh1("drawable:ic_sponsor_block",
                        k62.O(new cz4(rm1.S, "composeResources/io.eltavan.ui.resources/drawable/ic_sponsor_block.xml",
                        -1L, -1L)));
            case 27:
                return new lh1("drawable:eltavan_logo",
                        k62.O(new cz4(rm1.S, "composeResources/io.eltavan.ui.resources/drawable/eltavan_logo.png", -1L,
                        -1L)));
            case 28:
                // Evaluated on each call, so every call gives the current wall-clock time.
                return System.currentTimeMillis();
            default:
                {
                    List items = ControlsKt.items;
                    return null;
                }
        }
    }
}
