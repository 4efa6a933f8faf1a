/*
 * Maps the integer kind fixed at construction to one value, which get returns on every call. For
 * kinds 0 to 12, and for 24 and every kind not matched by a case, a private builder creates one
 * LocaleFileEntry per locale it covers. Each entry holds a qualifier set, the path of a per-locale
 * strings file, and two long numbers. The builder adds one DefaultLocale entry, turns the array
 * into a set and wraps it in a PluralResource or RemoteCall under a fixed key. Kinds 13 to 23
 * yield state and holder objects, shared static instances or null. Nothing is cached, so each call
 * for a building kind creates new entry objects.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;

import java.util.LinkedHashMap;
import java.util.Set;

// Builds the value selected by kind; most kinds are compose string or plural resource descriptors.
public final class StringResourceProvider implements ResourceProvider {
   /**
    * Read only by get's switch, so it alone decides which builder or state object a call produces.
    * Being final, it cannot change after construction, and one instance yields the same kind of
    * value on every call. No range is checked here: any value that no case matches, negatives
    * included, falls through to the default branch and produces the badge_premium descriptor.
    */
   public final int kind;

   /**
    * Stores the kind unchecked. Out-of-range values are never rejected at this point. For example,
    * new StringResourceProvider(-1) and new StringResourceProvider(29) both end up in get's
    * default branch, and each returns the same single-entry badge_premium RemoteCall that kind 28
    * would not. Kind 28 yields badge_live instead.
    */
   public StringResourceProvider(int kind) {
      this.kind = kind;
   }

   // Each entry points at an offset and length inside a locale's string table file.
   private Object n_songs() {
      // Every single-language locale in this method follows the same two-step pattern:
      // ColumnReader.setOf turns one language code into the qualifier set, and LocaleFileEntry
      // pairs that set with the values-<code> strings file and two numbers. For af the numbers are
      // 10 and 63. 10 + 63 + 1 = 74, which is exactly where the af entry of playlist_added begins.
      // In each file, neighbouring keys sit end to end with a gap of one.
      Set localeSet = ColumnReader.setOf("af");
      // The first af record in this class starts at 10, like the first entry of most locales here.
      // When a string earlier in a file grows, the first number of every later record in that same
      // file has to move by the same amount. For example, a longer af n_songs would push 74, 189
      // and the rest further along.
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 10L, 63L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // The ar file places n_songs at 585 with a length of 177. The ar chain can be traced through
      // the plural builders: 585 + 177 + 1 = 763 for playlist_added, 763 + 198 + 1 = 962 for
      // playlist_backup_result, then 1487, 1608, 2277, 2557, 3557 and 4011. That covers every ar
      // record down to playlist_videos_loaded.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 585L, 177L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 10L, 59L);
      Set localeSet3 = ColumnReader.setOf("bg");
      // In the bg file n_songs starts at 287 rather than 10 because three mx_* records come first.
      // mx_artists_count is at 10 with length 108, mx_playlists_count at 119 with 98, and mx_songs
      // at 218 with 68. 218 + 68 + 1 = 287 lands on this entry.
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 287L, 67L);
      Set localeSet4 = ColumnReader.setOf("bn");
      // The variable suffixes skip 4 after entry3, so from here on each variable is stored one
      // slot below its suffix. entry5 goes to entries[4], entry50 to entries[49]. Matching by
      // suffix rather than by the assignments below would misplace an entry.
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 10L, 83L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 10L, 93L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 10L, 102L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 10L, 55L);
      Set localeSet8 = ColumnReader.setOf("el");
      // Most locales start n_songs at 10 and carry lengths between 34 and 122 in this method. The
      // default file is the other case besides ar, bg and vi where the record starts elsewhere
      // (512).
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 10L, 87L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 10L, 93L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 10L, 51L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 10L, 59L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 10L, 67L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 10L, 63L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 10L, 81L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 10L, 71L);
      Set localeSet16 = ColumnReader.setOf("he");
      // The he entry lives in values-he but carries the same two numbers, 10 and 92, as the iw
      // entry in values-iw.
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 10L, 92L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 10L, 75L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 10L, 80L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 10L, 51L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 10L, 59L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 10L, 34L);
      Set localeSet22 = ColumnReader.setOf("in");
      // The in entry repeats the numbers of the id entry above it, 10 and 34, but points into
      // values-in. The same equality between id and in, and between he and iw, holds in every
      // 51-entry builder in this class.
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 10L, 34L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 10L, 81L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 10L, 92L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 10L, 34L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 10L, 87L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 10L, 34L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 10L, 67L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 10L, 99L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 10L, 75L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 10L, 34L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 10L, 79L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 10L, 59L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 10L, 106L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 10L, 89L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 10L, 84L);
      Set localeSet37 = ColumnReader.setOf("ru");
      // The ru record is one of the longest n_songs records, 118 long, second only to uk at 122.
      // It starts at 10 like most others, so ru's playlist_added begins at 10 + 118 + 1 = 129.
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 10L, 118L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 10L, 67L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 10L, 106L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 10L, 55L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 10L, 96L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 10L, 59L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 10L, 95L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 10L, 46L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 10L, 59L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 10L, 122L);
      Set localeSet47 = ColumnReader.setOf("vi");
      // vi begins its n_songs record at 220, not 10, because local_playlist_downloaded sits
      // earlier in the vi file at 96 with length 68. The vi chain then runs 220 + 42 + 1 = 263 for
      // playlist_added, 353, 439, 503, 609, 720, 877 and 968 for the later plural keys.
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 220L, 42L);
      // Unlike the single-code entries, the zh ones build their qualifier set with
      // SetFactory.setOf from an array holding a LanguageQualifier and a RegionQualifier. The set
      // thus carries two qualifiers. The path uses the values-zh-rCN directory, which combines
      // language and region.
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 42L);
      // Here zh-TW shares 10 and 42 with zh-CN, but the two diverge from playlist_added onward. CN
      // is 53 with 77 and TW is 53 with 73, so every later TW start is 4 lower: 131 against 127,
      // 199 against 195.
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 42L);
      // 51 slots hold the 50 qualified entries (48 single-language codes plus the two zh regions)
      // and one DefaultLocale entry in the last slot. Adding a locale means raising this length
      // and shifting the default's index. A slot left unassigned would stay null in the array
      // handed to SetFactory.setOf.
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      // The default entry is created between filling slots 13 and 14, but only its assignment to
      // entries[50] decides where it lands. Creation order has no effect on the array's contents.
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default file sits in the unqualified values directory. n_songs there starts at 512
      // with length 55, and 512 + 55 + 1 = 568 is where the default playlist_added record starts.
      // The default file then continues with 683, 790, 891, 1054, 1254, 1460 and 1568 through the
      // later plural keys.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 512L, 55L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      // With this assignment the array holds one DefaultLocale entry beside the 50 qualified ones.
      // It is the only entry whose qualifier is not a set built from codes.
      entries[50] = defaultEntry;
      // The array is only an intermediate here: once SetFactory.setOf has produced the set, the
      // array is not touched again, and the set alone goes into the descriptor.
      Set entrySet = SetFactory.setOf(entries);
      // The first argument is the second one with a "plurals:" prefix. Every PluralResource built
      // in this class follows that pairing, and get returns the object unchanged as an Object.
      return new PluralResource("plurals:n_songs", "n_songs", entrySet);
   }

   /**
    * Built the same way as n_songs: 50 qualified entries plus the default, the same slot order and
    * the same suffix gap after entry3. Each record starts right after that locale's n_songs
    * record. For de, 10 + 55 + 1 = 66; for the default file, 512 + 55 + 1 = 568. get reaches this
    * builder for kind 1.
    */
   private Object playlist_added() {
      Set localeSet = ColumnReader.setOf("af");
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 74L, 114L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar starts at 763 with length 198. 763 + 198 + 1 = 962 is the start of the ar
      // playlist_backup_result record. That key exists only for ar, vi and the default file.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 763L, 198L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 70L, 146L);
      Set localeSet3 = ColumnReader.setOf("bg");
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 355L, 242L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 94L, 282L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 104L, 224L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 113L, 237L);
      Set localeSet7 = ColumnReader.setOf("de");
      // de runs 66 with 134. The next de record is playlist_download_action at 66 + 134 + 1 = 201,
      // with nothing in between because de has no playlist_backup_result entry.
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 66L, 134L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 98L, 198L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 104L, 180L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 62L, 134L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 70L, 126L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 78L, 186L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 74L, 150L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 92L, 216L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 82L, 242L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 103L, 215L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 86L, 246L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 91L, 191L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 62L, 146L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 70L, 234L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 45L, 73L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 45L, 73L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 92L, 172L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 103L, 215L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 45L, 109L);
      Set localeSet26 = ColumnReader.setOf("kn");
      // kn has one of the longest records here at 358, starting at 98 = 10 + 87 + 1. Its
      // playlist_download_action therefore begins at 98 + 358 + 1 = 457.
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 98L, 358L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 45L, 105L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 78L, 206L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 110L, 298L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 86L, 250L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 45L, 77L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 90L, 214L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 70L, 134L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 117L, 201L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 100L, 192L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 95L, 215L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 129L, 333L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 78L, 290L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 117L, 241L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 66L, 130L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 107L, 267L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 70L, 142L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 106L, 370L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 57L, 189L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 70L, 114L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 133L, 349L);
      Set localeSet47 = ColumnReader.setOf("vi");
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 263L, 89L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // zh-CN is 53 with length 77, and 53 + 77 + 1 = 131 is where its playlist_download_action
      // starts.
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 53L, 77L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      // zh-TW is 53 with length 73, four shorter than zh-CN. Its playlist_download_action
      // therefore starts at 53 + 73 + 1 = 127 instead of 131.
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 53L, 73L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default record is 568 with 114, and 568 + 114 + 1 = 683 is where the default
      // playlist_backup_result record begins.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 568L, 114L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // Key playlist_added, with the id carrying the "plurals:" prefix as in n_songs.
      return new PluralResource("plurals:playlist_added", "playlist_added", entrySet);
   }

   /**
    * get reaches this builder for kind 3, while playlist_backup_result is kind 2, even though it
    * appears earlier in the class. For locales without a backup record, the previous record here
    * is playlist_added. For af, 74 + 114 + 1 = 189 is the start used below.
    */
   private Object playlist_download_action() {
      Set localeSet = ColumnReader.setOf("af");
      // af starts at 189, following playlist_added directly. af has no playlist_backup_result
      // record between them.
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 189L, 96L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar starts at 1487 = 962 + 524 + 1, so the 524-long ar playlist_backup_result record lies
      // between ar's playlist_added and this one.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 1487L, 120L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 217L, 100L);
      Set localeSet3 = ColumnReader.setOf("bg");
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 598L, 152L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 377L, 212L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 329L, 150L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 351L, 167L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 201L, 112L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 297L, 116L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 285L, 142L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 197L, 104L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 197L, 100L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 265L, 124L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 225L, 120L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 309L, 158L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 325L, 196L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 319L, 165L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 333L, 204L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 283L, 145L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 209L, 108L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 305L, 156L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 119L, 63L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 119L, 63L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 265L, 122L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 319L, 165L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 155L, 91L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 457L, 244L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 151L, 79L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 285L, 124L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 409L, 236L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 337L, 204L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 123L, 67L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 305L, 244L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 205L, 104L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 319L, 155L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 293L, 130L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 311L, 157L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 463L, 215L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 369L, 180L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 359L, 167L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 197L, 92L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 375L, 169L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 213L, 92L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 477L, 232L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 247L, 131L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 185L, 92L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 483L, 263L);
      Set localeSet47 = ColumnReader.setOf("vi");
      // vi starts at 439 = 353 + 85 + 1, right after the vi playlist_backup_result record at 353.
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 439L, 63L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // zh-CN starts at 131 = 53 + 77 + 1. Its length of 67 leads to the zh-CN
      // playlist_redownload_message at 199.
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 131L, 67L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      // zh-TW starts at 127 = 53 + 73 + 1. The same length of 67 as zh-CN keeps the four-unit
      // difference for the next key (195 against 199).
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 127L, 67L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default starts at 790 = 683 + 106 + 1, right after the default playlist_backup_result
      // record. Its length of 100 makes the default playlist_import_result start at 891.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 790L, 100L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // Key playlist_download_action, with the matching "plurals:" id.
      return new PluralResource("plurals:playlist_download_action", "playlist_download_action", entrySet);
   }

   /**
    * Only three entries, ar, vi and the default, so the set holds nothing for the other 48
    * qualified locales of the large builders. get reaches this builder for kind 2.
    */
   private Object playlist_backup_result() {
      // The array length must equal the number of entries assigned below. Slots 0 and 1 take ar
      // and vi, and slot 2 takes the DefaultLocale entry.
      LocaleFileEntry[] entries = new LocaleFileEntry[3];
      Set localeSet = ColumnReader.setOf("ar");
      // ar is 962 with 524, starting right after ar's playlist_added (763 + 198 + 1 = 962). It
      // ends where ar's playlist_download_action begins, 1487.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 962L, 524L);
      Set localeSet8 = ColumnReader.setOf("vi");
      // vi is 353 with 85: 263 + 89 + 1 = 353 follows vi's playlist_added, and 353 + 85 + 1 = 439
      // is vi's playlist_download_action.
      entries[1] = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 353L, 85L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 683 with 106, after the default playlist_added at 568 + 114 + 1.
      entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 683L, 106L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:playlist_backup_result", "playlist_backup_result", entrySet);
   }

   /**
    * Same three-entry shape as playlist_backup_result, for kind 4. Each record starts right after
    * that locale's playlist_download_action record: ar 1487 + 120 + 1 = 1608, vi 439 + 63 + 1 =
    * 503, default 790 + 100 + 1 = 891.
    */
   private Object playlist_import_result() {
      LocaleFileEntry[] entries = new LocaleFileEntry[3];
      Set localeSet = ColumnReader.setOf("ar");
      // ar is 1608 with 668. 1608 + 668 + 1 = 2277 is where ar's playlist_redownload_message
      // begins.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 1608L, 668L);
      Set localeSet8 = ColumnReader.setOf("vi");
      // vi is 503 with 105. 503 + 105 + 1 = 609 is the start of vi's playlist_redownload_message
      // record.
      entries[1] = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 503L, 105L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 891 with 162. 891 + 162 + 1 = 1054 is the default
      // playlist_redownload_message start.
      entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 891L, 162L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:playlist_import_result", "playlist_import_result", entrySet);
   }

   /**
    * Reached for kind 7, while playlist_restore_replace_desc, defined after it, is kind 6. Each
    * record follows that locale's replace_desc record: ar 2557 + 999 + 1 = 3557, vi 720 + 156 + 1
    * = 877, default 1254 + 205 + 1 = 1460.
    */
   private Object playlist_restore_result() {
      LocaleFileEntry[] entries = new LocaleFileEntry[3];
      Set localeSet = ColumnReader.setOf("ar");
      // ar is 3557 with 453. 3557 + 453 + 1 = 4011 is where ar's playlist_videos_loaded record
      // starts.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 3557L, 453L);
      Set localeSet8 = ColumnReader.setOf("vi");
      entries[1] = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 877L, 90L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1460 with 107, leading to the default playlist_videos_loaded at 1568.
      entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1460L, 107L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:playlist_restore_result", "playlist_restore_result", entrySet);
   }

   /**
    * Three entries for kind 6. Each record follows the playlist_redownload_message record of its
    * locale: ar 2277 + 279 + 1 = 2557, vi 609 + 110 + 1 = 720, default 1054 + 199 + 1 = 1254.
    */
   private Object playlist_restore_replace_desc() {
      LocaleFileEntry[] entries = new LocaleFileEntry[3];
      Set localeSet = ColumnReader.setOf("ar");
      // ar has the longest record in this class, 999, so ar's playlist_restore_result begins at
      // 2557 + 999 + 1 = 3557.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 2557L, 999L);
      Set localeSet8 = ColumnReader.setOf("vi");
      entries[1] = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 720L, 156L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1254 with 205, ending where the default playlist_restore_result starts at
      // 1460.
      entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1254L, 205L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:playlist_restore_replace_desc", "playlist_restore_replace_desc", entrySet);
   }

   /**
    * Three entries for kind 9. These records sit ahead of the mx_* and n_songs records in their
    * files. For the default, 129 + 105 + 1 = 235 is where mx_artists_count begins. For vi, 96 + 68
    * = 164 falls well short of vi's n_songs at 220.
    */
   private Object local_playlist_downloaded() {
      LocaleFileEntry[] entries = new LocaleFileEntry[3];
      Set localeSet = ColumnReader.setOf("ar");
      // ar is 169 with 141, so the record ends at 310. ar's n_songs only starts at 585.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 169L, 141L);
      Set localeSet8 = ColumnReader.setOf("vi");
      entries[1] = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 96L, 68L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 129 with 105, immediately before the default mx_artists_count at 235.
      entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 129L, 105L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:local_playlist_downloaded", "local_playlist_downloaded", entrySet);
   }

   /**
    * Only bg and the default, for kind 12. The two-slot array has bg in slot 0 and the default in
    * slot 1. Both records continue the mx_* run: bg 119 + 98 + 1 = 218 and default 304 + 78 + 1 =
    * 383.
    */
   private Object mx_songs() {
      LocaleFileEntry[] entries = new LocaleFileEntry[2];
      Set localeSet = ColumnReader.setOf("bg");
      // bg is 218 with 68. 218 + 68 + 1 = 287 is exactly where bg's n_songs starts.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 218L, 68L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 383 with 56, ending at 439. The default n_songs starts at 512, so other
      // records lie between.
      entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 383L, 56L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:mx_songs", "mx_songs", entrySet);
   }

   /**
    * Kind 11: bg plus default, each right after that file's mx_artists_count record. bg 10 + 108 +
    * 1 = 119 and default 235 + 68 + 1 = 304.
    */
   private Object mx_playlists_count() {
      LocaleFileEntry[] entries = new LocaleFileEntry[2];
      Set localeSet = ColumnReader.setOf("bg");
      // bg is 119 with 98, followed by bg's mx_songs at 218.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 119L, 98L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 304L, 78L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:mx_playlists_count", "mx_playlists_count", entrySet);
   }

   /**
    * Kind 10: the first of the three mx_* builders in file order. bg starts at 10 and the default
    * at 235, just after the default local_playlist_downloaded record.
    */
   private Object mx_artists_count() {
      LocaleFileEntry[] entries = new LocaleFileEntry[2];
      Set localeSet = ColumnReader.setOf("bg");
      // bg is 10 with 108. This is the first bg record in this class, and 10 + 108 + 1 = 119
      // starts bg's mx_playlists_count.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 10L, 108L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 235L, 68L);
      Set entrySet = SetFactory.setOf(entries);
      return new PluralResource("plurals:mx_artists_count", "mx_artists_count", entrySet);
   }

   /**
    * Builds the playlist_redownload_message descriptor, reached through kind 5. Search for that
    * key, not this method name, when matching it to the strings files. Each record follows the
    * locale's playlist_download_action record: af 189 + 96 + 1 = 286, de 201 + 112 + 1 = 314.
    */
   private Object redownloadMessage() {
      Set localeSet = ColumnReader.setOf("af");
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 286L, 199L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar is 2277 = 1608 + 668 + 1, right after ar's playlist_import_result. That key, like the
      // backup and restore ones, exists only for ar, vi and the default.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 2277L, 279L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 318L, 199L);
      Set localeSet3 = ColumnReader.setOf("bg");
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 751L, 315L);
      Set localeSet4 = ColumnReader.setOf("bn");
      // bn is 590 with 519, among the longest records here. bn's playlist_videos_loaded therefore
      // begins at 590 + 519 + 1 = 1110.
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 590L, 519L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 480L, 293L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 519L, 346L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 314L, 215L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 414L, 351L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 428L, 301L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 302L, 151L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 298L, 203L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 390L, 339L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 346L, 191L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 468L, 337L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 522L, 447L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 485L, 368L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 538L, 427L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 429L, 268L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 318L, 223L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 462L, 307L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 183L, 118L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 183L, 118L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 388L, 277L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 485L, 368L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 247L, 150L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 702L, 455L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 231L, 134L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 410L, 295L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 646L, 535L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 542L, 435L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 191L, 126L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 550L, 447L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 310L, 215L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 475L, 358L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 424L, 293L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 469L, 304L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 679L, 490L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 550L, 423L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 527L, 346L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 290L, 223L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 545L, 400L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 306L, 227L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 710L, 523L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 379L, 226L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 278L, 207L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 747L, 442L);
      Set localeSet47 = ColumnReader.setOf("vi");
      // vi is 609 = 503 + 105 + 1, right after vi's playlist_import_result. 609 + 110 + 1 = 720 is
      // vi's playlist_restore_replace_desc.
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 609L, 110L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // zh-CN is 199 = 131 + 67 + 1, and zh-TW below is 195 = 127 + 67 + 1. Both have length 114,
      // so the four-unit difference carries into playlist_videos_loaded (314 against 310).
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 199L, 114L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 195L, 114L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1054 = 891 + 162 + 1. 1054 + 199 + 1 = 1254 is the default
      // playlist_restore_replace_desc start.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1054L, 199L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // The key is playlist_redownload_message, not the builder's name. The id repeats it with the
      // "plurals:" prefix.
      return new PluralResource("plurals:playlist_redownload_message", "playlist_redownload_message", entrySet);
   }

   /**
    * Builds the playlist_videos_loaded descriptor for kind 8. Each record is the last plural
    * record in its chain: ar 3557 + 453 + 1 = 4011, vi 877 + 90 + 1 = 968, default 1460 + 107 + 1
    * = 1568. For af, which has no restore records, 286 + 199 + 1 = 486 follows
    * playlist_redownload_message.
    */
   private Object videosLoaded() {
      Set localeSet = ColumnReader.setOf("af");
      // af is 486 with 94. 486 + 94 + 1 = 581 is af's account_library_empty, so in af this record
      // sits right before that string record.
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 486L, 94L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar is 4011 with 134, ending at 4145. ar's account_library_empty starts later, at 4366.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4011L, 134L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 518L, 98L);
      Set localeSet3 = ColumnReader.setOf("bg");
      // bg is 1067 = 751 + 315 + 1, following bg's playlist_redownload_message. 1067 + 162 + 1 =
      // 1230 is where bg's account_library_empty begins.
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 1067L, 162L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 1110L, 194L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 774L, 144L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 866L, 165L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 530L, 94L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 766L, 142L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 730L, 132L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 454L, 98L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 502L, 102L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 730L, 146L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 538L, 110L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 806L, 140L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 970L, 162L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 854L, 163L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 966L, 162L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 698L, 151L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 542L, 98L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 770L, 146L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 302L, 61L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 302L, 61L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 666L, 132L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 854L, 163L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 398L, 93L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 1158L, 198L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 366L, 73L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 706L, 134L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 1182L, 202L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 978L, 178L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 318L, 65L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 998L, 158L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 526L, 94L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 834L, 161L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 718L, 140L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 774L, 167L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 1170L, 245L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 974L, 194L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 874L, 185L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 514L, 130L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 946L, 187L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 534L, 98L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 1234L, 218L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 606L, 125L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 486L, 98L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 1190L, 261L);
      Set localeSet47 = ColumnReader.setOf("vi");
      // vi is 968 = 877 + 90 + 1, right after vi's playlist_restore_result.
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 968L, 65L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // zh-CN is 314 with 69, and 314 + 69 + 1 = 384 is zh-CN's account_library_empty. zh-TW below
      // is 310, which leads to 380.
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 314L, 69L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 310L, 69L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1568 with 90, ending at 1657. The default account_library_empty starts at
      // 1743.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1568L, 90L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // The key is playlist_videos_loaded, not the method name. It is the last plural key in this
      // class, and the builders for kinds 24 onward return RemoteCall instead.
      return new PluralResource("plurals:playlist_videos_loaded", "playlist_videos_loaded", entrySet);
   }

   /**
    * Same 51-entry layout as the plural builders, but the result is a RemoteCall carrying only a
    * "string:"-prefixed id and the set, with no separate key argument. Reached for kind 24, it
    * builds the account_library_empty descriptor. In each file shown, the record sits right before
    * account_liked_videos: af 581 + 61 + 1 = 643, default 1743 + 57 + 1 = 1801.
    */
   private Object emptyLibrary() {
      Set localeSet = ColumnReader.setOf("af");
      // af is 581 = 486 + 94 + 1, right after af's playlist_videos_loaded.
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 581L, 61L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar is 4366 with 61. 4366 + 61 + 1 = 4428 is ar's account_liked_videos.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4366L, 61L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 617L, 57L);
      Set localeSet3 = ColumnReader.setOf("bg");
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 1230L, 89L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 1305L, 105L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 919L, 69L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 1032L, 65L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 625L, 61L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 909L, 97L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 863L, 65L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 553L, 53L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 605L, 69L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 877L, 81L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 649L, 69L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 947L, 69L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 1133L, 113L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 1018L, 69L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 1129L, 109L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 850L, 61L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 641L, 57L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 917L, 85L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 364L, 61L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 364L, 61L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 799L, 61L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 1018L, 69L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 492L, 65L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 1357L, 121L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 440L, 73L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 841L, 97L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 1385L, 133L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 1157L, 121L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 384L, 57L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 1157L, 117L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 621L, 61L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 996L, 65L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 859L, 65L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 942L, 65L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 1416L, 85L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 1169L, 105L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 1060L, 65L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 645L, 65L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 1134L, 93L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 633L, 57L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 1453L, 137L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 732L, 121L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 585L, 57L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 1452L, 89L);
      Set localeSet47 = ColumnReader.setOf("vi");
      // vi is 1166 with 81, and 1166 + 81 + 1 = 1248 starts vi's account_liked_videos.
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 1166L, 81L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // zh-CN is 384 = 314 + 69 + 1, and zh-TW below is 380 = 310 + 69 + 1. Both lengths are 61,
      // giving 446 and 442 for the next key.
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 384L, 61L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 380L, 61L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1743 with 57, and 1743 + 57 + 1 = 1801 is the default account_liked_videos.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1743L, 57L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // The id is the "string:" prefix plus account_library_empty, not the method name.
      return new RemoteCall("string:account_library_empty", entrySet);
   }

   /**
    * Only bg and the default, for kind 25, in a two-slot array with bg first and the default
    * second. The records sit ahead of auto_guide_why in their files: bg 3249 + 72 + 1 = 3322 and
    * default 3031 + 52 + 1 = 3084.
    */
   private Object auto_guide_title() {
      LocaleFileEntry[] entries = new LocaleFileEntry[2];
      Set localeSet = ColumnReader.setOf("bg");
      // bg is 3249 with 72, far beyond bg's other records in this class. Only auto_guide_why and
      // badge_live lie after it, at 3322 and 3661.
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 3249L, 72L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 3031 with 52, followed directly by the default auto_guide_why at 3084.
      entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 3031L, 52L);
      Set entrySet = SetFactory.setOf(entries);
      return new RemoteCall("string:auto_guide_title", entrySet);
   }

   /**
    * Builds the account_liked_videos descriptor for kind 26, with the same 51-entry shape as
    * emptyLibrary. Each record follows that locale's account_library_empty record. For example, bg
    * 1230 + 89 + 1 = 1320 and zh-TW 380 + 61 + 1 = 441... wait, zh-TW is 442, from its 380 start
    * and the one-unit gap after a 61 length.
    */
   private Object likedVideos() {
      Set localeSet = ColumnReader.setOf("af");
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 643L, 52L);
      Set localeSet1 = ColumnReader.setOf("ar");
      // ar is 4428 = 4366 + 61 + 1. Its length of 88 ends at 4515, and ar's badge_live starts
      // later, at 4975.
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4428L, 88L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 675L, 56L);
      Set localeSet3 = ColumnReader.setOf("bg");
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 1320L, 84L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 1411L, 80L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 989L, 56L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 1098L, 52L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 687L, 60L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 1007L, 84L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 929L, 56L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 607L, 52L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 675L, 60L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 959L, 72L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 719L, 56L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 1017L, 56L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 1247L, 92L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 1088L, 64L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 1239L, 92L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 912L, 72L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 699L, 48L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 1003L, 80L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 426L, 52L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 426L, 52L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 861L, 48L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 1088L, 64L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 558L, 60L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 1479L, 104L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 514L, 68L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 939L, 68L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 1519L, 108L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 1279L, 88L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 442L, 52L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 1275L, 96L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 683L, 56L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 1062L, 48L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 925L, 68L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 1008L, 60L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 1502L, 64L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 1275L, 84L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 1126L, 52L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 711L, 44L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 1228L, 88L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 691L, 52L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 1591L, 112L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 854L, 76L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 643L, 56L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 1542L, 60L);
      Set localeSet47 = ColumnReader.setOf("vi");
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 1248L, 52L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 446L, 48L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 442L, 48L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 1801 with 44, ending at 1844. The default auto_guide_title starts at 3031.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 1801L, 44L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // The id is the "string:" prefix plus account_liked_videos, not the method name.
      return new RemoteCall("string:account_liked_videos", entrySet);
   }

   /**
    * bg plus default, for kind 27. bg 3322 = 3249 + 72 + 1 and default 3084 = 3031 + 52 + 1, each
    * right after auto_guide_title. Each record also ends right before that file's badge_live: 3322
    * + 338 + 1 = 3661 and 3084 + 194 + 1 = 3279.
    */
   private Object auto_guide_why() {
      LocaleFileEntry[] entries = new LocaleFileEntry[2];
      Set localeSet = ColumnReader.setOf("bg");
      entries[0] = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 3322L, 338L);
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 3084 with 194, ending just before the default badge_live at 3279.
      entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 3084L, 194L);
      Set entrySet = SetFactory.setOf(entries);
      return new RemoteCall("string:auto_guide_why", entrySet);
   }

   /**
    * Builds the badge_live descriptor for kind 28, the last explicit case in get, again with 50
    * qualified entries plus the default. Most records are short, 26 to 46 long. In bg and the
    * default the record follows auto_guide_why, as the worked sums on that builder show.
    */
   private Object liveBadge() {
      Set localeSet = ColumnReader.setOf("af");
      LocaleFileEntry entry = new LocaleFileEntry(localeSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 1030L, 34L);
      Set localeSet1 = ColumnReader.setOf("ar");
      LocaleFileEntry entry1 = new LocaleFileEntry(localeSet1, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 4975L, 34L);
      Set localeSet2 = ColumnReader.setOf("az");
      LocaleFileEntry entry2 = new LocaleFileEntry(localeSet2, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 1090L, 26L);
      Set localeSet3 = ColumnReader.setOf("bg");
      // bg is 3661 = 3322 + 338 + 1, right after bg's auto_guide_why.
      LocaleFileEntry entry3 = new LocaleFileEntry(localeSet3, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 3661L, 38L);
      Set localeSet4 = ColumnReader.setOf("bn");
      LocaleFileEntry entry5 = new LocaleFileEntry(localeSet4, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 2074L, 34L);
      Set localeSet5 = ColumnReader.setOf("ca");
      LocaleFileEntry entry6 = new LocaleFileEntry(localeSet5, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 1436L, 34L);
      Set localeSet6 = ColumnReader.setOf("cs");
      LocaleFileEntry entry7 = new LocaleFileEntry(localeSet6, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 1509L, 26L);
      Set localeSet7 = ColumnReader.setOf("de");
      LocaleFileEntry entry8 = new LocaleFileEntry(localeSet7, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 1094L, 26L);
      Set localeSet8 = ColumnReader.setOf("el");
      LocaleFileEntry entry9 = new LocaleFileEntry(localeSet8, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 1642L, 38L);
      Set localeSet9 = ColumnReader.setOf("es");
      LocaleFileEntry entry10 = new LocaleFileEntry(localeSet9, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 1364L, 34L);
      Set localeSet10 = ColumnReader.setOf("et");
      LocaleFileEntry entry11 = new LocaleFileEntry(localeSet10, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 1014L, 26L);
      Set localeSet11 = ColumnReader.setOf("eu");
      LocaleFileEntry entry12 = new LocaleFileEntry(localeSet11, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 1110L, 30L);
      Set localeSet12 = ColumnReader.setOf("fa");
      LocaleFileEntry entry13 = new LocaleFileEntry(localeSet12, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 1478L, 30L);
      Set localeSet13 = ColumnReader.setOf("fil");
      LocaleFileEntry entry14 = new LocaleFileEntry(localeSet13, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 1158L, 26L);
      Set localeSet14 = ColumnReader.setOf("fr");
      LocaleFileEntry entry15 = new LocaleFileEntry(localeSet14, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 1484L, 30L);
      Set localeSet15 = ColumnReader.setOf("gu");
      LocaleFileEntry entry16 = new LocaleFileEntry(localeSet15, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 1906L, 34L);
      Set localeSet16 = ColumnReader.setOf("he");
      LocaleFileEntry entry17 = new LocaleFileEntry(localeSet16, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 1611L, 38L);
      Set localeSet17 = ColumnReader.setOf("hi");
      LocaleFileEntry entry18 = new LocaleFileEntry(localeSet17, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 1906L, 34L);
      Set localeSet18 = ColumnReader.setOf("hr");
      LocaleFileEntry entry19 = new LocaleFileEntry(localeSet18, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 1327L, 26L);
      Set localeSet19 = ColumnReader.setOf("hu");
      LocaleFileEntry entry20 = new LocaleFileEntry(localeSet19, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 1138L, 26L);
      Set localeSet20 = ColumnReader.setOf("hy");
      LocaleFileEntry entry21 = new LocaleFileEntry(localeSet20, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 1594L, 34L);
      Set localeSet21 = ColumnReader.setOf("id");
      LocaleFileEntry entry22 = new LocaleFileEntry(localeSet21, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 825L, 26L);
      Set localeSet22 = ColumnReader.setOf("in");
      LocaleFileEntry entry23 = new LocaleFileEntry(localeSet22, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 825L, 26L);
      Set localeSet23 = ColumnReader.setOf("it");
      LocaleFileEntry entry24 = new LocaleFileEntry(localeSet23, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 1284L, 26L);
      Set localeSet24 = ColumnReader.setOf("iw");
      LocaleFileEntry entry25 = new LocaleFileEntry(localeSet24, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 1611L, 38L);
      Set localeSet25 = ColumnReader.setOf("ja");
      LocaleFileEntry entry26 = new LocaleFileEntry(localeSet25, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 1037L, 30L);
      Set localeSet26 = ColumnReader.setOf("kn");
      LocaleFileEntry entry27 = new LocaleFileEntry(localeSet26, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 2174L, 34L);
      Set localeSet27 = ColumnReader.setOf("ko");
      LocaleFileEntry entry28 = new LocaleFileEntry(localeSet27, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 957L, 30L);
      Set localeSet28 = ColumnReader.setOf("mk");
      LocaleFileEntry entry29 = new LocaleFileEntry(localeSet28, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 1478L, 38L);
      Set localeSet29 = ColumnReader.setOf("ml");
      LocaleFileEntry entry30 = new LocaleFileEntry(localeSet29, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 2274L, 46L);
      Set localeSet30 = ColumnReader.setOf("mr");
      LocaleFileEntry entry31 = new LocaleFileEntry(localeSet30, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 1922L, 42L);
      Set localeSet31 = ColumnReader.setOf("ms");
      LocaleFileEntry entry32 = new LocaleFileEntry(localeSet31, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 857L, 30L);
      Set localeSet32 = ColumnReader.setOf("ne");
      LocaleFileEntry entry33 = new LocaleFileEntry(localeSet32, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 1970L, 34L);
      Set localeSet33 = ColumnReader.setOf("nl");
      LocaleFileEntry entry34 = new LocaleFileEntry(localeSet33, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 1110L, 26L);
      Set localeSet34 = ColumnReader.setOf("pl");
      LocaleFileEntry entry35 = new LocaleFileEntry(localeSet34, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 1485L, 30L);
      Set localeSet35 = ColumnReader.setOf("pt");
      LocaleFileEntry entry36 = new LocaleFileEntry(localeSet35, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 1360L, 30L);
      Set localeSet36 = ColumnReader.setOf("ro");
      LocaleFileEntry entry37 = new LocaleFileEntry(localeSet36, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 1455L, 26L);
      Set localeSet37 = ColumnReader.setOf("ru");
      LocaleFileEntry entry38 = new LocaleFileEntry(localeSet37, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 2033L, 30L);
      Set localeSet38 = ColumnReader.setOf("si");
      LocaleFileEntry entry39 = new LocaleFileEntry(localeSet38, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 1946L, 38L);
      Set localeSet39 = ColumnReader.setOf("sk");
      LocaleFileEntry entry40 = new LocaleFileEntry(localeSet39, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 1545L, 30L);
      Set localeSet40 = ColumnReader.setOf("so");
      LocaleFileEntry entry41 = new LocaleFileEntry(localeSet40, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 1090L, 26L);
      Set localeSet41 = ColumnReader.setOf("sr");
      LocaleFileEntry entry42 = new LocaleFileEntry(localeSet41, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 1775L, 34L);
      Set localeSet42 = ColumnReader.setOf("sw");
      LocaleFileEntry entry43 = new LocaleFileEntry(localeSet42, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 1114L, 30L);
      Set localeSet43 = ColumnReader.setOf("ta");
      LocaleFileEntry entry44 = new LocaleFileEntry(localeSet43, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 2302L, 38L);
      Set localeSet44 = ColumnReader.setOf("th");
      LocaleFileEntry entry45 = new LocaleFileEntry(localeSet44, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 1489L, 26L);
      Set localeSet45 = ColumnReader.setOf("tr");
      LocaleFileEntry entry46 = new LocaleFileEntry(localeSet45, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 1078L, 26L);
      Set localeSet46 = ColumnReader.setOf("uk");
      LocaleFileEntry entry47 = new LocaleFileEntry(localeSet46, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 2081L, 34L);
      Set localeSet47 = ColumnReader.setOf("vi");
      LocaleFileEntry entry48 = new LocaleFileEntry(localeSet47, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 1703L, 38L);
      Set localeSet48 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry entry49 = new LocaleFileEntry(localeSet48, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 833L, 26L);
      Set localeSet49 = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry entry50 = new LocaleFileEntry(localeSet49, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 829L, 26L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      entries[0] = entry;
      entries[1] = entry1;
      entries[2] = entry2;
      entries[3] = entry3;
      entries[4] = entry5;
      entries[5] = entry6;
      entries[6] = entry7;
      entries[7] = entry8;
      entries[8] = entry9;
      entries[9] = entry10;
      entries[10] = entry11;
      entries[11] = entry12;
      entries[12] = entry13;
      entries[13] = entry14;
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default is 3279 with 26. 3279 + 26 + 1 = 3306 is where the default badge_premium
      // record starts.
      LocaleFileEntry defaultEntry = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 3279L, 26L);
      entries[14] = entry15;
      entries[15] = entry16;
      entries[16] = entry17;
      entries[17] = entry18;
      entries[18] = entry19;
      entries[19] = entry20;
      entries[20] = entry21;
      entries[21] = entry22;
      entries[22] = entry23;
      entries[23] = entry24;
      entries[24] = entry25;
      entries[25] = entry26;
      entries[26] = entry27;
      entries[27] = entry28;
      entries[28] = entry29;
      entries[29] = entry30;
      entries[30] = entry31;
      entries[31] = entry32;
      entries[32] = entry33;
      entries[33] = entry34;
      entries[34] = entry35;
      entries[35] = entry36;
      entries[36] = entry37;
      entries[37] = entry38;
      entries[38] = entry39;
      entries[39] = entry40;
      entries[40] = entry41;
      entries[41] = entry42;
      entries[42] = entry43;
      entries[43] = entry44;
      entries[44] = entry45;
      entries[45] = entry46;
      entries[46] = entry47;
      entries[47] = entry48;
      entries[48] = entry49;
      entries[49] = entry50;
      entries[50] = defaultEntry;
      Set entrySet = SetFactory.setOf(entries);
      // The id is the "string:" prefix plus badge_live, not the method name.
      return new RemoteCall("string:badge_live", entrySet);
   }

   /**
    * Builds the badge_premium descriptor that get returns for every kind not matched by a case.
    * Only a DefaultLocale entry is included, with no qualified locale at all.
    */
   private Object premiumBadge() {
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // This builder wraps its single entry with ComposeHelpers.singletonSet, instead of filling
      // an array for SetFactory.setOf as the others do. The entry is 3306 with 33, right after the
      // default badge_live.
      Set localeSet = ComposeHelpers.singletonSet(new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 3306L, 33L));
      // The set passed here holds one element, against 51, 3 or 2 in the other builders.
      return new RemoteCall("string:badge_premium", localeSet);
   }

   @Override
   public Object get() {
      // Kinds 0 to 12 call the plural builders, 13 to 23 produce state objects, shared instances
      // or null, and 24 to 28 call string builders. Every other int goes to the default case.
      // Within 0 to 8 the keys run in alphabetical order (n_songs through playlist_videos_loaded),
      // and 9 to 12 do the same. Case numbers therefore do not follow the order of the builders in
      // the class.
      switch (this.kind) {
         case 0:
            return this.n_songs();
         case 1:
            return this.playlist_added();
         case 2:
            // Kind 2 is playlist_backup_result and kind 3 is playlist_download_action. The class
            // defines their builders in the opposite order, so match kinds to keys here rather
            // than by position in the class.
            return this.playlist_backup_result();
         case 3:
            return this.playlist_download_action();
         case 4:
            return this.playlist_import_result();
         case 5:
            // Kind 5 reaches the builder whose key is playlist_redownload_message.
            return this.redownloadMessage();
         case 6:
            // Kind 6 is playlist_restore_replace_desc and kind 7 is playlist_restore_result, the
            // reverse of the order in which their builders appear.
            return this.playlist_restore_replace_desc();
         case 7:
            return this.playlist_restore_result();
         case 8:
            // Kind 8 reaches the builder for playlist_videos_loaded.
            return this.videosLoaded();
         case 9:
            return this.local_playlist_downloaded();
         case 10:
            return this.mx_artists_count();
         case 11:
            return this.mx_playlists_count();
         case 12:
            return this.mx_songs();
         case 13: {
            // The float literal is autoboxed to a Float, because AnimatedValue's first argument is
            // taken as an object here. It is paired with Converters.FLOAT as the TwoWayConverter.
            Float initialValue = 0.0F;
            TwoWayConverter converter = Converters.FLOAT;
            // The null and the 12 are passed as they stand. A new AnimatedValue and a new
            // AnimatedValueHolder are created on each call, so two calls for kind 13 never share
            // one.
            AnimatedValue animatedValue = new AnimatedValue(initialValue, converter, null, 12);
            return new AnimatedValueHolder(animatedValue);
         }
         case 14:
            // Unlike the constructing cases, this reads the static DefaultStateHolder.DEFAULT
            // field. Every caller of kind 14 gets whatever object that field refers to at the time
            // of the call, not a fresh one.
            return DefaultStateHolder.DEFAULT;
         // The fallback instance is returned.
         case 15: {
            // Like kind 14, this hands out a static field's current value, so all callers of kind
            // 15 receive the same reference.
            return FallbackValue.INSTANCE;
         }
         case 16:
            // A new LongValueState is made per call, starting from 0L with the second argument 3
            // as given.
            return new LongValueState(0L, 3);
         case 17: {
            // A fresh, empty LinkedHashMap is created on each call and handed to the Node. Entries
            // later put into one Node's map are never seen by another call's result, and the map
            // keeps keys in insertion order.
            LinkedHashMap map = new LinkedHashMap<>();
            return new Node(map);
         }
         // Always returns null.
         case 18: {
            // Kinds 18, 19 and 22 are the only ones for which get yields null. Every other branch
            // returns an object or a static field's value.
            return null;
         }
         // Always returns null.
         case 19: {
            return null;
         }
         case 20:
            // A new IntValueState per call, starting from 0.
            return new IntValueState(0);
         case 21:
            // Starts at 1L, unlike the 0L of kind 16's LongValueState. A new holder is created on
            // each call.
            return new LongValueHolder(1L);
         // Always returns null.
         case 22: {
            return null;
         }
         case 23:
            // A new StateContainer per call, created with no arguments.
            return new StateContainer();
         case 24:
            // Kinds 24 to 28 call the string builders, which return RemoteCall objects with
            // "string:" ids in place of the PluralResource objects of kinds 0 to 12.
            return this.emptyLibrary();
         case 25:
            return this.auto_guide_title();
         case 26:
            return this.likedVideos();
         case 27:
            return this.auto_guide_why();
         case 28:
            return this.liveBadge();
         default:
            // Catches every int not listed above, including negatives and anything above 28. For
            // example, kind 29 or kind -7 both return a new single-entry badge_premium RemoteCall
            // from premiumBadge.
            return this.premiumBadge();
      }
   }
}
