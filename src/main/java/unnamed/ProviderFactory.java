/*
 * A Function0 whose invoke returns one default value chosen by caseIndex. The values include
 * nulls, Unit, Boolean.TRUE, a zero DpValue, new mutable states, compose resource descriptors with
 * their file entries, kotlinx-datetime sealed-class serializers, a serial descriptor built by hand
 * and the current time. Case 16 never returns normally.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Each caseIndex yields one default value. The cases that read a static of a class no file holds
 * only to force it to load before returning (the defaults of other modules' locals) return their
 * value without that read.
 */
public final class ProviderFactory implements Function0<Object> {
    /**
     * Selects the branch of invoke; any index outside 0 to 28 takes the default branch.
     */
    public final int caseIndex;

    public ProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        SerialDescriptor descriptor = null;
        switch (index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return unit;
            case 3:
                return new NoHomeCallback(12);
            case 4:
                return null;
            case 5:
                return new NoHomeCallback(11);
            case 6:
                return new DpValue(0.0F);
            case 7:
                // Each call builds a new mutable state starting at MusicService.YtMusic, so
                // separate invocations never share one state.
                return StateFactory.mutableStateOf(MusicService.YtMusic);
            case 8:
                // The string-array resource lists three file entries, for Arabic, Vietnamese and
                // the default locale; each entry pairs a qualifier with a path under
                // composeResources and two numbers.
                return new StringArrayRes("string-array:month_abbr",
                        SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(QualifierSets.language("ar"),
                        "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4146L, 219L),
                        new LocaleFileEntry(QualifierSets.language("vi"), "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr",
                        1034L, 131L),
                        new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1659L,
                        83L)}));
            case 9:
                return 1.0F;
            case 10:
                return new SolidColor(ComposeThin.argb(1308617531));
            case 11:
                return DefaultLocale.INSTANCE;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return Boolean.TRUE;
            case 15:
                return null;
            case 16:
                {
                    // The throw keeps invoke from returning for this index even if ErrorLog.fail
                    // returns.
                    ErrorLog.fail("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 17:
                // The serializer pairs each subclass with the serializer at the same index, so the
                // KClass and KSerializer arrays must keep the same order and length; here DayBased
                // and MonthBased cover DateBased.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class),
                        new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)},
                        new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
            case 18:
                // Same pairing for the whole DateTimeUnit hierarchy, with TimeBased added as the
                // third entry in both arrays.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(DateTimeUnit.class),
                        new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class),
                        Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE,
                        MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE});
            case 19:
                {
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    // Builds the descriptor only when the serial name is not blank; otherwise the
                    // blank name is refused.
                    if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                        // Adds one non-optional int element named days with no annotations, so the
                        // element count passed below is 1 and the type parameter list is empty.
                        builder.element("days", IntSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                        descriptor = new SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKind.CLASS.INSTANCE,
                                builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
                    } else {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    return descriptor;
                }
            case 20:
                return unit;
            case 21:
                return null;
            case 22:
                // As in case 7, each call builds a new mutable state, this one starting at
                // ContentFilter.ALL.
                return StateFactory.mutableStateOf(ContentFilter.ALL);
            case 23:
                return Boolean.TRUE;
            case 24:
                return unit;
            case 25:
                // Each drawable resource has a single default-locale entry whose two numbers are
                // both -1L.
                return new DrawableRes("drawable:ic_sleep_timer",
                        SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/drawable/ic_sleep_timer.xml", -1L,
                        -1L)}));
            case 26:
                return new DrawableRes("drawable:ic_sponsor_block",
                        SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/drawable/ic_sponsor_block.xml",
                        -1L, -1L)}));
            case 27:
                return new DrawableRes("drawable:eltavan_logo",
                        SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/drawable/eltavan_logo.png", -1L,
                        -1L)}));
            case 28:
                // Read on every call, so each invocation returns the current time in milliseconds
                // as a boxed Long and never a cached value.
                return System.currentTimeMillis();
            default:
                {
                    List items = ControlsKt.items;
                    return null;
                }
        }
    }
}
