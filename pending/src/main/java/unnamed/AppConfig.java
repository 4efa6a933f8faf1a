package unnamed;

/**
 * Holder for one hundred shared Tone constants. The class is abstract and declares nothing but
 * static members, so it is never instantiated; every constant is built once, when the class is
 * first initialized, and is then shared by all users.
 */
abstract public class AppConfig {

	/**
	 * Each constant's numeric suffix equals the int passed to its source's constructor below, so
	 * PoTone5 wraps new StringResources(5) and RoTone5 wraps new ToneSetRo(5). Po constants wrap
	 * StringResources, while Ro, So and To wrap ToneSetRo, ToneSetSo and ToneSetTo. The families
	 * cover Po 4 to 29, Ro 0 to 29, So 0 to 29 and To 0 to 13; PoTone0 to PoTone3 and To above 13
	 * do not exist.
	 */
	public static final Tone PoTone4;
	public static final Tone PoTone6;
	public static final Tone PoTone18;
	public static final Tone RoTone0;
	public static final Tone RoTone12;
	public static final Tone RoTone24;
	public static final Tone SoTone6;
	public static final Tone SoTone18;
	public static final Tone ToTone0;
	public static final Tone ToTone12;
	public static final Tone PoTone15;
	public static final Tone PoTone26;
	public static final Tone RoTone7;
	public static final Tone RoTone18;
	public static final Tone RoTone29;
	public static final Tone SoTone10;
	public static final Tone SoTone21;
	public static final Tone ToTone2;
	public static final Tone ToTone13;
	public static final Tone PoTone5;
	public static final Tone PoTone7;
	public static final Tone PoTone8;
	public static final Tone PoTone9;
	public static final Tone PoTone10;
	public static final Tone PoTone11;
	public static final Tone PoTone12;
	public static final Tone PoTone13;
	public static final Tone PoTone14;
	public static final Tone PoTone16;
	public static final Tone PoTone17;
	public static final Tone PoTone19;
	public static final Tone PoTone20;
	public static final Tone PoTone21;
	public static final Tone PoTone22;
	public static final Tone PoTone23;
	public static final Tone PoTone24;
	public static final Tone PoTone25;
	public static final Tone PoTone27;
	public static final Tone PoTone28;
	public static final Tone PoTone29;
	public static final Tone RoTone1;
	public static final Tone RoTone2;
	public static final Tone RoTone3;
	public static final Tone RoTone4;
	public static final Tone RoTone5;
	public static final Tone RoTone6;
	public static final Tone RoTone8;
	public static final Tone RoTone9;
	public static final Tone RoTone10;
	public static final Tone RoTone11;
	public static final Tone RoTone13;
	public static final Tone RoTone14;
	public static final Tone RoTone15;
	public static final Tone RoTone16;
	public static final Tone RoTone17;
	public static final Tone RoTone19;
	public static final Tone RoTone20;
	public static final Tone RoTone21;
	public static final Tone RoTone22;
	public static final Tone RoTone23;
	public static final Tone RoTone25;
	public static final Tone RoTone26;
	public static final Tone RoTone27;
	public static final Tone RoTone28;
	public static final Tone SoTone0;
	public static final Tone SoTone1;
	public static final Tone SoTone2;
	public static final Tone SoTone3;
	public static final Tone SoTone4;
	public static final Tone SoTone5;
	public static final Tone SoTone7;
	public static final Tone SoTone8;
	public static final Tone SoTone9;
	public static final Tone SoTone11;
	public static final Tone SoTone12;
	public static final Tone SoTone13;
	public static final Tone SoTone14;
	public static final Tone SoTone15;
	public static final Tone SoTone16;
	public static final Tone SoTone17;
	public static final Tone SoTone19;
	public static final Tone SoTone20;
	public static final Tone SoTone22;
	public static final Tone SoTone23;
	public static final Tone SoTone24;
	public static final Tone SoTone25;
	public static final Tone SoTone26;
	public static final Tone SoTone27;
	public static final Tone SoTone28;
	public static final Tone SoTone29;
	public static final Tone ToTone1;
	public static final Tone ToTone3;
	public static final Tone ToTone4;
	public static final Tone ToTone5;
	public static final Tone ToTone6;
	public static final Tone ToTone7;
	public static final Tone ToTone8;
	public static final Tone ToTone9;
	public static final Tone ToTone10;
	public static final Tone ToTone11;

	static {
		// Because the fields are static final, each must be assigned exactly once in this block or
		// the class will not compile, so a new constant needs both a declaration above and an
		// assignment below. If any constructor here throws, class initialization fails with
		// ExceptionInInitializerError and every later use of AppConfig fails with
		// NoClassDefFoundError. These locals only pass each freshly constructed source to its own
		// Tone; no source object is shared between two constants.
		StringResources poTone4Source;
		StringResources poTone6Source;
		StringResources poTone18Source;
		ToneSetRo roTone0Source;
		ToneSetRo roTone12Source;
		ToneSetRo roTone24Source;
		ToneSetSo soToneSource6;
		ToneSetSo soToneSource18;
		ToneSetTo toTone0Source;
		ToneSetTo toTone12Source;
		StringResources poTone15Source;
		StringResources poTone26Source;
		ToneSetRo roTone7Source;
		ToneSetRo roTone18Source;
		ToneSetRo roTone29Source;
		ToneSetSo soTone10Source;
		ToneSetSo soTone21Source;
		ToneSetTo toTone2Source;
		ToneSetTo toTone13Source;
		StringResources poTone5Source;
		StringResources poTone7Source;
		StringResources poTone8Source;
		StringResources poTone9Source;
		StringResources poTone10Source;
		StringResources poTone11Source;
		StringResources poTone12Source;
		StringResources poTone13Source;
		StringResources poTone14Source;
		StringResources poTone16Source;
		StringResources poTone17Source;
		StringResources poTone19Source;
		StringResources poTone20Source;
		StringResources poTone21Source;
		StringResources poTone22Source;
		StringResources poTone23Source;
		StringResources poTone24Source;
		StringResources poTone25Source;
		StringResources poTone27Source;
		StringResources poTone28Source;
		StringResources poTone29Source;
		ToneSetRo roTone1Source;
		ToneSetRo roTone2Source;
		ToneSetRo roTone3Source;
		ToneSetRo roTone4Source;
		ToneSetRo roTone5Source;
		ToneSetRo roTone6Source;
		ToneSetRo roTone8Source;
		ToneSetRo roTone9Source;
		ToneSetRo roTone10Source;
		ToneSetRo roTone11Source;
		ToneSetRo roTone13Source;
		ToneSetRo roTone14Source;
		ToneSetRo roTone15Source;
		ToneSetRo roTone16Source;
		ToneSetRo roTone17Source;
		ToneSetRo roTone19Source;
		ToneSetRo roTone20Source;
		ToneSetRo roTone21Source;
		ToneSetRo roTone22Source;
		ToneSetRo roTone23Source;
		ToneSetRo roTone25Source;
		ToneSetRo roTone26Source;
		ToneSetRo roTone27Source;
		ToneSetRo roTone28Source;
		ToneSetSo soTone0Source;
		ToneSetSo soTone1Source;
		ToneSetSo soTone2Source;
		ToneSetSo soTone3Source;
		ToneSetSo soTone4Source;
		ToneSetSo soTone5Source;
		ToneSetSo soTone7Source;
		ToneSetSo soTone8Source;
		ToneSetSo soTone9Source;
		ToneSetSo soTone11Source;
		ToneSetSo soTone12Source;
		ToneSetSo soTone13Source;
		ToneSetSo soTone14Source;
		ToneSetSo soTone15Source;
		ToneSetSo soTone16Source;
		ToneSetSo soTone17Source;
		ToneSetSo soTone19Source;
		ToneSetSo soTone20Source;
		ToneSetSo soTone22Source;
		ToneSetSo soTone23Source;
		ToneSetSo soTone24Source;
		ToneSetSo soTone25Source;
		ToneSetSo soTone26Source;
		ToneSetSo soTone27Source;
		ToneSetSo soTone28Source;
		ToneSetSo soTone29Source;
		ToneSetTo toTone1Source;
		ToneSetTo toTone3Source;
		ToneSetTo toTone4Source;
		ToneSetTo toTone5Source;
		ToneSetTo toTone6Source;
		ToneSetTo toTone7Source;
		ToneSetTo toTone8Source;
		ToneSetTo toTone9Source;
		ToneSetTo toTone10Source;
		ToneSetTo toTone11Source;
		// Construction follows the field declaration order, not numeric order. A first batch
		// builds Po 4, 6, 18, Ro 0, 12, 24, So 6, 18 and To 0, 12. A second batch follows, then
		// the rest of each family in ascending order.
		poTone4Source = new StringResources(4);
		PoTone4 = new Tone(poTone4Source);

		poTone6Source = new StringResources(6);
		PoTone6 = new Tone(poTone6Source);

		poTone18Source = new StringResources(18);
		PoTone18 = new Tone(poTone18Source);

		roTone0Source = new ToneSetRo(0);
		RoTone0 = new Tone(roTone0Source);

		roTone12Source = new ToneSetRo(12);
		RoTone12 = new Tone(roTone12Source);

		roTone24Source = new ToneSetRo(24);
		RoTone24 = new Tone(roTone24Source);

		soToneSource6 = new ToneSetSo(6);
		SoTone6 = new Tone(soToneSource6);

		soToneSource18 = new ToneSetSo(18);
		SoTone18 = new Tone(soToneSource18);

		toTone0Source = new ToneSetTo(0);
		ToTone0 = new Tone(toTone0Source);

		toTone12Source = new ToneSetTo(12);
		ToTone12 = new Tone(toTone12Source);

		// The second batch builds Po 15, 26, Ro 7, 18, 29, So 10, 21 and To 2, 13. Within Ro, So
		// and To the suffixes here step by 11, against 12 in the first batch (Ro 0, 12, 24).
		poTone15Source = new StringResources(15);
		PoTone15 = new Tone(poTone15Source);

		poTone26Source = new StringResources(26);
		PoTone26 = new Tone(poTone26Source);

		roTone7Source = new ToneSetRo(7);
		RoTone7 = new Tone(roTone7Source);

		roTone18Source = new ToneSetRo(18);
		RoTone18 = new Tone(roTone18Source);

		roTone29Source = new ToneSetRo(29);
		RoTone29 = new Tone(roTone29Source);

		soTone10Source = new ToneSetSo(10);
		SoTone10 = new Tone(soTone10Source);

		soTone21Source = new ToneSetSo(21);
		SoTone21 = new Tone(soTone21Source);

		toTone2Source = new ToneSetTo(2);
		ToTone2 = new Tone(toTone2Source);

		toTone13Source = new ToneSetTo(13);
		ToTone13 = new Tone(toTone13Source);

		// From here each family's remaining suffixes follow in ascending order: Po, then Ro, So
		// and To. Po continues with 5 to 29, skipping 6, 15, 18 and 26, which are already built.
		poTone5Source = new StringResources(5);
		PoTone5 = new Tone(poTone5Source);

		poTone7Source = new StringResources(7);
		PoTone7 = new Tone(poTone7Source);

		poTone8Source = new StringResources(8);
		PoTone8 = new Tone(poTone8Source);

		poTone9Source = new StringResources(9);
		PoTone9 = new Tone(poTone9Source);

		poTone10Source = new StringResources(10);
		PoTone10 = new Tone(poTone10Source);

		poTone11Source = new StringResources(11);
		PoTone11 = new Tone(poTone11Source);

		poTone12Source = new StringResources(12);
		PoTone12 = new Tone(poTone12Source);

		poTone13Source = new StringResources(13);
		PoTone13 = new Tone(poTone13Source);

		poTone14Source = new StringResources(14);
		PoTone14 = new Tone(poTone14Source);

		poTone16Source = new StringResources(16);
		PoTone16 = new Tone(poTone16Source);

		poTone17Source = new StringResources(17);
		PoTone17 = new Tone(poTone17Source);

		poTone19Source = new StringResources(19);
		PoTone19 = new Tone(poTone19Source);

		poTone20Source = new StringResources(20);
		PoTone20 = new Tone(poTone20Source);

		poTone21Source = new StringResources(21);
		PoTone21 = new Tone(poTone21Source);

		poTone22Source = new StringResources(22);
		PoTone22 = new Tone(poTone22Source);

		poTone23Source = new StringResources(23);
		PoTone23 = new Tone(poTone23Source);

		poTone24Source = new StringResources(24);
		PoTone24 = new Tone(poTone24Source);

		poTone25Source = new StringResources(25);
		PoTone25 = new Tone(poTone25Source);

		poTone27Source = new StringResources(27);
		PoTone27 = new Tone(poTone27Source);

		poTone28Source = new StringResources(28);
		PoTone28 = new Tone(poTone28Source);

		poTone29Source = new StringResources(29);
		PoTone29 = new Tone(poTone29Source);

		// These are the remaining Ro suffixes from 1 to 28; 7, 12, 18 and 24 were built in the
		// earlier batches.
		roTone1Source = new ToneSetRo(1);
		RoTone1 = new Tone(roTone1Source);

		roTone2Source = new ToneSetRo(2);
		RoTone2 = new Tone(roTone2Source);

		roTone3Source = new ToneSetRo(3);
		RoTone3 = new Tone(roTone3Source);

		roTone4Source = new ToneSetRo(4);
		RoTone4 = new Tone(roTone4Source);

		roTone5Source = new ToneSetRo(5);
		RoTone5 = new Tone(roTone5Source);

		roTone6Source = new ToneSetRo(6);
		RoTone6 = new Tone(roTone6Source);

		roTone8Source = new ToneSetRo(8);
		RoTone8 = new Tone(roTone8Source);

		roTone9Source = new ToneSetRo(9);
		RoTone9 = new Tone(roTone9Source);

		roTone10Source = new ToneSetRo(10);
		RoTone10 = new Tone(roTone10Source);

		roTone11Source = new ToneSetRo(11);
		RoTone11 = new Tone(roTone11Source);

		roTone13Source = new ToneSetRo(13);
		RoTone13 = new Tone(roTone13Source);

		roTone14Source = new ToneSetRo(14);
		RoTone14 = new Tone(roTone14Source);

		roTone15Source = new ToneSetRo(15);
		RoTone15 = new Tone(roTone15Source);

		roTone16Source = new ToneSetRo(16);
		RoTone16 = new Tone(roTone16Source);

		roTone17Source = new ToneSetRo(17);
		RoTone17 = new Tone(roTone17Source);

		roTone19Source = new ToneSetRo(19);
		RoTone19 = new Tone(roTone19Source);

		roTone20Source = new ToneSetRo(20);
		RoTone20 = new Tone(roTone20Source);

		roTone21Source = new ToneSetRo(21);
		RoTone21 = new Tone(roTone21Source);

		roTone22Source = new ToneSetRo(22);
		RoTone22 = new Tone(roTone22Source);

		roTone23Source = new ToneSetRo(23);
		RoTone23 = new Tone(roTone23Source);

		roTone25Source = new ToneSetRo(25);
		RoTone25 = new Tone(roTone25Source);

		roTone26Source = new ToneSetRo(26);
		RoTone26 = new Tone(roTone26Source);

		roTone27Source = new ToneSetRo(27);
		RoTone27 = new Tone(roTone27Source);

		roTone28Source = new ToneSetRo(28);
		RoTone28 = new Tone(roTone28Source);

		// These are the remaining So suffixes from 0 to 29; 6, 10, 18 and 21 were built in the
		// earlier batches.
		soTone0Source = new ToneSetSo(0);
		SoTone0 = new Tone(soTone0Source);

		soTone1Source = new ToneSetSo(1);
		SoTone1 = new Tone(soTone1Source);

		soTone2Source = new ToneSetSo(2);
		SoTone2 = new Tone(soTone2Source);

		soTone3Source = new ToneSetSo(3);
		SoTone3 = new Tone(soTone3Source);

		soTone4Source = new ToneSetSo(4);
		SoTone4 = new Tone(soTone4Source);

		soTone5Source = new ToneSetSo(5);
		SoTone5 = new Tone(soTone5Source);

		soTone7Source = new ToneSetSo(7);
		SoTone7 = new Tone(soTone7Source);

		soTone8Source = new ToneSetSo(8);
		SoTone8 = new Tone(soTone8Source);

		soTone9Source = new ToneSetSo(9);
		SoTone9 = new Tone(soTone9Source);

		soTone11Source = new ToneSetSo(11);
		SoTone11 = new Tone(soTone11Source);

		soTone12Source = new ToneSetSo(12);
		SoTone12 = new Tone(soTone12Source);

		soTone13Source = new ToneSetSo(13);
		SoTone13 = new Tone(soTone13Source);

		soTone14Source = new ToneSetSo(14);
		SoTone14 = new Tone(soTone14Source);

		soTone15Source = new ToneSetSo(15);
		SoTone15 = new Tone(soTone15Source);

		soTone16Source = new ToneSetSo(16);
		SoTone16 = new Tone(soTone16Source);

		soTone17Source = new ToneSetSo(17);
		SoTone17 = new Tone(soTone17Source);

		soTone19Source = new ToneSetSo(19);
		SoTone19 = new Tone(soTone19Source);

		soTone20Source = new ToneSetSo(20);
		SoTone20 = new Tone(soTone20Source);

		soTone22Source = new ToneSetSo(22);
		SoTone22 = new Tone(soTone22Source);

		soTone23Source = new ToneSetSo(23);
		SoTone23 = new Tone(soTone23Source);

		soTone24Source = new ToneSetSo(24);
		SoTone24 = new Tone(soTone24Source);

		soTone25Source = new ToneSetSo(25);
		SoTone25 = new Tone(soTone25Source);

		soTone26Source = new ToneSetSo(26);
		SoTone26 = new Tone(soTone26Source);

		soTone27Source = new ToneSetSo(27);
		SoTone27 = new Tone(soTone27Source);

		soTone28Source = new ToneSetSo(28);
		SoTone28 = new Tone(soTone28Source);

		soTone29Source = new ToneSetSo(29);
		SoTone29 = new Tone(soTone29Source);

		// These are the remaining To suffixes from 1 to 11, except 2. Together with 0, 2, 12 and
		// 13 from the earlier batches, this completes To 0 to 13.
		toTone1Source = new ToneSetTo(1);
		ToTone1 = new Tone(toTone1Source);

		toTone3Source = new ToneSetTo(3);
		ToTone3 = new Tone(toTone3Source);

		toTone4Source = new ToneSetTo(4);
		ToTone4 = new Tone(toTone4Source);

		toTone5Source = new ToneSetTo(5);
		ToTone5 = new Tone(toTone5Source);

		toTone6Source = new ToneSetTo(6);
		ToTone6 = new Tone(toTone6Source);

		toTone7Source = new ToneSetTo(7);
		ToTone7 = new Tone(toTone7Source);

		toTone8Source = new ToneSetTo(8);
		ToTone8 = new Tone(toTone8Source);

		toTone9Source = new ToneSetTo(9);
		ToTone9 = new Tone(toTone9Source);

		toTone10Source = new ToneSetTo(10);
		ToTone10 = new Tone(toTone10Source);

		toTone11Source = new ToneSetTo(11);
		ToTone11 = new Tone(toTone11Source);

	}

}
