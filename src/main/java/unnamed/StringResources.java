/*
 * Maps an integer id to one string resource key and builds that key's set of entries. Each entry
 * pairs a locale qualifier with a strings file and two long values, and one more entry covers the
 * unqualified default file. getResources switches on the id fixed at construction. Keys with two
 * or three locales are built inline; keys with fifty qualified locales plus a default are built
 * either inline or in a private helper, and every path returns a new RemoteCall of the key name
 * and the entry set. No field caches a result, so each call allocates fresh sets and entries. The
 * static methods at the end read a wrapped resource through the Compose resources library, then
 * call sync on the Composer wrapper.
 */
package unnamed;

import java.util.Set;

// Resolves the string resource selected by id to its byte range in each locale's strings file.
public final class StringResources implements ResourceProvider {
   /**
    * The only state the class holds. getResources reads it on every call. Values 0 through 28
    * select explicit cases. Every other int, negative ones and 29 or more included, reaches the
    * default branch and resolves to string:playlist_check_all. Being final, a given instance
    * always yields the same key.
    */
   public final int id;

   /**
    * Accepts any int without a range check. An unknown id raises no error here or in getResources;
    * it resolves through the default branch.
    */
   public StringResources(int id) {
      // After this assignment the instance never changes, because every other member reads only
      // this field and literals.
      this.id = id;
   }

   /**
    * Builds the entries for string:overlay_fps, returned by getResources for case 11. Fifty locale
    * entries are made one per local, then placed with the default in a fixed-size array. Most
    * locales use length 31 here, while ar, ru and uk use 43 and bg uses 47. Any edit to a strings
    * file that moves its text shifts the numbers for that file's locale.
    */
   private final Object overlayFps() {
      // QualifierSets.language builds a set from one language tag. Every locale in this method
      // except the two zh variants is matched on language alone, with no region qualifier.
      Set afSet = QualifierSets.language("af");
      // The two long arguments are read here as the start and the length of the byte range the
      // class comment names. Read that way, af covers bytes 13976 through 14006.
      // play_again_empty's af range then opens at 14008, leaving one byte between them.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13976L, 31L);
      Set arSet = QualifierSets.language("ar");
      // ar needs 43 bytes where af needs 31, so lengths differ per locale even for one key. A
      // value cannot be copied from one locale's line to another's.
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26125L, 43L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14840L, 31L);
      Set bgSet = QualifierSets.language("bg");
      // bg starts at 34677, far beyond most other locales' starts for the same key. Each strings
      // file has its own layout, so an offset is only meaningful within the file named beside it.
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34677L, 47L);
      Set bnSet = QualifierSets.language("bn");
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24944L, 31L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15566L, 31L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15103L, 31L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14672L, 31L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22052L, 31L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15326L, 31L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13916L, 31L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14856L, 31L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18868L, 31L);
      // A three-letter tag goes through QualifierSets.language the same way as the two-letter
      // ones.
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14896L, 31L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15622L, 31L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24372L, 31L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17073L, 31L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24616L, 31L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14725L, 31L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15276L, 31L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20704L, 31L);
      Set idSet = QualifierSets.language("id");
      // Named idEntry, not id, so it does not shadow the id field.
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13651L, 31L);
      Set inSet = QualifierSets.language("in");
      // The in entry names its own file yet carries the same 13651 and 31 as idEntry. This pairing
      // of identical numbers for id and in recurs in every method that lists both.
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13651L, 31L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14662L, 31L);
      Set iwSet = QualifierSets.language("iw");
      // iw matches he exactly, with 17073 and 31. That pairing holds in every 51-entry method of
      // this class.
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17073L, 31L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17335L, 31L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28068L, 31L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15471L, 31L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20544L, 31L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29956L, 31L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24848L, 31L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13999L, 31L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26560L, 31L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14300L, 31L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14947L, 31L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14738L, 31L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15173L, 31L);
      Set ruSet = QualifierSets.language("ru");
      // ru takes 43 bytes, like ar and uk, against 31 for most locales.
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20655L, 43L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25072L, 31L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15363L, 31L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14520L, 31L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20233L, 31L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14584L, 31L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29600L, 31L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24623L, 31L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14516L, 31L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20739L, 43L);
      Set viSet = QualifierSets.language("vi");
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21796L, 31L);
      // The zh variants are keyed by a language and a region qualifier together, built directly
      // through SetFactory.setOf. That keeps the CN and TW files apart even though both share the
      // zh language tag.
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12939L, 31L);
      // zh-rTW has its own file, with its own start, 13203 against 12939 for zh-rCN. The two
      // offsets are not interchangeable.
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13203L, 31L);
      // Exactly 51 slots. Indices 0 to 49 take the fifty qualified entries and 50 takes the
      // default, so no slot stays null when setOf reads the array. Adding a locale means raising
      // this size and moving the default to the new last index.
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      // DefaultLocale.INSTANCE stands in place of a qualifier set for the unqualified values file.
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default file's range starts at 27916 and ends at 27946. play_again_empty's default
      // range begins at 27948 in the same file, keeping the one-byte spacing seen in af.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27916L, 31L);
      // Slots are filled in alphabetical order of the tags, then zh-rCN, zh-rTW and the default.
      // Every 51-entry method repeats that layout index for index.
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      // idEntry and in occupy neighbouring slots 21 and 22; he and iw sit at 16 and 24.
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      // Slots 48 and 49 take the two region-qualified entries, after all language-only ones.
      entries[48] = zhCn;
      entries[49] = zhTw;
      // The default entry fills the final slot, so the array holds fifty qualified entries and one
      // unqualified one.
      entries[50] = defaults;
      // setOf receives the finished array, so every one of the 51 assignments above must come
      // before this call.
      Set items = SetFactory.setOf(entries);
      // The key joins the type prefix string: and the resource name. getResources passes this
      // object straight back for case 11.
      return new RemoteCall("string:overlay_fps", items);
   }

   /**
    * Builds string:play_again_empty for case 12, in the same 51-entry shape as overlayFps. Its
    * lengths are the largest among the helpers: from 116 in the default file and 120 for es and sw
    * up to 384 for bn.
    */
   private final Object playAgainEmpty() {
      Set afSet = QualifierSets.language("af");
      // af runs from 14008 through 14131, 124 bytes. play_again_resume_at's af range opens at
      // 14133, so in the file this key is followed by resume_at rather than by resume.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14008L, 124L);
      Set arSet = QualifierSets.language("ar");
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26169L, 184L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14872L, 148L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34725L, 244L);
      Set bnSet = QualifierSets.language("bn");
      // bn spans 384 bytes, 24976 through 25359. bn's play_again_resume_at range starts at 25361.
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24976L, 384L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15598L, 136L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15135L, 148L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14704L, 168L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22084L, 228L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15358L, 120L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13948L, 140L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14888L, 148L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18900L, 256L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14928L, 136L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15654L, 152L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24404L, 304L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17105L, 156L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24648L, 296L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14757L, 144L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15308L, 128L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20736L, 252L);
      Set idSet = QualifierSets.language("id");
      // 13683 and 140 again appear on both id and in.
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13683L, 140L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13683L, 140L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14694L, 132L);
      Set iwSet = QualifierSets.language("iw");
      // iw carries 17105 and 156, the same numbers as he above.
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17105L, 156L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17367L, 132L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28100L, 340L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15503L, 136L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20576L, 228L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29988L, 280L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24880L, 324L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14031L, 164L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26592L, 320L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14332L, 140L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14979L, 156L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14770L, 124L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15205L, 124L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20699L, 212L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25104L, 308L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15395L, 144L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14552L, 156L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20265L, 200L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14616L, 120L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29632L, 308L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24655L, 244L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14548L, 152L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20783L, 204L);
      Set viSet = QualifierSets.language("vi");
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21828L, 160L);
      // zh-rCN starts at 12971 and zh-rTW at 13235; both are 136 bytes long for this key.
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12971L, 136L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13235L, 136L);
      // Same 51-slot layout as overlayFps, default last.
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range runs 27948 through 28063. play_again_resume_at's default range starts at
      // 28065, one byte later.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27948L, 116L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      // The last index holds the default, as in every 51-entry method here.
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      // Returned as is for case 12.
      return new RemoteCall("string:play_again_empty", items);
   }

   /**
    * Builds string:play_again_resume for case 13. In each strings file this key follows
    * play_again_resume_at: af resume_at ends at 14180 and this af range starts at 14182. The
    * method order in this class therefore differs from the order of the text in the files.
    */
   private final Object playAgainResume() {
      Set afSet = QualifierSets.language("af");
      // af covers 14182 through 14214, 33 bytes. play_again_track_of's af range begins at 14216.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14182L, 33L);
      Set arSet = QualifierSets.language("ar");
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26415L, 41L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15074L, 37L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35035L, 49L);
      Set bnSet = QualifierSets.language("bn");
      // bn runs 25466 through 25542. bn's play_again_track_of starts at 25544.
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25466L, 77L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15784L, 37L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15341L, 41L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14930L, 41L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22382L, 49L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15532L, 37L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14142L, 33L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15098L, 37L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19214L, 41L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15114L, 33L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15860L, 37L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24798L, 69L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17315L, 37L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25026L, 61L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14951L, 37L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15498L, 41L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21058L, 53L);
      Set idSet = QualifierSets.language("id");
      // id and in share 13877 and 37 in this method.
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13877L, 37L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13877L, 37L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14880L, 37L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17315L, 37L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17553L, 33L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28534L, 65L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15705L, 49L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20870L, 49L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30346L, 49L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25314L, 77L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14257L, 45L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27022L, 85L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14530L, 37L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15185L, 33L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14948L, 37L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15379L, 33L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20981L, 53L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25506L, 69L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15597L, 41L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14758L, 37L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20527L, 45L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14794L, 37L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30034L, 45L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24977L, 53L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14762L, 37L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21057L, 53L);
      Set viSet = QualifierSets.language("vi");
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22046L, 41L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // The zh-rCN range, 13165 with length 41, ends at 13205. play_again_track_of's zh-rCN range
      // starts at 13207.
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13165L, 41L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13429L, 41L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range ends at 28146. play_again_track_of's default range opens at 28148.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28114L, 33L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      // Returned as is for case 13.
      return new RemoteCall("string:play_again_resume", items);
   }

   /**
    * Builds string:play_again_resume_at for case 14. In the files this key sits between
    * play_again_empty and play_again_resume.
    */
   private final Object playAgainResumeAt() {
      Set afSet = QualifierSets.language("af");
      // af covers 14133 through 14180, 48 bytes, between empty ending at 14131 and resume starting
      // at 14182.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14133L, 48L);
      Set arSet = QualifierSets.language("ar");
      // ar runs 26354 through 26413. ar's play_again_resume range then begins at 26415.
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26354L, 60L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15021L, 52L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34970L, 64L);
      Set bnSet = QualifierSets.language("bn");
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25361L, 104L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15735L, 48L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15284L, 56L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14873L, 56L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22313L, 68L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15479L, 52L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14089L, 52L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15037L, 60L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19157L, 56L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15065L, 48L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15807L, 52L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24709L, 88L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17262L, 52L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24945L, 80L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14902L, 48L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15437L, 60L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20989L, 68L);
      Set idSet = QualifierSets.language("id");
      // id and in share 13824 and 52 here.
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13824L, 52L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13824L, 52L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14827L, 52L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17262L, 52L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17500L, 52L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28441L, 92L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15640L, 64L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20805L, 64L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30269L, 76L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25205L, 108L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14196L, 60L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26913L, 108L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14473L, 56L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15136L, 48L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14895L, 52L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15330L, 48L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20912L, 68L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25413L, 92L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15540L, 56L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14709L, 48L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20466L, 60L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14737L, 56L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29941L, 92L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24900L, 76L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14701L, 60L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20988L, 68L);
      Set viSet = QualifierSets.language("vi");
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21989L, 56L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13108L, 56L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13372L, 56L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range 28065 plus 48 ends at 28112. play_again_resume's default starts at
      // 28114.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28065L, 48L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      // Returned as is for case 14.
      return new RemoteCall("string:play_again_resume_at", items);
   }

   /**
    * Builds string:mx_signin_cant_reach for case 26 with only two entries, a bg one and the
    * default. The whole set is built in one expression rather than through a named array.
    */
   private final Object signinCantReach() {
      // bg starts at 33235, just after mx_signed_out_playlists' bg range, 33023 plus 211, which
      // ends at 33233. In the default file the same pairing holds: 26894 plus 103 ends at 26996,
      // and this range starts at 26998.
      return new RemoteCall("string:mx_signin_cant_reach", SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(QualifierSets.language("bg"), "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 33235L, 136L), new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26998L, 104L)}));
   }

   /**
    * Builds string:play_again_track_of for case 16. It follows play_again_resume in every file and
    * precedes play_all.
    */
   private final Object playAgainTrackOf() {
      Set afSet = QualifierSets.language("af");
      // af runs 14216 through 14262. play_all's af range starts at 14264.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14216L, 47L);
      Set arSet = QualifierSets.language("ar");
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26457L, 47L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15112L, 43L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35085L, 47L);
      Set bnSet = QualifierSets.language("bn");
      // bn spans 71 bytes, 25544 through 25614. play_all's bn starts at 25616.
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25544L, 71L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15822L, 43L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15383L, 43L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14972L, 47L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22432L, 51L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15570L, 43L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14176L, 43L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15136L, 43L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19256L, 47L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15148L, 43L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15898L, 47L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24868L, 63L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17353L, 51L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25088L, 63L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14989L, 43L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15540L, 43L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21112L, 43L);
      Set idSet = QualifierSets.language("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13915L, 47L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13915L, 47L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14918L, 43L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17353L, 51L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17587L, 43L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28600L, 63L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15755L, 43L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20920L, 47L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30396L, 47L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25392L, 59L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14303L, 51L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27108L, 63L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14568L, 47L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15219L, 43L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14986L, 43L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15413L, 47L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 21035L, 47L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25576L, 51L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15639L, 43L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14796L, 43L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20573L, 47L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14832L, 51L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30080L, 55L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 25031L, 55L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14800L, 43L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21111L, 43L);
      Set viSet = QualifierSets.language("vi");
      // vi has the shortest length for this key, 39. The other locales range from 43 to 71.
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22088L, 39L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      // Both zh variants use length 63 here, at 13207 and 13471 in their own files.
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13207L, 63L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13471L, 63L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range ends at 28190. play_all's default starts at 28192.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28148L, 43L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      return new RemoteCall("string:play_again_track_of", items);
   }

   /**
    * Builds string:play_all for case 17. Lengths run from 28 for fr, ro, so and the default up to
    * 88 for kn, ml and ta.
    */
   private final Object playAll() {
      Set afSet = QualifierSets.language("af");
      // af covers 14264 through 14295. playback_failed's af range starts at 14297.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14264L, 32L);
      Set arSet = QualifierSets.language("ar");
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26505L, 44L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15156L, 40L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35133L, 48L);
      Set bnSet = QualifierSets.language("bn");
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25616L, 48L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15866L, 40L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15427L, 36L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 15020L, 36L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22484L, 60L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15614L, 36L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14220L, 32L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15180L, 44L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19304L, 36L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15192L, 32L);
      Set frSet = QualifierSets.language("fr");
      // fr is among the shortest here at 28 bytes, 15946 through 15973.
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15946L, 28L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24932L, 52L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17405L, 40L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25152L, 52L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 15033L, 40L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15584L, 44L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21156L, 60L);
      Set idSet = QualifierSets.language("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13963L, 32L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13963L, 32L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14962L, 36L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17405L, 40L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17631L, 36L);
      Set knSet = QualifierSets.language("kn");
      // kn needs 88 bytes, 28664 through 28751. playback_failed's kn range starts at 28753.
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28664L, 88L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15799L, 36L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20968L, 48L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30444L, 88L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25452L, 64L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14355L, 32L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27172L, 72L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14616L, 36L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15263L, 40L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 15030L, 32L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15461L, 28L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 21083L, 60L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25628L, 84L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15683L, 40L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14840L, 28L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20621L, 40L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14884L, 32L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30136L, 88L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 25087L, 60L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14844L, 36L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21155L, 52L);
      Set viSet = QualifierSets.language("vi");
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22128L, 40L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13271L, 32L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13535L, 32L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range spans 28192 through 28219. playback_failed's default starts at 28221.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28192L, 28L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      // Returned as is for case 17.
      return new RemoteCall("string:play_all", items);
   }

   /**
    * Builds string:playback_failed for case 19. In the ar, vi and default files it is followed by
    * the three-entry playback keys of cases 20 to 24.
    */
   private final Object playbackFailed() {
      Set afSet = QualifierSets.language("af");
      // af runs 14297 through 14339. playlist_add_to's af range begins at 14341.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14297L, 43L);
      Set arSet = QualifierSets.language("ar");
      // ar covers 26550 through 26612. playback_file_missing's ar range, case 20, starts at 26614.
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26550L, 63L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15197L, 43L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35182L, 59L);
      Set bnSet = QualifierSets.language("bn");
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25665L, 59L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15907L, 39L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15464L, 39L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 15057L, 51L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22545L, 55L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15651L, 39L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14253L, 51L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15225L, 51L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19341L, 51L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15225L, 43L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15975L, 43L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24985L, 59L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17446L, 43L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25205L, 51L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 15074L, 51L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15629L, 47L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21217L, 55L);
      Set idSet = QualifierSets.language("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13996L, 39L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13996L, 39L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14999L, 51L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17446L, 43L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17668L, 63L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28753L, 75L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15836L, 39L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 21017L, 59L);
      Set mlSet = QualifierSets.language("ml");
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30533L, 87L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25517L, 63L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14388L, 39L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27245L, 51L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14653L, 43L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15304L, 43L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 15063L, 43L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15490L, 43L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 21144L, 51L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25713L, 71L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15724L, 39L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14869L, 59L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20662L, 55L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14917L, 51L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30225L, 59L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 25148L, 63L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14881L, 51L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21208L, 51L);
      Set viSet = QualifierSets.language("vi");
      // vi covers 22169 through 22227. playback_file_missing's vi starts at 22229.
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22169L, 59L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13304L, 55L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13568L, 55L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range ends at 28263. playback_file_missing's default begins at 28265.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28221L, 43L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      return new RemoteCall("string:playback_failed", items);
   }

   /**
    * Builds string:playing_from_radio for case 27 with one bg entry and the default, in a single
    * expression.
    */
   private final Object playingFromRadio() {
      // bg 35242 follows playback_failed's bg range, which ends at 35240. This range, 70 bytes,
      // ends at 35311, and playing_from's bg starts at 35313. The default entry, 28734 through
      // 28791, sits between playback_video_unsupported ending at 28732 and playing_from at 28793.
      return new RemoteCall("string:playing_from_radio", SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(QualifierSets.language("bg"), "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35242L, 70L), new LocaleFileEntry(DefaultLocale.INSTANCE, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28734L, 58L)}));
   }

   /**
    * Builds string:playlist_add_to for case 28. In several files it closes a run of keys: its
    * ranges follow playing_from in bg and the default file, and follow playback_video_unsupported
    * in ar and vi.
    */
   private final Object playlistAddTo() {
      Set afSet = QualifierSets.language("af");
      // af runs 14341 through 14383. playlist_check_all's af range, the default branch of
      // getResources, starts at 14385.
      LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14341L, 43L);
      Set arSet = QualifierSets.language("ar");
      // ar starts at 27267. playback_video_unsupported's ar range, 27096 plus 170, ends at 27265.
      LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 27267L, 75L);
      Set azSet = QualifierSets.language("az");
      LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15241L, 51L);
      Set bgSet = QualifierSets.language("bg");
      LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35362L, 67L);
      Set bnSet = QualifierSets.language("bn");
      LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25725L, 95L);
      Set caSet = QualifierSets.language("ca");
      LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15947L, 51L);
      Set csSet = QualifierSets.language("cs");
      LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15504L, 51L);
      Set deSet = QualifierSets.language("de");
      LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 15109L, 55L);
      Set elSet = QualifierSets.language("el");
      LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22601L, 99L);
      Set esSet = QualifierSets.language("es");
      LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15691L, 51L);
      Set etSet = QualifierSets.language("et");
      LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14305L, 51L);
      Set euSet = QualifierSets.language("eu");
      LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15277L, 67L);
      Set faSet = QualifierSets.language("fa");
      LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19393L, 67L);
      Set filSet = QualifierSets.language("fil");
      LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15269L, 51L);
      Set frSet = QualifierSets.language("fr");
      LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 16019L, 55L);
      Set guSet = QualifierSets.language("gu");
      LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 25045L, 95L);
      Set heSet = QualifierSets.language("he");
      LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17490L, 67L);
      Set hiSet = QualifierSets.language("hi");
      LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25257L, 99L);
      Set hrSet = QualifierSets.language("hr");
      LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 15126L, 63L);
      Set huSet = QualifierSets.language("hu");
      LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15677L, 71L);
      Set hySet = QualifierSets.language("hy");
      LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21273L, 79L);
      Set idSet = QualifierSets.language("id");
      LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 14036L, 59L);
      Set inSet = QualifierSets.language("in");
      LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 14036L, 59L);
      Set itSet = QualifierSets.language("it");
      LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 15051L, 51L);
      Set iwSet = QualifierSets.language("iw");
      LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17490L, 67L);
      Set jaSet = QualifierSets.language("ja");
      LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17732L, 59L);
      Set knSet = QualifierSets.language("kn");
      LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28829L, 103L);
      Set koSet = QualifierSets.language("ko");
      LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15876L, 55L);
      Set mkSet = QualifierSets.language("mk");
      LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 21077L, 71L);
      Set mlSet = QualifierSets.language("ml");
      // ml has the longest range for this key, 131 bytes.
      LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30621L, 131L);
      Set mrSet = QualifierSets.language("mr");
      LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25581L, 99L);
      Set msSet = QualifierSets.language("ms");
      LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14428L, 55L);
      Set neSet = QualifierSets.language("ne");
      LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27297L, 107L);
      Set nlSet = QualifierSets.language("nl");
      LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14697L, 59L);
      Set plSet = QualifierSets.language("pl");
      LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15348L, 47L);
      Set ptSet = QualifierSets.language("pt");
      LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 15107L, 51L);
      Set roSet = QualifierSets.language("ro");
      LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15534L, 51L);
      Set ruSet = QualifierSets.language("ru");
      LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 21196L, 71L);
      Set siSet = QualifierSets.language("si");
      LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25785L, 115L);
      Set skSet = QualifierSets.language("sk");
      LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15764L, 51L);
      Set soSet = QualifierSets.language("so");
      LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14929L, 39L);
      Set srSet = QualifierSets.language("sr");
      LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20718L, 71L);
      Set swSet = QualifierSets.language("sw");
      LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14969L, 67L);
      Set taSet = QualifierSets.language("ta");
      LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30285L, 99L);
      Set thSet = QualifierSets.language("th");
      LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 25212L, 99L);
      Set trSet = QualifierSets.language("tr");
      LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14933L, 55L);
      Set ukSet = QualifierSets.language("uk");
      LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21260L, 67L);
      Set viSet = QualifierSets.language("vi");
      // vi starts at 22798. playback_video_unsupported's vi range, 22619 plus 178, ends at 22796.
      LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22798L, 59L);
      Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
      LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13360L, 51L);
      Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
      LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13624L, 47L);
      LocaleFileEntry[] entries = new LocaleFileEntry[51];
      DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
      // The default range, 28838 through 28880, comes right after playing_from, which ends at
      // 28836. playlist_check_all's default starts at 28882.
      LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28838L, 43L);
      entries[0] = af;
      entries[1] = ar;
      entries[2] = az;
      entries[3] = bg;
      entries[4] = bn;
      entries[5] = ca;
      entries[6] = cs;
      entries[7] = de;
      entries[8] = el;
      entries[9] = es;
      entries[10] = et;
      entries[11] = eu;
      entries[12] = fa;
      entries[13] = fil;
      entries[14] = fr;
      entries[15] = gu;
      entries[16] = he;
      entries[17] = hi;
      entries[18] = hr;
      entries[19] = hu;
      entries[20] = hy;
      entries[21] = idEntry;
      entries[22] = in;
      entries[23] = it;
      entries[24] = iw;
      entries[25] = ja;
      entries[26] = kn;
      entries[27] = ko;
      entries[28] = mk;
      entries[29] = ml;
      entries[30] = mr;
      entries[31] = ms;
      entries[32] = ne;
      entries[33] = nl;
      entries[34] = pl;
      entries[35] = pt;
      entries[36] = ro;
      entries[37] = ru;
      entries[38] = si;
      entries[39] = sk;
      entries[40] = so;
      entries[41] = sr;
      entries[42] = sw;
      entries[43] = ta;
      entries[44] = th;
      entries[45] = tr;
      entries[46] = uk;
      entries[47] = vi;
      entries[48] = zhCn;
      entries[49] = zhTw;
      entries[50] = defaults;
      Set items = SetFactory.setOf(entries);
      // Returned as is for case 28.
      return new RemoteCall("string:playlist_add_to", items);
   }

   /**
    * Implements ResourceProvider by choosing the key from id and building its entries on each
    * call, with nothing stored between calls. Cases 11 to 14, 16, 17, 19 and 26 to 28 delegate to
    * the private helpers; the rest build inline. For example, id 9 yields string:nav_radio with a
    * bg and a default entry, and id 40 falls through to string:playlist_check_all with 51 entries.
    */
   @Override
   public final Object getResources() {
      // Every branch returns, so no case falls into the next. Cases 20 to 24 list ar, vi and the
      // default. Cases 2, 3, the default branch and the 51-entry helpers list fifty locales plus
      // the default. All other cases list bg and the default only.
      switch(this.id) {
      // Case 0 is string:mx_remove_from_playlist.
      case 0: {
         // Two slots, bg first and the default second, both filled before setOf.
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         // bg spans 32169 through 32255. mx_removed_from's bg range, case 1, begins at 32257.
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32169L, 87L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         // The default range ends at 26414. mx_removed_from's default starts at 26416.
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26348L, 67L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_remove_from_playlist", items);
      }
      // Case 1, string:mx_removed_from, follows case 0's key in both files.
      case 1: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         // bg runs 32257 through 32319. mx_save_copy's bg range, case 6, starts at 32321, so case
         // 6 rather than case 2 is next in the file.
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32257L, 63L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26416L, 47L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_removed_from", items);
      }
      // Case 2 builds string:menu_play inline with the full 51-entry layout rather than through a
      // helper.
      case 2: {
         Set afSet = QualifierSets.language("af");
         LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13581L, 25L);
         Set arSet = QualifierSets.language("ar");
         LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25439L, 33L);
         Set azSet = QualifierSets.language("az");
         LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14457L, 25L);
         Set bgSet = QualifierSets.language("bg");
         // bg starts at 23664 here, well below its starts for the mx_ and playback keys, which lie
         // above 32000 in the same file.
         LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 23664L, 33L);
         Set bnSet = QualifierSets.language("bn");
         LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24313L, 37L);
         Set caSet = QualifierSets.language("ca");
         LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15151L, 33L);
         Set csSet = QualifierSets.language("cs");
         LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14680L, 29L);
         Set deSet = QualifierSets.language("de");
         LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14249L, 29L);
         Set elSet = QualifierSets.language("el");
         LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21385L, 49L);
         Set esSet = QualifierSets.language("es");
         LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 14907L, 33L);
         Set etSet = QualifierSets.language("et");
         LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13505L, 25L);
         Set euSet = QualifierSets.language("eu");
         LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14449L, 37L);
         Set faSet = QualifierSets.language("fa");
         LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18405L, 25L);
         Set filSet = QualifierSets.language("fil");
         LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14489L, 25L);
         Set frSet = QualifierSets.language("fr");
         LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15191L, 25L);
         Set guSet = QualifierSets.language("gu");
         LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 23697L, 37L);
         Set heSet = QualifierSets.language("he");
         LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16606L, 33L);
         Set hiSet = QualifierSets.language("hi");
         LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 23965L, 37L);
         Set hrSet = QualifierSets.language("hr");
         LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14310L, 33L);
         Set huSet = QualifierSets.language("hu");
         LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 14777L, 33L);
         Set hySet = QualifierSets.language("hy");
         LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20129L, 41L);
         Set idSet = QualifierSets.language("id");
         LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13236L, 25L);
         Set inSet = QualifierSets.language("in");
         LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13236L, 25L);
         Set itSet = QualifierSets.language("it");
         LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14231L, 29L);
         Set iwSet = QualifierSets.language("iw");
         LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16606L, 33L);
         Set jaSet = QualifierSets.language("ja");
         LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 16896L, 25L);
         Set knSet = QualifierSets.language("kn");
         LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 27253L, 53L);
         Set koSet = QualifierSets.language("ko");
         LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15032L, 25L);
         Set mkSet = QualifierSets.language("mk");
         LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 19981L, 33L);
         Set mlSet = QualifierSets.language("ml");
         LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29025L, 65L);
         Set mrSet = QualifierSets.language("mr");
         LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24193L, 49L);
         Set msSet = QualifierSets.language("ms");
         LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13532L, 25L);
         Set neSet = QualifierSets.language("ne");
         LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 25761L, 57L);
         Set nlSet = QualifierSets.language("nl");
         LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 13865L, 29L);
         Set plSet = QualifierSets.language("pl");
         LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14540L, 29L);
         Set ptSet = QualifierSets.language("pt");
         LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14327L, 25L);
         Set roSet = QualifierSets.language("ro");
         LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 14746L, 25L);
         Set ruSet = QualifierSets.language("ru");
         LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20088L, 53L);
         Set siSet = QualifierSets.language("si");
         LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 24269L, 61L);
         Set skSet = QualifierSets.language("sk");
         LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 14912L, 29L);
         Set soSet = QualifierSets.language("so");
         LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14113L, 25L);
         Set srSet = QualifierSets.language("sr");
         LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 19686L, 33L);
         Set swSet = QualifierSets.language("sw");
         LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14161L, 25L);
         Set taSet = QualifierSets.language("ta");
         LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 28773L, 41L);
         Set thSet = QualifierSets.language("th");
         LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 23956L, 33L);
         Set trSet = QualifierSets.language("tr");
         LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14105L, 25L);
         Set ukSet = QualifierSets.language("uk");
         LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20164L, 45L);
         Set viSet = QualifierSets.language("vi");
         LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21210L, 25L);
         Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
         LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12540L, 25L);
         Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
         LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 12792L, 25L);
         // Unlike the helpers, this case creates the array before the default entry, and the
         // default is built between slots 14 and 15. Its value lands in slot 50 all the same, so
         // this ordering leaves the resulting set the same as in the helpers.
         LocaleFileEntry[] entries = new LocaleFileEntry[51];
         entries[0] = af;
         entries[1] = ar;
         entries[2] = az;
         entries[3] = bg;
         entries[4] = bn;
         entries[5] = ca;
         entries[6] = cs;
         entries[7] = de;
         entries[8] = el;
         entries[9] = es;
         entries[10] = et;
         entries[11] = eu;
         entries[12] = fa;
         entries[13] = fil;
         entries[14] = fr;
         // Reached only after slots 0 to 14 are filled; the default is assigned to slot 50 at the
         // end.
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         // The default range for menu_play is 20568 with length 25, much earlier in the default
         // file than the play_ keys, which begin near 27916.
         LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20568L, 25L);
         entries[15] = gu;
         entries[16] = he;
         entries[17] = hi;
         entries[18] = hr;
         entries[19] = hu;
         entries[20] = hy;
         entries[21] = idEntry;
         entries[22] = in;
         entries[23] = it;
         entries[24] = iw;
         entries[25] = ja;
         entries[26] = kn;
         entries[27] = ko;
         entries[28] = mk;
         entries[29] = ml;
         entries[30] = mr;
         entries[31] = ms;
         entries[32] = ne;
         entries[33] = nl;
         entries[34] = pl;
         entries[35] = pt;
         entries[36] = ro;
         entries[37] = ru;
         entries[38] = si;
         entries[39] = sk;
         entries[40] = so;
         entries[41] = sr;
         entries[42] = sw;
         entries[43] = ta;
         entries[44] = th;
         entries[45] = tr;
         entries[46] = uk;
         entries[47] = vi;
         entries[48] = zhCn;
         entries[49] = zhTw;
         entries[50] = defaults;
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:menu_play", items);
      }
      // Case 3 builds string:menu_show_in_folder, again inline with 51 entries and the default
      // built mid-fill.
      case 3: {
         Set afSet = QualifierSets.language("af");
         LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 13838L, 43L);
         Set arSet = QualifierSets.language("ar");
         LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 25851L, 67L);
         Set azSet = QualifierSets.language("az");
         LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 14698L, 51L);
         Set bgSet = QualifierSets.language("bg");
         LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 24033L, 67L);
         Set bnSet = QualifierSets.language("bn");
         LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 24722L, 83L);
         Set caSet = QualifierSets.language("ca");
         LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15416L, 55L);
         Set csSet = QualifierSets.language("cs");
         LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 14945L, 55L);
         Set deSet = QualifierSets.language("de");
         LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 14526L, 51L);
         Set elSet = QualifierSets.language("el");
         LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 21818L, 79L);
         Set esSet = QualifierSets.language("es");
         LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15180L, 51L);
         Set etSet = QualifierSets.language("et");
         LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 13770L, 47L);
         Set euSet = QualifierSets.language("eu");
         LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 14714L, 51L);
         Set faSet = QualifierSets.language("fa");
         LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 18690L, 59L);
         Set filSet = QualifierSets.language("fil");
         LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 14750L, 51L);
         Set frSet = QualifierSets.language("fr");
         LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 15464L, 59L);
         Set guSet = QualifierSets.language("gu");
         LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 24142L, 87L);
         Set heSet = QualifierSets.language("he");
         LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 16899L, 55L);
         Set hiSet = QualifierSets.language("hi");
         LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 24366L, 95L);
         Set hrSet = QualifierSets.language("hr");
         LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 14579L, 47L);
         Set huSet = QualifierSets.language("hu");
         LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15106L, 59L);
         Set hySet = QualifierSets.language("hy");
         LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 20490L, 83L);
         Set idSet = QualifierSets.language("id");
         LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 13505L, 55L);
         Set inSet = QualifierSets.language("in");
         LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 13505L, 55L);
         Set itSet = QualifierSets.language("it");
         LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 14508L, 55L);
         Set iwSet = QualifierSets.language("iw");
         LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 16899L, 55L);
         Set jaSet = QualifierSets.language("ja");
         LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17181L, 55L);
         Set knSet = QualifierSets.language("kn");
         LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 27790L, 107L);
         Set koSet = QualifierSets.language("ko");
         LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15313L, 55L);
         Set mkSet = QualifierSets.language("mk");
         LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 20358L, 67L);
         Set mlSet = QualifierSets.language("ml");
         LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 29682L, 95L);
         Set mrSet = QualifierSets.language("mr");
         LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 24610L, 95L);
         Set msSet = QualifierSets.language("ms");
         LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 13845L, 59L);
         Set neSet = QualifierSets.language("ne");
         LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 26290L, 107L);
         Set nlSet = QualifierSets.language("nl");
         LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14154L, 43L);
         Set plSet = QualifierSets.language("pl");
         LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 14793L, 51L);
         Set ptSet = QualifierSets.language("pt");
         LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 14592L, 51L);
         Set roSet = QualifierSets.language("ro");
         LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15011L, 55L);
         Set ruSet = QualifierSets.language("ru");
         LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 20461L, 67L);
         Set siSet = QualifierSets.language("si");
         LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 24818L, 95L);
         Set skSet = QualifierSets.language("sk");
         LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15197L, 59L);
         Set soSet = QualifierSets.language("so");
         LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14366L, 51L);
         Set srSet = QualifierSets.language("sr");
         LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20019L, 75L);
         Set swSet = QualifierSets.language("sw");
         LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 14438L, 55L);
         Set taSet = QualifierSets.language("ta");
         LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 29302L, 103L);
         Set thSet = QualifierSets.language("th");
         LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 24365L, 83L);
         Set trSet = QualifierSets.language("tr");
         LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14374L, 51L);
         Set ukSet = QualifierSets.language("uk");
         LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 20541L, 67L);
         Set viSet = QualifierSets.language("vi");
         LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 21558L, 59L);
         Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
         LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 12797L, 55L);
         Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
         LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13053L, 55L);
         LocaleFileEntry[] entries = new LocaleFileEntry[51];
         entries[0] = af;
         entries[1] = ar;
         entries[2] = az;
         entries[3] = bg;
         entries[4] = bn;
         entries[5] = ca;
         entries[6] = cs;
         entries[7] = de;
         entries[8] = el;
         entries[9] = es;
         entries[10] = et;
         entries[11] = eu;
         entries[12] = fa;
         entries[13] = fil;
         entries[14] = fr;
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         // The default range starts at 20864, 47 bytes long, ending at 20910.
         LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 20864L, 47L);
         entries[15] = gu;
         entries[16] = he;
         entries[17] = hi;
         entries[18] = hr;
         entries[19] = hu;
         entries[20] = hy;
         entries[21] = idEntry;
         entries[22] = in;
         entries[23] = it;
         entries[24] = iw;
         entries[25] = ja;
         entries[26] = kn;
         entries[27] = ko;
         entries[28] = mk;
         entries[29] = ml;
         entries[30] = mr;
         entries[31] = ms;
         entries[32] = ne;
         entries[33] = nl;
         entries[34] = pl;
         entries[35] = pt;
         entries[36] = ro;
         entries[37] = ru;
         entries[38] = si;
         entries[39] = sk;
         entries[40] = so;
         entries[41] = sr;
         entries[42] = sw;
         entries[43] = ta;
         entries[44] = th;
         entries[45] = tr;
         entries[46] = uk;
         entries[47] = vi;
         entries[48] = zhCn;
         entries[49] = zhTw;
         entries[50] = defaults;
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:menu_show_in_folder", items);
      }
      // Case 4 is string:mx_save. Its bg range, 32541, begins well after mx_save_queue's bg range
      // ends at 32498, so these two keys are not adjacent.
      case 4: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32541L, 31L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26592L, 23L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_save", items);
      }
      // Case 5 is string:mx_welcome_back. bg 34360 through 34438 and default 27695 through 27745.
      case 5: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34360L, 79L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27695L, 51L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_welcome_back", items);
      }
      // Case 6 is string:mx_save_copy. bg runs 32321 through 32400, and mx_save_queue, case 18,
      // starts at 32402. The default file shows the same chain: 26464 plus 48 ends at 26511, then
      // 26513.
      case 6: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32321L, 80L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26464L, 48L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_save_copy", items);
      }
      // Case 7, string:nav_home, starts a run of four nav_ keys placed back to back: bg 34511
      // through 34542, then nav_library at 34544.
      case 7: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34511L, 32L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27802L, 24L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:nav_home", items);
      }
      // Case 8, string:nav_library: bg ends at 34590 and nav_radio begins at 34592. The default
      // ends at 27857 and nav_radio's starts at 27859.
      case 8: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34544L, 47L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27827L, 31L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:nav_library", items);
      }
      // Case 9, string:nav_radio: bg 34592 through 34636, then nav_search at 34638. The default
      // runs 27859 through 27887, then 27889.
      case 9: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34592L, 45L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27859L, 29L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:nav_radio", items);
      }
      // Case 10, string:nav_search, is followed in both files by overlay_fps. bg ends at 34675,
      // and overlay's bg starts at 34677; the default ends at 27914, and overlay's default starts
      // at 27916.
      case 10: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 34638L, 38L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 27889L, 26L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:nav_search", items);
      }
      // Cases 11 to 14 delegate to helpers that build 51 entries each.
      case 11:
         return overlayFps();
      case 12:
         return playAgainEmpty();
      case 13:
         return playAgainResume();
      case 14:
         return playAgainResumeAt();
      // Case 15 is string:mx_signed_out_playlists.
      case 15: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         // bg takes 211 bytes, 33023 through 33233. mx_signin_cant_reach, case 26, follows at
         // 33235.
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 33023L, 211L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26894L, 103L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_signed_out_playlists", items);
      }
      // Cases 16 and 17 delegate to the play_again_track_of and play_all builders.
      case 16:
         return playAgainTrackOf();
      case 17:
         return playAll();
      // Case 18 is string:mx_save_queue: bg 32402 plus 97 and default 26513 plus 53.
      case 18: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 32402L, 97L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 26513L, 53L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:mx_save_queue", items);
      }
      case 19:
         return playbackFailed();
      // Cases 20 to 24 each list the same three locales: ar, vi and the default. Their ranges run
      // back to back in all three files, from right after playback_failed up to right before
      // playlist_add_to.
      case 20: {
         // Three slots here, ar, vi and the default, all filled before setOf.
         LocaleFileEntry[] entries = new LocaleFileEntry[3];
         Set arSet = QualifierSets.language("ar");
         // ar spans 26614 through 26726. playback_retry_later's ar range, case 21, starts at
         // 26728.
         entries[0] = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26614L, 113L);
         Set viSet = QualifierSets.language("vi");
         // vi runs 22229 through 22329. case 21's vi range starts at 22331.
         entries[1] = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22229L, 101L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         // The default runs 28265 through 28345. case 21's default begins at 28347.
         entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28265L, 81L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playback_file_missing", items);
      }
      // Case 21, string:playback_retry_later. ar ends at 26879, vi at 22438 and the default at
      // 28450. Case 22 starts one byte past each of those.
      case 21: {
         LocaleFileEntry[] entries = new LocaleFileEntry[3];
         Set arSet = QualifierSets.language("ar");
         entries[0] = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26728L, 152L);
         Set viSet = QualifierSets.language("vi");
         entries[1] = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22331L, 108L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28347L, 104L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playback_retry_later", items);
      }
      // Case 22, string:playback_sign_in_required. ar 26881 plus 133 ends at 27013, and case 23's
      // ar range starts at 27015.
      case 22: {
         LocaleFileEntry[] entries = new LocaleFileEntry[3];
         Set arSet = QualifierSets.language("ar");
         entries[0] = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 26881L, 133L);
         Set viSet = QualifierSets.language("vi");
         entries[1] = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22440L, 109L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28452L, 97L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playback_sign_in_required", items);
      }
      // Case 23, string:playback_unavailable. Its three ranges end at 27094, 22617 and 28613. Case
      // 24's ranges start at 27096, 22619 and 28615.
      case 23: {
         LocaleFileEntry[] entries = new LocaleFileEntry[3];
         Set arSet = QualifierSets.language("ar");
         entries[0] = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 27015L, 80L);
         Set viSet = QualifierSets.language("vi");
         entries[1] = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22550L, 68L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28550L, 64L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playback_unavailable", items);
      }
      // Case 24, string:playback_video_unsupported. These are the longest of the three-locale
      // ranges: 170 for ar, 178 for vi and 118 for the default.
      case 24: {
         LocaleFileEntry[] entries = new LocaleFileEntry[3];
         Set arSet = QualifierSets.language("ar");
         entries[0] = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 27096L, 170L);
         Set viSet = QualifierSets.language("vi");
         entries[1] = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22619L, 178L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[2] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28615L, 118L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playback_video_unsupported", items);
      }
      // Case 25, string:playing_from. bg runs 35313 through 35360 and the default 28793 through
      // 28836. playlist_add_to follows each of them.
      case 25: {
         LocaleFileEntry[] entries = new LocaleFileEntry[2];
         Set bgSet = QualifierSets.language("bg");
         entries[0] = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35313L, 48L);
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         entries[1] = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28793L, 44L);
         Set items = SetFactory.setOf(entries);
         return new RemoteCall("string:playing_from", items);
      }
      // Cases 26 to 28 delegate to the signin, radio and playlist_add_to builders.
      case 26:
         return signinCantReach();
      case 27:
         return playingFromRadio();
      case 28:
         return playlistAddTo();
      // Handles every id outside 0 to 28, building string:playlist_check_all inline with 51
      // entries. A negative or too-large id therefore still returns a resource rather than
      // failing.
      default: {
         Set afSet = QualifierSets.language("af");
         LocaleFileEntry af = new LocaleFileEntry(afSet, "composeResources/io.eltavan.ui.resources/values-af/strings.commonMain.cvr", 14385L, 42L);
         Set arSet = QualifierSets.language("ar");
         LocaleFileEntry ar = new LocaleFileEntry(arSet, "composeResources/io.eltavan.ui.resources/values-ar/strings.commonMain.cvr", 27343L, 54L);
         Set azSet = QualifierSets.language("az");
         LocaleFileEntry az = new LocaleFileEntry(azSet, "composeResources/io.eltavan.ui.resources/values-az/strings.commonMain.cvr", 15293L, 50L);
         Set bgSet = QualifierSets.language("bg");
         LocaleFileEntry bg = new LocaleFileEntry(bgSet, "composeResources/io.eltavan.ui.resources/values-bg/strings.commonMain.cvr", 35430L, 62L);
         Set bnSet = QualifierSets.language("bn");
         LocaleFileEntry bn = new LocaleFileEntry(bnSet, "composeResources/io.eltavan.ui.resources/values-bn/strings.commonMain.cvr", 25821L, 82L);
         Set caSet = QualifierSets.language("ca");
         LocaleFileEntry ca = new LocaleFileEntry(caSet, "composeResources/io.eltavan.ui.resources/values-ca/strings.commonMain.cvr", 15999L, 42L);
         Set csSet = QualifierSets.language("cs");
         LocaleFileEntry cs = new LocaleFileEntry(csSet, "composeResources/io.eltavan.ui.resources/values-cs/strings.commonMain.cvr", 15556L, 46L);
         Set deSet = QualifierSets.language("de");
         LocaleFileEntry de = new LocaleFileEntry(deSet, "composeResources/io.eltavan.ui.resources/values-de/strings.commonMain.cvr", 15165L, 46L);
         Set elSet = QualifierSets.language("el");
         LocaleFileEntry el = new LocaleFileEntry(elSet, "composeResources/io.eltavan.ui.resources/values-el/strings.commonMain.cvr", 22701L, 58L);
         Set esSet = QualifierSets.language("es");
         LocaleFileEntry es = new LocaleFileEntry(esSet, "composeResources/io.eltavan.ui.resources/values-es/strings.commonMain.cvr", 15743L, 42L);
         Set etSet = QualifierSets.language("et");
         LocaleFileEntry et = new LocaleFileEntry(etSet, "composeResources/io.eltavan.ui.resources/values-et/strings.commonMain.cvr", 14357L, 42L);
         Set euSet = QualifierSets.language("eu");
         LocaleFileEntry eu = new LocaleFileEntry(euSet, "composeResources/io.eltavan.ui.resources/values-eu/strings.commonMain.cvr", 15345L, 46L);
         Set faSet = QualifierSets.language("fa");
         LocaleFileEntry fa = new LocaleFileEntry(faSet, "composeResources/io.eltavan.ui.resources/values-fa/strings.commonMain.cvr", 19461L, 54L);
         Set filSet = QualifierSets.language("fil");
         LocaleFileEntry fil = new LocaleFileEntry(filSet, "composeResources/io.eltavan.ui.resources/values-fil/strings.commonMain.cvr", 15321L, 42L);
         Set frSet = QualifierSets.language("fr");
         LocaleFileEntry fr = new LocaleFileEntry(frSet, "composeResources/io.eltavan.ui.resources/values-fr/strings.commonMain.cvr", 16075L, 42L);
         Set guSet = QualifierSets.language("gu");
         LocaleFileEntry gu = new LocaleFileEntry(guSet, "composeResources/io.eltavan.ui.resources/values-gu/strings.commonMain.cvr", 25141L, 70L);
         Set heSet = QualifierSets.language("he");
         LocaleFileEntry he = new LocaleFileEntry(heSet, "composeResources/io.eltavan.ui.resources/values-he/strings.commonMain.cvr", 17558L, 46L);
         Set hiSet = QualifierSets.language("hi");
         LocaleFileEntry hi = new LocaleFileEntry(hiSet, "composeResources/io.eltavan.ui.resources/values-hi/strings.commonMain.cvr", 25357L, 62L);
         Set hrSet = QualifierSets.language("hr");
         LocaleFileEntry hr = new LocaleFileEntry(hrSet, "composeResources/io.eltavan.ui.resources/values-hr/strings.commonMain.cvr", 15190L, 42L);
         Set huSet = QualifierSets.language("hu");
         LocaleFileEntry hu = new LocaleFileEntry(huSet, "composeResources/io.eltavan.ui.resources/values-hu/strings.commonMain.cvr", 15749L, 54L);
         Set hySet = QualifierSets.language("hy");
         LocaleFileEntry hy = new LocaleFileEntry(hySet, "composeResources/io.eltavan.ui.resources/values-hy/strings.commonMain.cvr", 21353L, 54L);
         Set idSet = QualifierSets.language("id");
         LocaleFileEntry idEntry = new LocaleFileEntry(idSet, "composeResources/io.eltavan.ui.resources/values-id/strings.commonMain.cvr", 14096L, 46L);
         Set inSet = QualifierSets.language("in");
         LocaleFileEntry in = new LocaleFileEntry(inSet, "composeResources/io.eltavan.ui.resources/values-in/strings.commonMain.cvr", 14096L, 46L);
         Set itSet = QualifierSets.language("it");
         LocaleFileEntry it = new LocaleFileEntry(itSet, "composeResources/io.eltavan.ui.resources/values-it/strings.commonMain.cvr", 15103L, 46L);
         Set iwSet = QualifierSets.language("iw");
         LocaleFileEntry iw = new LocaleFileEntry(iwSet, "composeResources/io.eltavan.ui.resources/values-iw/strings.commonMain.cvr", 17558L, 46L);
         Set jaSet = QualifierSets.language("ja");
         LocaleFileEntry ja = new LocaleFileEntry(jaSet, "composeResources/io.eltavan.ui.resources/values-ja/strings.commonMain.cvr", 17792L, 46L);
         Set knSet = QualifierSets.language("kn");
         LocaleFileEntry kn = new LocaleFileEntry(knSet, "composeResources/io.eltavan.ui.resources/values-kn/strings.commonMain.cvr", 28933L, 102L);
         Set koSet = QualifierSets.language("ko");
         LocaleFileEntry ko = new LocaleFileEntry(koSet, "composeResources/io.eltavan.ui.resources/values-ko/strings.commonMain.cvr", 15932L, 46L);
         Set mkSet = QualifierSets.language("mk");
         LocaleFileEntry mk = new LocaleFileEntry(mkSet, "composeResources/io.eltavan.ui.resources/values-mk/strings.commonMain.cvr", 21149L, 62L);
         Set mlSet = QualifierSets.language("ml");
         LocaleFileEntry ml = new LocaleFileEntry(mlSet, "composeResources/io.eltavan.ui.resources/values-ml/strings.commonMain.cvr", 30753L, 110L);
         Set mrSet = QualifierSets.language("mr");
         LocaleFileEntry mr = new LocaleFileEntry(mrSet, "composeResources/io.eltavan.ui.resources/values-mr/strings.commonMain.cvr", 25681L, 66L);
         Set msSet = QualifierSets.language("ms");
         LocaleFileEntry ms = new LocaleFileEntry(msSet, "composeResources/io.eltavan.ui.resources/values-ms/strings.commonMain.cvr", 14484L, 42L);
         Set neSet = QualifierSets.language("ne");
         LocaleFileEntry ne = new LocaleFileEntry(neSet, "composeResources/io.eltavan.ui.resources/values-ne/strings.commonMain.cvr", 27405L, 82L);
         Set nlSet = QualifierSets.language("nl");
         LocaleFileEntry nl = new LocaleFileEntry(nlSet, "composeResources/io.eltavan.ui.resources/values-nl/strings.commonMain.cvr", 14757L, 46L);
         Set plSet = QualifierSets.language("pl");
         LocaleFileEntry pl = new LocaleFileEntry(plSet, "composeResources/io.eltavan.ui.resources/values-pl/strings.commonMain.cvr", 15396L, 50L);
         Set ptSet = QualifierSets.language("pt");
         LocaleFileEntry pt = new LocaleFileEntry(ptSet, "composeResources/io.eltavan.ui.resources/values-pt/strings.commonMain.cvr", 15159L, 42L);
         Set roSet = QualifierSets.language("ro");
         LocaleFileEntry ro = new LocaleFileEntry(roSet, "composeResources/io.eltavan.ui.resources/values-ro/strings.commonMain.cvr", 15586L, 42L);
         Set ruSet = QualifierSets.language("ru");
         LocaleFileEntry ru = new LocaleFileEntry(ruSet, "composeResources/io.eltavan.ui.resources/values-ru/strings.commonMain.cvr", 21268L, 58L);
         Set siSet = QualifierSets.language("si");
         LocaleFileEntry si = new LocaleFileEntry(siSet, "composeResources/io.eltavan.ui.resources/values-si/strings.commonMain.cvr", 25901L, 78L);
         Set skSet = QualifierSets.language("sk");
         LocaleFileEntry sk = new LocaleFileEntry(skSet, "composeResources/io.eltavan.ui.resources/values-sk/strings.commonMain.cvr", 15816L, 50L);
         Set soSet = QualifierSets.language("so");
         LocaleFileEntry so = new LocaleFileEntry(soSet, "composeResources/io.eltavan.ui.resources/values-so/strings.commonMain.cvr", 14969L, 46L);
         Set srSet = QualifierSets.language("sr");
         LocaleFileEntry sr = new LocaleFileEntry(srSet, "composeResources/io.eltavan.ui.resources/values-sr/strings.commonMain.cvr", 20790L, 54L);
         Set swSet = QualifierSets.language("sw");
         LocaleFileEntry sw = new LocaleFileEntry(swSet, "composeResources/io.eltavan.ui.resources/values-sw/strings.commonMain.cvr", 15037L, 42L);
         Set taSet = QualifierSets.language("ta");
         LocaleFileEntry ta = new LocaleFileEntry(taSet, "composeResources/io.eltavan.ui.resources/values-ta/strings.commonMain.cvr", 30385L, 114L);
         Set thSet = QualifierSets.language("th");
         LocaleFileEntry th = new LocaleFileEntry(thSet, "composeResources/io.eltavan.ui.resources/values-th/strings.commonMain.cvr", 25312L, 74L);
         Set trSet = QualifierSets.language("tr");
         LocaleFileEntry tr = new LocaleFileEntry(trSet, "composeResources/io.eltavan.ui.resources/values-tr/strings.commonMain.cvr", 14989L, 46L);
         Set ukSet = QualifierSets.language("uk");
         LocaleFileEntry uk = new LocaleFileEntry(ukSet, "composeResources/io.eltavan.ui.resources/values-uk/strings.commonMain.cvr", 21328L, 62L);
         Set viSet = QualifierSets.language("vi");
         LocaleFileEntry vi = new LocaleFileEntry(viSet, "composeResources/io.eltavan.ui.resources/values-vi/strings.commonMain.cvr", 22858L, 50L);
         Set zhCnSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
         LocaleFileEntry zhCn = new LocaleFileEntry(zhCnSet, "composeResources/io.eltavan.ui.resources/values-zh-rCN/strings.commonMain.cvr", 13412L, 34L);
         Set zhTwSet = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
         LocaleFileEntry zhTw = new LocaleFileEntry(zhTwSet, "composeResources/io.eltavan.ui.resources/values-zh-rTW/strings.commonMain.cvr", 13672L, 34L);
         LocaleFileEntry[] entries = new LocaleFileEntry[51];
         entries[0] = af;
         entries[1] = ar;
         entries[2] = az;
         entries[3] = bg;
         entries[4] = bn;
         entries[5] = ca;
         entries[6] = cs;
         entries[7] = de;
         entries[8] = el;
         entries[9] = es;
         entries[10] = et;
         entries[11] = eu;
         entries[12] = fa;
         entries[13] = fil;
         entries[14] = fr;
         DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
         // The default range starts at 28882, one byte past playlist_add_to's default, which ends
         // at 28880.
         LocaleFileEntry defaults = new LocaleFileEntry(defaultLocale, "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", 28882L, 38L);
         entries[15] = gu;
         entries[16] = he;
         entries[17] = hi;
         entries[18] = hr;
         entries[19] = hu;
         entries[20] = hy;
         entries[21] = idEntry;
         entries[22] = in;
         entries[23] = it;
         entries[24] = iw;
         entries[25] = ja;
         entries[26] = kn;
         entries[27] = ko;
         entries[28] = mk;
         entries[29] = ml;
         entries[30] = mr;
         entries[31] = ms;
         entries[32] = ne;
         entries[33] = nl;
         entries[34] = pl;
         entries[35] = pt;
         entries[36] = ro;
         entries[37] = ru;
         entries[38] = si;
         entries[39] = sk;
         entries[40] = so;
         entries[41] = sr;
         entries[42] = sw;
         entries[43] = ta;
         entries[44] = th;
         entries[45] = tr;
         entries[46] = uk;
         entries[47] = vi;
         entries[48] = zhCn;
         entries[49] = zhTw;
         entries[50] = defaults;
         Set items = SetFactory.setOf(entries);
         // The last key in this class's switch, returned for every unmatched id.
         return new RemoteCall("string:playlist_check_all", items);
      }
      }
   }

   // The screens read these resources through the library's stringResource and
   // pluralStringResource; the names below are the ones their Java callers use.

   /** The text of a string resource in the current composition. */
   public static String string(LocalizedString resource, Composer composer, int changed) {
      // The library's stringResource is called fully qualified. That keeps it apart from this
      // class's own static stringResource, which shares the name but takes the LocalizedString
      // wrapper. The caller's changed flags pass through unchanged.
      String text = org.jetbrains.compose.resources.StringResourcesKt.stringResource(resource.resource, composer.real, changed);
      // sync runs after the library call on every path through this method. The returned text is
      // the value read before sync.
      composer.sync();
      return text;
   }

   /**
    * Returns exactly what string returns for the same arguments.
    */
   public static String T(LocalizedString resource, Composer composer, int changed) {
      return string(resource, composer, changed);
   }

   /**
    * Same result as string. The library method of the same name is only reached through the
    * qualified call inside string.
    */
   public static String stringResource(LocalizedString resource, Composer composer, int changed) {
      return string(resource, composer, changed);
   }

   /** The text of a string resource with its %1$s / %1$d placeholders filled from args. */
   public static String formatted(LocalizedString resource, Object[] args, Composer composer) {
      // Always passes 0 as the changed argument, so a caller's change flags never reach the
      // library through this path, unlike string and plural. args is forwarded as given to fill
      // the placeholders.
      String text = org.jetbrains.compose.resources.StringResourcesKt.stringResource(resource.resource, args, composer.real, 0);
      composer.sync();
      return text;
   }

   /**
    * Delegates to formatted with the same arguments and returns its text.
    */
   public static String formatString(LocalizedString resource, Object[] args, Composer composer) {
      return formatted(resource, args, composer);
   }

   /** The plural form for count, with its placeholders filled from args. */
   public static String plural(PluralResource resource, int count, Object[] args, Composer composer, int changed) {
      // count is passed to the library's pluralStringResource alongside args. count picks the
      // plural form, and args fill its placeholders. changed is forwarded as in string.
      String text = org.jetbrains.compose.resources.PluralStringResourcesKt.pluralStringResource(resource.resource, count, args, composer.real, changed);
      // As in string and formatted, sync follows the library call, and the text read before it is
      // returned.
      composer.sync();
      return text;
   }
}
