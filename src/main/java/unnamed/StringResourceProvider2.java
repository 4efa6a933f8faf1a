/*
 * Turns an integer selector, fixed at construction, into a newly built descriptor for one
 * localized string. The descriptor is a RemoteCall that holds a key such as string:mx_move_up and
 * a set of LocaleFileEntry objects. Each entry ties a qualifier set to a strings file path and two
 * long values. get() switches on kind: most cases build the descriptor inline, kind 20 and kinds
 * 22 to 28 hand off to private helpers that do the same work, and every other int reaches the
 * mx_public_on branch. The only shared state is the final kind field, and nothing is cached, so
 * each get() call allocates fresh objects.
 */
package unnamed;

import java.util.Set;

/**
 * Implements ResourceProvider through its single get() override, so one instance answers for
 * exactly one key, chosen by kind. To get a different key, a caller needs another instance built
 * with another kind. The private get$ helpers read no field at all, so calling one of them
 * directly skips the selector and always yields that helper's own fixed key, whatever kind holds.
 */
public final class StringResourceProvider2 implements ResourceProvider {
   /**
    * Selector read only by get(). Each value from 0 to 28 names a specific branch. Every other
    * int, whether negative or above 28, reaches the default branch and yields string:mx_public_on.
    * The field is public, so callers may inspect it, and final, so an instance's key can never
    * change once the constructor has run.
    */
   public final int kind;

   /**
    * Stores kind exactly as given, with no range check. A selector such as 29 or -1 is therefore
    * accepted without complaint and only shows its effect later, when get() returns the
    * mx_public_on descriptor instead of anything tied to that number.
    */
   public StringResourceProvider2(int kind) {
      this.kind = kind;
   }

   /**
    * Builds the descriptor for string:menu_rename, which get() returns for kind 22. It uses the
    * full language list: forty-eight entries whose qualifiers come from a single code through
    * ColumnReader.localeSet, two Chinese entries with an explicit region, and one default entry,
    * fifty-one in all. Each localeSet assignment feeds only the constructor on the line after it.
    * The two lines of a pair must therefore stay together, because reordering them would attach
    * one language's qualifiers to another language's path.
    */
   private final Object get$menuRename() {
      // locales is a raw Set that holds two unrelated things in turn: first the qualifier set for
      // the next entry, and at the end the set of entries itself. The raw type is what lets both
      // kinds of assignment compile. Giving the variable a generic element type would reject one
      // of the two uses.
      Set locales = ColumnReader.localeSet("af");
      // Each entry joins the qualifier set with the values-<code> strings file for that language
      // and two long values passed through unchanged, here 13806 and 31 for af. The same af path
      // appears in the other full-language branches with different numbers: 13419 and 47 for
      // menu_include_folder, 13658 and 53 for menu_remove_from_disk. Within one shared file, the
      // numbers are therefore the only part of an af entry that changes from key to key.
      LocaleFileEntry afEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13806L, 31L);
      // Reassigning locales does not touch afEntry. The Java reference to the earlier set was
      // already passed to afEntry's constructor, so afEntry keeps it even after the variable is
      // pointed at the ar set.
      locales = ColumnReader.localeSet("ar");
      LocaleFileEntry arEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25803L, 47L);
      locales = ColumnReader.localeSet("az");
      LocaleFileEntry azEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14658L, 39L);
      locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23981L, 51L);
      locales = ColumnReader.localeSet("bn");
      LocaleFileEntry bnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24666L, 55L);
      locales = ColumnReader.localeSet("ca");
      LocaleFileEntry caEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15376L, 39L);
      locales = ColumnReader.localeSet("cs");
      LocaleFileEntry csEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14909L, 35L);
      locales = ColumnReader.localeSet("de");
      LocaleFileEntry deEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14490L, 35L);
      locales = ColumnReader.localeSet("el");
      LocaleFileEntry elEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21766L, 51L);
      locales = ColumnReader.localeSet("es");
      LocaleFileEntry esEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15140L, 39L);
      locales = ColumnReader.localeSet("et");
      LocaleFileEntry etEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13730L, 39L);
      locales = ColumnReader.localeSet("eu");
      LocaleFileEntry euEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14678L, 35L);
      locales = ColumnReader.localeSet("fa");
      LocaleFileEntry faEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18646L, 43L);
      // Not every language code has two letters: fil has three, and its path segment values-fil
      // repeats it exactly. Each path is a separate literal, so adding or renaming a language
      // means changing both the localeSet argument and the directory name in the path. That change
      // has to be made in every full-language branch, because no branch reads values from another.
      locales = ColumnReader.localeSet("fil");
      LocaleFileEntry filEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14702L, 47L);
      locales = ColumnReader.localeSet("fr");
      LocaleFileEntry frEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15432L, 31L);
      locales = ColumnReader.localeSet("gu");
      LocaleFileEntry guEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24090L, 51L);
      locales = ColumnReader.localeSet("he");
      LocaleFileEntry heEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16859L, 39L);
      locales = ColumnReader.localeSet("hi");
      LocaleFileEntry hiEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24310L, 55L);
      locales = ColumnReader.localeSet("hr");
      LocaleFileEntry hrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14547L, 31L);
      locales = ColumnReader.localeSet("hu");
      LocaleFileEntry huEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15070L, 35L);
      locales = ColumnReader.localeSet("hy");
      LocaleFileEntry hyEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20442L, 47L);
      locales = ColumnReader.localeSet("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13469L, 35L);
      // The in entry carries the same numbers as the id entry just above, 13469 and 35, yet it has
      // its own values-in path and its own qualifier set. Every full-language branch repeats this
      // pairing, for example 13082 and 47 for menu_include_folder and 13313 and 61 for
      // menu_remove_from_disk. Editing one of the two entries without the other breaks the
      // pairing.
      locales = ColumnReader.localeSet("in");
      LocaleFileEntry inEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13469L, 35L);
      locales = ColumnReader.localeSet("it");
      LocaleFileEntry itEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14476L, 31L);
      // iw mirrors he in the same way: both hold 16859 and 39 here, again with separate paths and
      // separate qualifier sets. The pairing recurs in each full-language branch, each time with
      // that branch's own values.
      locales = ColumnReader.localeSet("iw");
      LocaleFileEntry iwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16859L, 39L);
      locales = ColumnReader.localeSet("ja");
      LocaleFileEntry jaEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17141L, 39L);
      locales = ColumnReader.localeSet("kn");
      LocaleFileEntry knEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 27730L, 59L);
      locales = ColumnReader.localeSet("ko");
      LocaleFileEntry koEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15273L, 39L);
      locales = ColumnReader.localeSet("mk");
      LocaleFileEntry mkEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20306L, 51L);
      locales = ColumnReader.localeSet("ml");
      LocaleFileEntry mlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29614L, 67L);
      locales = ColumnReader.localeSet("mr");
      LocaleFileEntry mrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24558L, 51L);
      locales = ColumnReader.localeSet("ms");
      LocaleFileEntry msEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13805L, 39L);
      locales = ColumnReader.localeSet("ne");
      // ne has the largest second value in this method, 75. The default entry has 27, and several
      // languages have 31, including af, fr, hr, it, nl and pt. The values vary by language and
      // this class holds no formula linking them, so each literal stands on its own.
      LocaleFileEntry neEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26214L, 75L);
      locales = ColumnReader.localeSet("nl");
      LocaleFileEntry nlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14122L, 31L);
      locales = ColumnReader.localeSet("pl");
      LocaleFileEntry plEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14753L, 39L);
      locales = ColumnReader.localeSet("pt");
      LocaleFileEntry ptEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14560L, 31L);
      locales = ColumnReader.localeSet("ro");
      LocaleFileEntry roEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14975L, 35L);
      locales = ColumnReader.localeSet("ru");
      LocaleFileEntry ruEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20405L, 55L);
      locales = ColumnReader.localeSet("si");
      LocaleFileEntry siEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 24746L, 71L);
      locales = ColumnReader.localeSet("sk");
      LocaleFileEntry skEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15161L, 35L);
      locales = ColumnReader.localeSet("so");
      LocaleFileEntry soEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14322L, 43L);
      locales = ColumnReader.localeSet("sr");
      LocaleFileEntry srEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19975L, 43L);
      locales = ColumnReader.localeSet("sw");
      LocaleFileEntry swEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14398L, 39L);
      locales = ColumnReader.localeSet("ta");
      LocaleFileEntry taEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29242L, 59L);
      locales = ColumnReader.localeSet("th");
      LocaleFileEntry thEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24301L, 63L);
      locales = ColumnReader.localeSet("tr");
      LocaleFileEntry trEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14330L, 43L);
      locales = ColumnReader.localeSet("uk");
      LocaleFileEntry ukEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20485L, 55L);
      locales = ColumnReader.localeSet("vi");
      LocaleFileEntry viEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21522L, 35L);
      // The two Chinese variants get their qualifier set assembled directly instead of through
      // localeSet: one LanguageQualifier for zh plus one RegionQualifier for CN. Both variants
      // share the language qualifier. The region qualifier is therefore the only thing that
      // separates the CN and TW sets, and removing it would make them identical.
      locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // The path marks the region with an r in front, values-zh-rCN, unlike the plain language
      // directories. No code here builds the path from the qualifier objects. The directory text
      // and the qualifier pair agree only because both literals were written to match.
      LocaleFileEntry zhCnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12765L, 31L);
      // Same construction for TW. Its entry reads 13017 and 35, against 12765 and 31 for CN, so
      // the two Chinese files hold separate values even for this one key.
      locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13017L, 35L);
      // Collects the forty-eight single-language entries, the two Chinese ones and a default into
      // one set, and overwrites locales with the result. The default entry is the only one built
      // inline and the only one that takes DefaultLocale.INSTANCE where the others take a
      // qualifier set. It points at the unqualified values directory, here with 20836 and 27.
      // Without it, the set would hold localized entries only.
      locales = SetFactory.setOf(new LocaleFileEntry[]{afEntry, arEntry, azEntry, bgEntry, bnEntry, caEntry, csEntry, deEntry, elEntry, esEntry, etEntry, euEntry, faEntry, filEntry, frEntry, guEntry, heEntry, hiEntry, hrEntry, huEntry, hyEntry, idEntry, inEntry, itEntry, iwEntry, jaEntry, knEntry, koEntry, mkEntry, mlEntry, mrEntry, msEntry, neEntry, nlEntry, plEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, soEntry, srEntry, swEntry, taEntry, thEntry, trEntry, ukEntry, viEntry, zhCnEntry, zhTwEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20836L, 27L)});
      // Pairs the literal key string:menu_rename with the entry set. The method name plays no part
      // in the key; only this string decides what the descriptor is called.
      return new RemoteCall("string:menu_rename", locales);
   }

   /**
    * Builds string:menu_include_folder, which get() returns for kind 20, using the same
    * fifty-one-entry layout as menu_rename but with its own numbers for every language. In this
    * method the second long value runs from 43, for et and nl, up to 119 for bn, and the default
    * entry has 47.
    */
   private final Object get$menuIncludeFolder() {
      Set locales = ColumnReader.localeSet("af");
      LocaleFileEntry afEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13419L, 47L);
      locales = ColumnReader.localeSet("ar");
      LocaleFileEntry arEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25245L, 59L);
      locales = ColumnReader.localeSet("az");
      LocaleFileEntry azEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14299L, 51L);
      locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23458L, 63L);
      locales = ColumnReader.localeSet("bn");
      // bn has 119 as its second value here, well above its 55 in menu_rename. Each branch
      // supplies its own literal for every language, and no value is copied from or computed from
      // another branch.
      LocaleFileEntry bnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24027L, 119L);
      locales = ColumnReader.localeSet("ca");
      LocaleFileEntry caEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 14969L, 51L);
      locales = ColumnReader.localeSet("cs");
      LocaleFileEntry csEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14514L, 51L);
      locales = ColumnReader.localeSet("de");
      LocaleFileEntry deEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14083L, 51L);
      locales = ColumnReader.localeSet("el");
      LocaleFileEntry elEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21131L, 79L);
      locales = ColumnReader.localeSet("es");
      LocaleFileEntry esEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 14733L, 47L);
      locales = ColumnReader.localeSet("et");
      LocaleFileEntry etEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13359L, 43L);
      locales = ColumnReader.localeSet("eu");
      LocaleFileEntry euEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14275L, 47L);
      locales = ColumnReader.localeSet("fa");
      LocaleFileEntry faEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18239L, 55L);
      locales = ColumnReader.localeSet("fil");
      LocaleFileEntry filEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14331L, 51L);
      locales = ColumnReader.localeSet("fr");
      LocaleFileEntry frEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15021L, 51L);
      locales = ColumnReader.localeSet("gu");
      LocaleFileEntry guEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 23455L, 87L);
      locales = ColumnReader.localeSet("he");
      LocaleFileEntry heEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16428L, 55L);
      locales = ColumnReader.localeSet("hi");
      LocaleFileEntry hiEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 23707L, 95L);
      locales = ColumnReader.localeSet("hr");
      LocaleFileEntry hrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14144L, 47L);
      locales = ColumnReader.localeSet("hu");
      LocaleFileEntry huEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 14599L, 51L);
      locales = ColumnReader.localeSet("hy");
      LocaleFileEntry hyEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 19903L, 75L);
      locales = ColumnReader.localeSet("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13082L, 47L);
      locales = ColumnReader.localeSet("in");
      // id and in share 13082 and 47 here, and he and iw further down share 16428 and 55, the same
      // pairing seen in menu_rename.
      LocaleFileEntry inEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13082L, 47L);
      locales = ColumnReader.localeSet("it");
      LocaleFileEntry itEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14065L, 51L);
      locales = ColumnReader.localeSet("iw");
      LocaleFileEntry iwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16428L, 55L);
      locales = ColumnReader.localeSet("ja");
      LocaleFileEntry jaEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 16726L, 59L);
      locales = ColumnReader.localeSet("kn");
      LocaleFileEntry knEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 26963L, 83L);
      locales = ColumnReader.localeSet("ko");
      LocaleFileEntry koEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 14874L, 47L);
      locales = ColumnReader.localeSet("mk");
      LocaleFileEntry mkEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 19787L, 59L);
      locales = ColumnReader.localeSet("ml");
      LocaleFileEntry mlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 28687L, 103L);
      locales = ColumnReader.localeSet("mr");
      LocaleFileEntry mrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 23895L, 99L);
      locales = ColumnReader.localeSet("ms");
      LocaleFileEntry msEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13382L, 47L);
      locales = ColumnReader.localeSet("ne");
      LocaleFileEntry neEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 25443L, 115L);
      locales = ColumnReader.localeSet("nl");
      LocaleFileEntry nlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 13703L, 43L);
      locales = ColumnReader.localeSet("pl");
      LocaleFileEntry plEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14378L, 51L);
      locales = ColumnReader.localeSet("pt");
      LocaleFileEntry ptEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14177L, 47L);
      locales = ColumnReader.localeSet("ro");
      LocaleFileEntry roEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14588L, 47L);
      locales = ColumnReader.localeSet("ru");
      LocaleFileEntry ruEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 19846L, 63L);
      locales = ColumnReader.localeSet("si");
      LocaleFileEntry siEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 23963L, 103L);
      locales = ColumnReader.localeSet("sk");
      LocaleFileEntry skEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 14746L, 55L);
      locales = ColumnReader.localeSet("so");
      LocaleFileEntry soEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 13955L, 51L);
      locales = ColumnReader.localeSet("sr");
      LocaleFileEntry srEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19484L, 67L);
      locales = ColumnReader.localeSet("sw");
      LocaleFileEntry swEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14007L, 47L);
      locales = ColumnReader.localeSet("ta");
      LocaleFileEntry taEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 28451L, 95L);
      locales = ColumnReader.localeSet("th");
      LocaleFileEntry thEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 23706L, 71L);
      locales = ColumnReader.localeSet("tr");
      LocaleFileEntry trEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 13947L, 51L);
      locales = ColumnReader.localeSet("uk");
      LocaleFileEntry ukEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 19942L, 63L);
      locales = ColumnReader.localeSet("vi");
      LocaleFileEntry viEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21052L, 59L);
      // zh-CN reads 12402 and 47, and zh-TW reads 12654 and 47. Each branch builds the qualifier
      // pair from new LanguageQualifier and RegionQualifier objects; no branch shares them with
      // another method.
      locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12402L, 47L);
      locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 12654L, 47L);
      // The default entry for this key holds 20418 and 47. Entries are built anew on each call, so
      // two calls return sets made of different LocaleFileEntry objects even though their
      // arguments match.
      locales = SetFactory.setOf(new LocaleFileEntry[]{afEntry, arEntry, azEntry, bgEntry, bnEntry, caEntry, csEntry, deEntry, elEntry, esEntry, etEntry, euEntry, faEntry, filEntry, frEntry, guEntry, heEntry, hiEntry, hrEntry, huEntry, hyEntry, idEntry, inEntry, itEntry, iwEntry, jaEntry, knEntry, koEntry, mkEntry, mlEntry, mrEntry, msEntry, neEntry, nlEntry, plEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, soEntry, srEntry, swEntry, taEntry, thEntry, trEntry, ukEntry, viEntry, zhCnEntry, zhTwEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20418L, 47L)});
      // Key literal for this helper. It is what get() yields for kind 20, and nothing else in the
      // class produces it.
      return new RemoteCall("string:menu_include_folder", locales);
   }

   /**
    * Builds string:mx_privacy_note for kind 23. Like every mx_ key in this class, it has just two
    * entries, one for bg and the default. No other language is represented in the returned set.
    */
   private final Object get$privacyNote() {
      Set locales = ColumnReader.localeSet("bg");
      // The bg qualifiers still come from localeSet, and the path is the same values-bg file the
      // full-language branches use, here with 31159 and 299. 299 is the largest second value among
      // the bg-only keys in this class.
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31159L, 299L);
      // Two-element set: the bg entry plus an inline default with 25754 and 179. In every branch
      // of this class, the default entry uses DefaultLocale.INSTANCE and the unqualified values
      // path.
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25754L, 179L)});
      // The key includes mx_ although the method name does not. Only this literal decides the key.
      return new RemoteCall("string:mx_privacy_note", locales);
   }

   /**
    * Builds string:mx_private_profile for kind 24, with bg at 31459 and 74 and the default at
    * 25934 and 58.
    */
   private final Object get$privateProfile() {
      // localeSet("bg") is called again inside each helper and each case. The class therefore
      // never hands the same bg qualifier set object to two different keys.
      Set locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31459L, 74L);
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25934L, 58L)});
      return new RemoteCall("string:mx_private_profile", locales);
   }

   /**
    * Builds string:mx_profile_link_copied for kind 25: bg 31534 and 102, default 25993 and 58. Its
    * default second value equals that of mx_private_profile, but the first values differ, 25993
    * against 25934.
    */
   private final Object get$profileLinkCopied() {
      Set locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31534L, 102L);
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25993L, 58L)});
      return new RemoteCall("string:mx_profile_link_copied", locales);
   }

   /**
    * Builds string:mx_profile_section for kind 26: bg 31637 and 42, default 26052 and 38.
    */
   private final Object get$profileSection() {
      Set locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31637L, 42L);
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26052L, 38L)});
      return new RemoteCall("string:mx_profile_section", locales);
   }

   /**
    * Builds string:mx_public for kind 27. The method is named publicLabel, but the key has no
    * label part. mx_public_on and mx_public_off come from separate branches, so this descriptor is
    * distinct from both.
    */
   private final Object get$publicLabel() {
      Set locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32111L, 57L);
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26310L, 37L)});
      return new RemoteCall("string:mx_public", locales);
   }

   /**
    * Builds string:mx_public_off for kind 28: bg 31680 and 233, default 26091 and 105. Its
    * counterpart mx_public_on has no helper; it is the inline default branch of get().
    */
   private final Object get$publicOff() {
      Set locales = ColumnReader.localeSet("bg");
      LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31680L, 233L);
      locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26091L, 105L)});
      return new RemoteCall("string:mx_public_off", locales);
   }

   /**
    * Resolves kind to a descriptor. Every branch returns immediately, so cases never fall through
    * and no code runs after the switch. Cases 0, 8 and 11 and the helpers for 20 and 22 build
    * full-language sets; all other cases, including the default, build bg-plus-default pairs.
    * Every int already maps to some key, so a new key needs a new case number, and any number
    * above 28 currently yields mx_public_on.
    */
   @Override
   public final Object get() {
      // Cases are listed by number, and the keys do not follow alphabetical order across numbers.
      // For example, case 8 is menu_exclude_folder, placed between two mx_ keys. The number-to-key
      // mapping has to be read case by case.
      switch(this.kind) {
         // kind 0: string:menu_remove_from_disk, built inline with the full language list. af
         // starts it at 13658 and 53.
         case 0: {
            Set locales = ColumnReader.localeSet("af");
            LocaleFileEntry afEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13658L, 53L);
            locales = ColumnReader.localeSet("ar");
            LocaleFileEntry arEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25615L, 61L);
            locales = ColumnReader.localeSet("az");
            LocaleFileEntry azEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14530L, 45L);
            locales = ColumnReader.localeSet("bg");
            // bg here reads 23773 and 73. Across the bg-only branches the first value runs from
            // 29755 to 32111, so this full-language bg entry sits well apart from them, although
            // it uses the same localeSet("bg") call and values-bg path.
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23773L, 73L);
            locales = ColumnReader.localeSet("bn");
            LocaleFileEntry bnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24438L, 85L);
            locales = ColumnReader.localeSet("ca");
            LocaleFileEntry caEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15236L, 53L);
            locales = ColumnReader.localeSet("cs");
            LocaleFileEntry csEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14761L, 53L);
            locales = ColumnReader.localeSet("de");
            LocaleFileEntry deEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14334L, 57L);
            locales = ColumnReader.localeSet("el");
            LocaleFileEntry elEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21514L, 85L);
            locales = ColumnReader.localeSet("es");
            LocaleFileEntry esEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 14992L, 61L);
            locales = ColumnReader.localeSet("et");
            LocaleFileEntry etEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13582L, 49L);
            locales = ColumnReader.localeSet("eu");
            LocaleFileEntry euEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14538L, 53L);
            locales = ColumnReader.localeSet("fa");
            LocaleFileEntry faEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18486L, 61L);
            locales = ColumnReader.localeSet("fil");
            LocaleFileEntry filEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14566L, 49L);
            locales = ColumnReader.localeSet("fr");
            LocaleFileEntry frEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15272L, 61L);
            locales = ColumnReader.localeSet("gu");
            LocaleFileEntry guEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 23826L, 97L);
            locales = ColumnReader.localeSet("he");
            LocaleFileEntry heEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16695L, 57L);
            locales = ColumnReader.localeSet("hi");
            LocaleFileEntry hiEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24078L, 89L);
            locales = ColumnReader.localeSet("hr");
            LocaleFileEntry hrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14391L, 49L);
            locales = ColumnReader.localeSet("hu");
            LocaleFileEntry huEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 14874L, 65L);
            locales = ColumnReader.localeSet("hy");
            LocaleFileEntry hyEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20238L, 73L);
            locales = ColumnReader.localeSet("id");
            LocaleFileEntry idEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13313L, 61L);
            locales = ColumnReader.localeSet("in");
            // id and in share 13313 and 61 here, and he and iw share 16695 and 57 below, the same
            // pairing the helpers show.
            LocaleFileEntry inEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13313L, 61L);
            locales = ColumnReader.localeSet("it");
            LocaleFileEntry itEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14316L, 61L);
            locales = ColumnReader.localeSet("iw");
            LocaleFileEntry iwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16695L, 57L);
            locales = ColumnReader.localeSet("ja");
            LocaleFileEntry jaEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 16977L, 61L);
            locales = ColumnReader.localeSet("kn");
            LocaleFileEntry knEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 27414L, 117L);
            locales = ColumnReader.localeSet("ko");
            LocaleFileEntry koEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15113L, 61L);
            locales = ColumnReader.localeSet("mk");
            LocaleFileEntry mkEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20090L, 77L);
            locales = ColumnReader.localeSet("ml");
            LocaleFileEntry mlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29234L, 137L);
            locales = ColumnReader.localeSet("mr");
            LocaleFileEntry mrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24318L, 97L);
            locales = ColumnReader.localeSet("ms");
            LocaleFileEntry msEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13625L, 65L);
            locales = ColumnReader.localeSet("ne");
            LocaleFileEntry neEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 25918L, 109L);
            locales = ColumnReader.localeSet("nl");
            LocaleFileEntry nlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 13950L, 61L);
            locales = ColumnReader.localeSet("pl");
            LocaleFileEntry plEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14617L, 49L);
            locales = ColumnReader.localeSet("pt");
            LocaleFileEntry ptEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14404L, 61L);
            locales = ColumnReader.localeSet("ro");
            LocaleFileEntry roEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14827L, 53L);
            locales = ColumnReader.localeSet("ru");
            LocaleFileEntry ruEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20209L, 69L);
            locales = ColumnReader.localeSet("si");
            LocaleFileEntry siEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 24446L, 101L);
            locales = ColumnReader.localeSet("sk");
            LocaleFileEntry skEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15001L, 57L);
            locales = ColumnReader.localeSet("so");
            LocaleFileEntry soEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14186L, 49L);
            locales = ColumnReader.localeSet("sr");
            LocaleFileEntry srEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19787L, 69L);
            locales = ColumnReader.localeSet("sw");
            LocaleFileEntry swEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14242L, 53L);
            locales = ColumnReader.localeSet("ta");
            LocaleFileEntry taEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 28934L, 121L);
            locales = ColumnReader.localeSet("th");
            LocaleFileEntry thEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24073L, 81L);
            locales = ColumnReader.localeSet("tr");
            LocaleFileEntry trEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14182L, 45L);
            locales = ColumnReader.localeSet("uk");
            LocaleFileEntry ukEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20285L, 69L);
            locales = ColumnReader.localeSet("vi");
            LocaleFileEntry viEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21354L, 57L);
            // zh-CN is 12617 and 53, and zh-TW is 12869 and 53 in this branch. Both use the same
            // two-qualifier construction as the helpers.
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
            LocaleFileEntry zhCnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12617L, 53L);
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
            LocaleFileEntry zhTwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 12869L, 53L);
            // Default entry for menu_remove_from_disk: 20692 and 53.
            locales = SetFactory.setOf(new LocaleFileEntry[]{afEntry, arEntry, azEntry, bgEntry, bnEntry, caEntry, csEntry, deEntry, elEntry, esEntry, etEntry, euEntry, faEntry, filEntry, frEntry, guEntry, heEntry, hiEntry, hrEntry, huEntry, hyEntry, idEntry, inEntry, itEntry, iwEntry, jaEntry, knEntry, koEntry, mkEntry, mlEntry, mrEntry, msEntry, neEntry, nlEntry, plEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, soEntry, srEntry, swEntry, taEntry, thEntry, trEntry, ukEntry, viEntry, zhCnEntry, zhTwEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20692L, 53L)});
            return new RemoteCall("string:menu_remove_from_disk", locales);
         }
         // kind 1: string:mx_move_down, bg 29755 and 36, default 24750 and 32. Each case declares
         // its own locales and bgEntry inside braces. That scoping is what lets the same variable
         // names repeat from case to case without clashing in the one switch body.
         case 1: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 29755L, 36L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 24750L, 32L)});
            return new RemoteCall("string:mx_move_down", locales);
         }
         // kind 2: string:mx_move_up, bg 29792 and 34, default 24783 and 30. Its locals are
         // confined to this block, just like case 1's.
         case 2: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 29792L, 34L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 24783L, 30L)});
            return new RemoteCall("string:mx_move_up", locales);
         }
         // kind 3: string:mx_name. Both entries carry 23 as the second value (bg 30123, default
         // 25014). Among the bg-only keys, only this one and mx_password_hint have equal second
         // values.
         case 3: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30123L, 23L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25014L, 23L)});
            return new RemoteCall("string:mx_name", locales);
         }
         // kind 4: string:mx_name_change, bg 30015 and 50, default 24934 and 38. Cases 4, 5 and 6
         // share the mx_name prefix with case 3, but each is an independent branch with no shared
         // code.
         case 4: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30015L, 50L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 24934L, 38L)});
            return new RemoteCall("string:mx_name_change", locales);
         }
         // kind 5: string:mx_name_change_text, bg 29827 and 187, default 24814 and 119.
         case 5: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 29827L, 187L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 24814L, 119L)});
            return new RemoteCall("string:mx_name_change_text", locales);
         }
         // kind 6: string:mx_name_hint, bg 30066 and 56, default 24973 and 40.
         case 6: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30066L, 56L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 24973L, 40L)});
            return new RemoteCall("string:mx_name_hint", locales);
         }
         // kind 7: string:mx_new_playlist, bg 30147 and 55, default 25038 and 39.
         case 7: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30147L, 55L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25038L, 39L)});
            return new RemoteCall("string:mx_new_playlist", locales);
         }
         // kind 8: string:menu_exclude_folder, the second inline full-language branch. Its numbers
         // sit close to those of menu_include_folder but are not the same: af is 13371 and 47 here
         // against 13419 and 47 there. The two branches are not interchangeable even though their
         // layout is identical.
         case 8: {
            Set locales = ColumnReader.localeSet("af");
            LocaleFileEntry afEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13371L, 47L);
            locales = ColumnReader.localeSet("ar");
            LocaleFileEntry arEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25181L, 63L);
            locales = ColumnReader.localeSet("az");
            LocaleFileEntry azEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14243L, 55L);
            locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23390L, 67L);
            locales = ColumnReader.localeSet("bn");
            LocaleFileEntry bnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 23943L, 83L);
            locales = ColumnReader.localeSet("ca");
            LocaleFileEntry caEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 14917L, 51L);
            locales = ColumnReader.localeSet("cs");
            LocaleFileEntry csEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14462L, 51L);
            locales = ColumnReader.localeSet("de");
            LocaleFileEntry deEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14027L, 55L);
            locales = ColumnReader.localeSet("el");
            LocaleFileEntry elEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21059L, 71L);
            locales = ColumnReader.localeSet("es");
            LocaleFileEntry esEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 14685L, 47L);
            locales = ColumnReader.localeSet("et");
            LocaleFileEntry etEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13307L, 51L);
            locales = ColumnReader.localeSet("eu");
            LocaleFileEntry euEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14223L, 51L);
            locales = ColumnReader.localeSet("fa");
            LocaleFileEntry faEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18171L, 67L);
            locales = ColumnReader.localeSet("fil");
            LocaleFileEntry filEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14271L, 59L);
            locales = ColumnReader.localeSet("fr");
            LocaleFileEntry frEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 14969L, 51L);
            locales = ColumnReader.localeSet("gu");
            LocaleFileEntry guEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 23363L, 91L);
            locales = ColumnReader.localeSet("he");
            LocaleFileEntry heEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16372L, 55L);
            locales = ColumnReader.localeSet("hi");
            LocaleFileEntry hiEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 23615L, 91L);
            locales = ColumnReader.localeSet("hr");
            LocaleFileEntry hrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14096L, 47L);
            locales = ColumnReader.localeSet("hu");
            LocaleFileEntry huEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 14547L, 51L);
            locales = ColumnReader.localeSet("hy");
            LocaleFileEntry hyEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 19827L, 75L);
            locales = ColumnReader.localeSet("id");
            LocaleFileEntry idEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13030L, 51L);
            locales = ColumnReader.localeSet("in");
            // id and in share 13030 and 51 in this branch, and he and iw share 16372 and 55.
            LocaleFileEntry inEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13030L, 51L);
            locales = ColumnReader.localeSet("it");
            LocaleFileEntry itEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14013L, 51L);
            locales = ColumnReader.localeSet("iw");
            LocaleFileEntry iwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16372L, 55L);
            locales = ColumnReader.localeSet("ja");
            LocaleFileEntry jaEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 16670L, 55L);
            locales = ColumnReader.localeSet("kn");
            LocaleFileEntry knEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 26875L, 87L);
            locales = ColumnReader.localeSet("ko");
            LocaleFileEntry koEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 14826L, 47L);
            locales = ColumnReader.localeSet("mk");
            LocaleFileEntry mkEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 19723L, 63L);
            locales = ColumnReader.localeSet("ml");
            LocaleFileEntry mlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 28595L, 91L);
            locales = ColumnReader.localeSet("mr");
            LocaleFileEntry mrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 23823L, 71L);
            locales = ColumnReader.localeSet("ms");
            LocaleFileEntry msEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13330L, 51L);
            locales = ColumnReader.localeSet("ne");
            LocaleFileEntry neEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 25331L, 111L);
            locales = ColumnReader.localeSet("nl");
            LocaleFileEntry nlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 13655L, 47L);
            locales = ColumnReader.localeSet("pl");
            LocaleFileEntry plEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14330L, 47L);
            locales = ColumnReader.localeSet("pt");
            LocaleFileEntry ptEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14129L, 47L);
            locales = ColumnReader.localeSet("ro");
            LocaleFileEntry roEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14540L, 47L);
            locales = ColumnReader.localeSet("ru");
            LocaleFileEntry ruEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 19778L, 67L);
            locales = ColumnReader.localeSet("si");
            LocaleFileEntry siEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 23863L, 99L);
            locales = ColumnReader.localeSet("sk");
            LocaleFileEntry skEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 14690L, 55L);
            locales = ColumnReader.localeSet("so");
            LocaleFileEntry soEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 13903L, 51L);
            locales = ColumnReader.localeSet("sr");
            LocaleFileEntry srEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19416L, 67L);
            locales = ColumnReader.localeSet("sw");
            LocaleFileEntry swEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 13955L, 51L);
            locales = ColumnReader.localeSet("ta");
            LocaleFileEntry taEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 28351L, 99L);
            locales = ColumnReader.localeSet("th");
            LocaleFileEntry thEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 23622L, 83L);
            locales = ColumnReader.localeSet("tr");
            LocaleFileEntry trEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 13891L, 55L);
            locales = ColumnReader.localeSet("uk");
            LocaleFileEntry ukEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 19874L, 67L);
            locales = ColumnReader.localeSet("vi");
            LocaleFileEntry viEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 20992L, 59L);
            // zh-CN is 12354 and 47, and zh-TW is 12606 and 47.
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
            LocaleFileEntry zhCnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12354L, 47L);
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
            LocaleFileEntry zhTwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 12606L, 47L);
            // Default for menu_exclude_folder: 20370 and 47, against 20418 and 47 for
            // menu_include_folder.
            locales = SetFactory.setOf(new LocaleFileEntry[]{afEntry, arEntry, azEntry, bgEntry, bnEntry, caEntry, csEntry, deEntry, elEntry, esEntry, etEntry, euEntry, faEntry, filEntry, frEntry, guEntry, heEntry, hiEntry, hrEntry, huEntry, hyEntry, idEntry, inEntry, itEntry, iwEntry, jaEntry, knEntry, koEntry, mkEntry, mlEntry, mrEntry, msEntry, neEntry, nlEntry, plEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, soEntry, srEntry, swEntry, taEntry, thEntry, trEntry, ukEntry, viEntry, zhCnEntry, zhTwEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20370L, 47L)});
            return new RemoteCall("string:menu_exclude_folder", locales);
         }
         // kind 9: string:mx_new_releases, bg 30203 and 115, default 25078 and 59.
         case 9: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30203L, 115L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25078L, 59L)});
            return new RemoteCall("string:mx_new_releases", locales);
         }
         // kind 10: string:mx_not_found_playlist, bg 30319 and 137, default 25138 and 105.
         case 10: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30319L, 137L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25138L, 105L)});
            return new RemoteCall("string:mx_not_found_playlist", locales);
         }
         // kind 11: string:menu_remove_from_playlist, the third inline full-language branch. af
         // reads 13712 and 61.
         case 11: {
            Set locales = ColumnReader.localeSet("af");
            LocaleFileEntry afEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13712L, 61L);
            locales = ColumnReader.localeSet("ar");
            LocaleFileEntry arEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25677L, 89L);
            locales = ColumnReader.localeSet("az");
            LocaleFileEntry azEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14576L, 57L);
            locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23847L, 89L);
            locales = ColumnReader.localeSet("bn");
            LocaleFileEntry bnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24524L, 105L);
            locales = ColumnReader.localeSet("ca");
            LocaleFileEntry caEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15290L, 57L);
            locales = ColumnReader.localeSet("cs");
            LocaleFileEntry csEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14815L, 61L);
            locales = ColumnReader.localeSet("de");
            LocaleFileEntry deEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14392L, 65L);
            locales = ColumnReader.localeSet("el");
            LocaleFileEntry elEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21600L, 121L);
            locales = ColumnReader.localeSet("es");
            LocaleFileEntry esEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15054L, 57L);
            locales = ColumnReader.localeSet("et");
            LocaleFileEntry etEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13632L, 65L);
            locales = ColumnReader.localeSet("eu");
            LocaleFileEntry euEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14592L, 57L);
            locales = ColumnReader.localeSet("fa");
            LocaleFileEntry faEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18548L, 69L);
            locales = ColumnReader.localeSet("fil");
            LocaleFileEntry filEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14616L, 57L);
            locales = ColumnReader.localeSet("fr");
            LocaleFileEntry frEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15334L, 65L);
            locales = ColumnReader.localeSet("gu");
            LocaleFileEntry guEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 23924L, 117L);
            locales = ColumnReader.localeSet("he");
            LocaleFileEntry heEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16753L, 77L);
            locales = ColumnReader.localeSet("hi");
            LocaleFileEntry hiEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24168L, 101L);
            locales = ColumnReader.localeSet("hr");
            LocaleFileEntry hrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14441L, 77L);
            locales = ColumnReader.localeSet("hu");
            LocaleFileEntry huEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 14940L, 89L);
            locales = ColumnReader.localeSet("hy");
            LocaleFileEntry hyEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20312L, 85L);
            locales = ColumnReader.localeSet("id");
            LocaleFileEntry idEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13375L, 65L);
            locales = ColumnReader.localeSet("in");
            // id and in share 13375 and 65 here, and he and iw share 16753 and 77.
            LocaleFileEntry inEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13375L, 65L);
            locales = ColumnReader.localeSet("it");
            LocaleFileEntry itEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14378L, 65L);
            locales = ColumnReader.localeSet("iw");
            LocaleFileEntry iwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16753L, 77L);
            locales = ColumnReader.localeSet("ja");
            LocaleFileEntry jaEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17039L, 73L);
            locales = ColumnReader.localeSet("kn");
            LocaleFileEntry knEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 27532L, 137L);
            locales = ColumnReader.localeSet("ko");
            LocaleFileEntry koEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15175L, 69L);
            locales = ColumnReader.localeSet("mk");
            LocaleFileEntry mkEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20168L, 93L);
            locales = ColumnReader.localeSet("ml");
            LocaleFileEntry mlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29372L, 165L);
            locales = ColumnReader.localeSet("mr");
            LocaleFileEntry mrEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24416L, 105L);
            locales = ColumnReader.localeSet("ms");
            LocaleFileEntry msEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13691L, 77L);
            locales = ColumnReader.localeSet("ne");
            LocaleFileEntry neEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26028L, 125L);
            locales = ColumnReader.localeSet("nl");
            LocaleFileEntry nlEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14012L, 73L);
            locales = ColumnReader.localeSet("pl");
            LocaleFileEntry plEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14667L, 57L);
            locales = ColumnReader.localeSet("pt");
            LocaleFileEntry ptEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14466L, 61L);
            locales = ColumnReader.localeSet("ro");
            LocaleFileEntry roEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14881L, 61L);
            locales = ColumnReader.localeSet("ru");
            LocaleFileEntry ruEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20279L, 85L);
            locales = ColumnReader.localeSet("si");
            LocaleFileEntry siEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 24548L, 137L);
            locales = ColumnReader.localeSet("sk");
            LocaleFileEntry skEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15059L, 65L);
            locales = ColumnReader.localeSet("so");
            LocaleFileEntry soEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14236L, 53L);
            locales = ColumnReader.localeSet("sr");
            LocaleFileEntry srEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19857L, 81L);
            locales = ColumnReader.localeSet("sw");
            LocaleFileEntry swEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14296L, 73L);
            locales = ColumnReader.localeSet("ta");
            LocaleFileEntry taEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29056L, 141L);
            locales = ColumnReader.localeSet("th");
            LocaleFileEntry thEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24155L, 105L);
            locales = ColumnReader.localeSet("tr");
            LocaleFileEntry trEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14228L, 69L);
            locales = ColumnReader.localeSet("uk");
            LocaleFileEntry ukEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20355L, 85L);
            locales = ColumnReader.localeSet("vi");
            LocaleFileEntry viEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21412L, 73L);
            // zh-CN is 12671 and 65, and zh-TW is 12923 and 65.
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
            LocaleFileEntry zhCnEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12671L, 65L);
            locales = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
            LocaleFileEntry zhTwEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 12923L, 65L);
            // Default for menu_remove_from_playlist: 20746 and 61.
            locales = SetFactory.setOf(new LocaleFileEntry[]{afEntry, arEntry, azEntry, bgEntry, bnEntry, caEntry, csEntry, deEntry, elEntry, esEntry, etEntry, euEntry, faEntry, filEntry, frEntry, guEntry, heEntry, hiEntry, hrEntry, huEntry, hyEntry, idEntry, inEntry, itEntry, iwEntry, jaEntry, knEntry, koEntry, mkEntry, mlEntry, mrEntry, msEntry, neEntry, nlEntry, plEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, soEntry, srEntry, swEntry, taEntry, thEntry, trEntry, ukEntry, viEntry, zhCnEntry, zhTwEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20746L, 61L)});
            return new RemoteCall("string:menu_remove_from_playlist", locales);
         }
         // kind 12: string:mx_not_found_profile, bg 30457 and 176, default 25244 and 120.
         case 12: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30457L, 176L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25244L, 120L)});
            return new RemoteCall("string:mx_not_found_profile", locales);
         }
         // kind 13: string:mx_not_now, bg 30634 and 38, default 25365 and 30.
         case 13: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30634L, 38L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25365L, 30L)});
            return new RemoteCall("string:mx_not_now", locales);
         }
         // kind 14: string:mx_password, bg 30905 and 35, default 25588 and 31. Its bg first value
         // is higher than that of each of cases 15 to 18 (30673 through 30853), so the case
         // numbers do not track these values.
         case 14: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30905L, 35L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25588L, 31L)});
            return new RemoteCall("string:mx_password", locales);
         }
         // kind 15: string:mx_password_change, bg 30673 and 62, default 25396 and 46.
         case 15: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30673L, 62L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25396L, 46L)});
            return new RemoteCall("string:mx_password_change", locales);
         }
         // kind 16: string:mx_password_current, bg 30736 and 63, default 25443 and 51.
         case 16: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30736L, 63L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25443L, 51L)});
            return new RemoteCall("string:mx_password_current", locales);
         }
         // kind 17: string:mx_password_hint, bg 30800 and 52, default 25495 and 52, so both second
         // values are equal.
         case 17: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30800L, 52L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25495L, 52L)});
            return new RemoteCall("string:mx_password_hint", locales);
         }
         // kind 18: string:mx_password_new, bg 30853 and 51, default 25548 and 39.
         case 18: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30853L, 51L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25548L, 39L)});
            return new RemoteCall("string:mx_password_new", locales);
         }
         // kind 19: string:mx_play_offline_note, bg 30941 and 172, default 25620 and 100.
         case 19: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 30941L, 172L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25620L, 100L)});
            return new RemoteCall("string:mx_play_offline_note", locales);
         }
         // kind 20 returns the helper's result unchanged. The helper body could sit inline like
         // case 0 and callers would get an equal descriptor either way.
         case 20:
            return get$menuIncludeFolder();
         // kind 21: string:mx_playlists, bg 31114 and 44, default 25721 and 32. It is an inline
         // case sitting between two delegating ones.
         case 21: {
            Set locales = ColumnReader.localeSet("bg");
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31114L, 44L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 25721L, 32L)});
            return new RemoteCall("string:mx_playlists", locales);
         }
         // From here to 28 each case is a one-line delegation. In order, the numbers 22 to 28 give
         // menu_rename, mx_privacy_note, mx_private_profile, mx_profile_link_copied,
         // mx_profile_section, mx_public and mx_public_off.
         case 22:
            return get$menuRename();
         case 23:
            return get$privacyNote();
         case 24:
            return get$privateProfile();
         case 25:
            return get$profileLinkCopied();
         case 26:
            return get$profileSection();
         // kind 27 yields string:mx_public, not mx_public_on. The latter can only be reached
         // through the default branch.
         case 27:
            return get$publicLabel();
         case 28:
            return get$publicOff();
         // Any kind not listed, meaning below 0 or above 28, lands here and yields
         // string:mx_public_on instead of an error. Adding a case 29 would take over an int that
         // currently produces mx_public_on, so the default's reach shrinks with every added case.
         default: {
            Set locales = ColumnReader.localeSet("bg");
            // bg reads 31914 and 196 and the default 26197 and 112. These entries are built on
            // every call, like every other branch, so unlisted selectors cost the same allocations
            // as listed ones.
            LocaleFileEntry bgEntry = new LocaleFileEntry(locales, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 31914L, 196L);
            locales = SetFactory.setOf(new LocaleFileEntry[]{bgEntry, new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26197L, 112L)});
            return new RemoteCall("string:mx_public_on", locales);
         }
      }
   }
}
