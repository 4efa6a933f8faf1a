/*
 * Builds a fixed set of Tone constants once, during class initialisation, each wrapping its own
 * newly created source object whose constructor receives the constant's number. The class is
 * abstract and has only static members, so callers read its public static fields and never create
 * an instance. The single static block creates each source and then the Tone that wraps it, one
 * pair at a time, in the same order in which the fields are declared. The JVM runs that block once
 * before any field is read from another class, so every constant is assigned by its first use, and
 * no two constants share a source object.
 */
package unnamed;

abstract public class AppConfig {

	/**
	 * Each constant's numeric suffix equals the int passed to its source's constructor below, so
	 * PoTone5 wraps new StringResources(5) and RoTone5 wraps new StringResourceFactory(5). Po constants wrap
	 * StringResources, while Ro, So and To wrap StringResourceFactory, ResourceSwitch and StringResourceProvider2. The families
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
	/**
	 * A second mixed run across the four families starts here: Po 15 and 26, Ro 7, 18 and 29, So
	 * 10 and 21, To 2 and 13.
	 */
	public static final Tone PoTone15;
	public static final Tone PoTone26;
	public static final Tone RoTone7;
	public static final Tone RoTone18;
	public static final Tone RoTone29;
	public static final Tone SoTone10;
	public static final Tone SoTone21;
	public static final Tone ToTone2;
	public static final Tone ToTone13;
	/**
	 * From here the numbers left over by the two mixed runs follow family by family in ascending
	 * order, first Po, then Ro, So and To, so within each family the declarations are not sorted
	 * overall.
	 */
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
		// Each local holds one source object and is assigned exactly once below, immediately
		// before the Tone built from it; the locals go out of scope when the block ends, so no
		// static field of this class refers to a source directly.
		StringResources poTone4Source;
		StringResources poTone6Source;
		StringResources poTone18Source;
		StringResourceFactory roTone0Source;
		StringResourceFactory roTone12Source;
		StringResourceFactory roTone24Source;
		ResourceSwitch soToneSource6;
		ResourceSwitch soToneSource18;
		StringResourceProvider2 toTone0Source;
		StringResourceProvider2 toTone12Source;
		StringResources poTone15Source;
		StringResources poTone26Source;
		StringResourceFactory roTone7Source;
		StringResourceFactory roTone18Source;
		StringResourceFactory roTone29Source;
		ResourceSwitch soTone10Source;
		ResourceSwitch soTone21Source;
		StringResourceProvider2 toTone2Source;
		StringResourceProvider2 toTone13Source;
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
		StringResourceFactory roTone1Source;
		StringResourceFactory roTone2Source;
		StringResourceFactory roTone3Source;
		StringResourceFactory roTone4Source;
		StringResourceFactory roTone5Source;
		StringResourceFactory roTone6Source;
		StringResourceFactory roTone8Source;
		StringResourceFactory roTone9Source;
		StringResourceFactory roTone10Source;
		StringResourceFactory roTone11Source;
		StringResourceFactory roTone13Source;
		StringResourceFactory roTone14Source;
		StringResourceFactory roTone15Source;
		StringResourceFactory roTone16Source;
		StringResourceFactory roTone17Source;
		StringResourceFactory roTone19Source;
		StringResourceFactory roTone20Source;
		StringResourceFactory roTone21Source;
		StringResourceFactory roTone22Source;
		StringResourceFactory roTone23Source;
		StringResourceFactory roTone25Source;
		StringResourceFactory roTone26Source;
		StringResourceFactory roTone27Source;
		StringResourceFactory roTone28Source;
		ResourceSwitch soTone0Source;
		ResourceSwitch soTone1Source;
		ResourceSwitch soTone2Source;
		ResourceSwitch soTone3Source;
		ResourceSwitch soTone4Source;
		ResourceSwitch soTone5Source;
		ResourceSwitch soTone7Source;
		ResourceSwitch soTone8Source;
		ResourceSwitch soTone9Source;
		ResourceSwitch soTone11Source;
		ResourceSwitch soTone12Source;
		ResourceSwitch soTone13Source;
		ResourceSwitch soTone14Source;
		ResourceSwitch soTone15Source;
		ResourceSwitch soTone16Source;
		ResourceSwitch soTone17Source;
		ResourceSwitch soTone19Source;
		ResourceSwitch soTone20Source;
		ResourceSwitch soTone22Source;
		ResourceSwitch soTone23Source;
		ResourceSwitch soTone24Source;
		ResourceSwitch soTone25Source;
		ResourceSwitch soTone26Source;
		ResourceSwitch soTone27Source;
		ResourceSwitch soTone28Source;
		ResourceSwitch soTone29Source;
		StringResourceProvider2 toTone1Source;
		StringResourceProvider2 toTone3Source;
		StringResourceProvider2 toTone4Source;
		StringResourceProvider2 toTone5Source;
		StringResourceProvider2 toTone6Source;
		StringResourceProvider2 toTone7Source;
		StringResourceProvider2 toTone8Source;
		StringResourceProvider2 toTone9Source;
		StringResourceProvider2 toTone10Source;
		StringResourceProvider2 toTone11Source;
		// Each pair builds the source first and hands it to the Tone constructor. The fields are
		// blank static finals, so the compiler demands exactly one assignment to each in this
		// block: a new constant needs both a declaration above and a pair here. Any code run by
		// these constructors that reads an AppConfig field not yet assigned sees null, because the
		// assignments happen one at a time in this order. The first mixed run is Po 4, 6 and 18,
		// Ro 0, 12 and 24, So 6 and 18, To 0 and 12.
		poTone4Source = new StringResources(4);
		PoTone4 = new Tone(poTone4Source);

		poTone6Source = new StringResources(6);
		PoTone6 = new Tone(poTone6Source);

		poTone18Source = new StringResources(18);
		PoTone18 = new Tone(poTone18Source);

		// Ro constants wrap StringResourceFactory; for example RoTone24 gets new
		// StringResourceFactory(24).
		roTone0Source = new StringResourceFactory(0);
		RoTone0 = new Tone(roTone0Source);

		roTone12Source = new StringResourceFactory(12);
		RoTone12 = new Tone(roTone12Source);

		roTone24Source = new StringResourceFactory(24);
		RoTone24 = new Tone(roTone24Source);

		// So constants wrap ResourceSwitch, held in locals named soToneSource6 and soToneSource18
		// in this run.
		soToneSource6 = new ResourceSwitch(6);
		SoTone6 = new Tone(soToneSource6);

		soToneSource18 = new ResourceSwitch(18);
		SoTone18 = new Tone(soToneSource18);

		// To constants wrap StringResourceProvider2; ToTone12 gets new
		// StringResourceProvider2(12).
		toTone0Source = new StringResourceProvider2(0);
		ToTone0 = new Tone(toTone0Source);

		toTone12Source = new StringResourceProvider2(12);
		ToTone12 = new Tone(toTone12Source);

		// The second mixed run repeats the Po, Ro, So, To order of the first.
		poTone15Source = new StringResources(15);
		PoTone15 = new Tone(poTone15Source);

		poTone26Source = new StringResources(26);
		PoTone26 = new Tone(poTone26Source);

		roTone7Source = new StringResourceFactory(7);
		RoTone7 = new Tone(roTone7Source);

		roTone18Source = new StringResourceFactory(18);
		RoTone18 = new Tone(roTone18Source);

		roTone29Source = new StringResourceFactory(29);
		RoTone29 = new Tone(roTone29Source);

		soTone10Source = new ResourceSwitch(10);
		SoTone10 = new Tone(soTone10Source);

		soTone21Source = new ResourceSwitch(21);
		SoTone21 = new Tone(soTone21Source);

		toTone2Source = new StringResourceProvider2(2);
		ToTone2 = new Tone(toTone2Source);

		toTone13Source = new StringResourceProvider2(13);
		ToTone13 = new Tone(toTone13Source);

		// Remaining Po numbers: 5 to 29 except 6, 15, 18 and 26, which were built earlier in the
		// mixed runs.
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

		// Remaining Ro numbers: 1 to 28 except 7, 12, 18 and 24; Ro 0 and 29 were built earlier.
		roTone1Source = new StringResourceFactory(1);
		RoTone1 = new Tone(roTone1Source);

		roTone2Source = new StringResourceFactory(2);
		RoTone2 = new Tone(roTone2Source);

		roTone3Source = new StringResourceFactory(3);
		RoTone3 = new Tone(roTone3Source);

		roTone4Source = new StringResourceFactory(4);
		RoTone4 = new Tone(roTone4Source);

		roTone5Source = new StringResourceFactory(5);
		RoTone5 = new Tone(roTone5Source);

		roTone6Source = new StringResourceFactory(6);
		RoTone6 = new Tone(roTone6Source);

		roTone8Source = new StringResourceFactory(8);
		RoTone8 = new Tone(roTone8Source);

		roTone9Source = new StringResourceFactory(9);
		RoTone9 = new Tone(roTone9Source);

		roTone10Source = new StringResourceFactory(10);
		RoTone10 = new Tone(roTone10Source);

		roTone11Source = new StringResourceFactory(11);
		RoTone11 = new Tone(roTone11Source);

		roTone13Source = new StringResourceFactory(13);
		RoTone13 = new Tone(roTone13Source);

		roTone14Source = new StringResourceFactory(14);
		RoTone14 = new Tone(roTone14Source);

		roTone15Source = new StringResourceFactory(15);
		RoTone15 = new Tone(roTone15Source);

		roTone16Source = new StringResourceFactory(16);
		RoTone16 = new Tone(roTone16Source);

		roTone17Source = new StringResourceFactory(17);
		RoTone17 = new Tone(roTone17Source);

		roTone19Source = new StringResourceFactory(19);
		RoTone19 = new Tone(roTone19Source);

		roTone20Source = new StringResourceFactory(20);
		RoTone20 = new Tone(roTone20Source);

		roTone21Source = new StringResourceFactory(21);
		RoTone21 = new Tone(roTone21Source);

		roTone22Source = new StringResourceFactory(22);
		RoTone22 = new Tone(roTone22Source);

		roTone23Source = new StringResourceFactory(23);
		RoTone23 = new Tone(roTone23Source);

		roTone25Source = new StringResourceFactory(25);
		RoTone25 = new Tone(roTone25Source);

		roTone26Source = new StringResourceFactory(26);
		RoTone26 = new Tone(roTone26Source);

		roTone27Source = new StringResourceFactory(27);
		RoTone27 = new Tone(roTone27Source);

		roTone28Source = new StringResourceFactory(28);
		RoTone28 = new Tone(roTone28Source);

		// Remaining So numbers: 0 to 29 except 6, 10, 18 and 21.
		soTone0Source = new ResourceSwitch(0);
		SoTone0 = new Tone(soTone0Source);

		soTone1Source = new ResourceSwitch(1);
		SoTone1 = new Tone(soTone1Source);

		soTone2Source = new ResourceSwitch(2);
		SoTone2 = new Tone(soTone2Source);

		soTone3Source = new ResourceSwitch(3);
		SoTone3 = new Tone(soTone3Source);

		soTone4Source = new ResourceSwitch(4);
		SoTone4 = new Tone(soTone4Source);

		soTone5Source = new ResourceSwitch(5);
		SoTone5 = new Tone(soTone5Source);

		soTone7Source = new ResourceSwitch(7);
		SoTone7 = new Tone(soTone7Source);

		soTone8Source = new ResourceSwitch(8);
		SoTone8 = new Tone(soTone8Source);

		soTone9Source = new ResourceSwitch(9);
		SoTone9 = new Tone(soTone9Source);

		soTone11Source = new ResourceSwitch(11);
		SoTone11 = new Tone(soTone11Source);

		soTone12Source = new ResourceSwitch(12);
		SoTone12 = new Tone(soTone12Source);

		soTone13Source = new ResourceSwitch(13);
		SoTone13 = new Tone(soTone13Source);

		soTone14Source = new ResourceSwitch(14);
		SoTone14 = new Tone(soTone14Source);

		soTone15Source = new ResourceSwitch(15);
		SoTone15 = new Tone(soTone15Source);

		soTone16Source = new ResourceSwitch(16);
		SoTone16 = new Tone(soTone16Source);

		soTone17Source = new ResourceSwitch(17);
		SoTone17 = new Tone(soTone17Source);

		soTone19Source = new ResourceSwitch(19);
		SoTone19 = new Tone(soTone19Source);

		soTone20Source = new ResourceSwitch(20);
		SoTone20 = new Tone(soTone20Source);

		soTone22Source = new ResourceSwitch(22);
		SoTone22 = new Tone(soTone22Source);

		soTone23Source = new ResourceSwitch(23);
		SoTone23 = new Tone(soTone23Source);

		soTone24Source = new ResourceSwitch(24);
		SoTone24 = new Tone(soTone24Source);

		soTone25Source = new ResourceSwitch(25);
		SoTone25 = new Tone(soTone25Source);

		soTone26Source = new ResourceSwitch(26);
		SoTone26 = new Tone(soTone26Source);

		soTone27Source = new ResourceSwitch(27);
		SoTone27 = new Tone(soTone27Source);

		soTone28Source = new ResourceSwitch(28);
		SoTone28 = new Tone(soTone28Source);

		soTone29Source = new ResourceSwitch(29);
		SoTone29 = new Tone(soTone29Source);

		// Remaining To numbers: 1 and 3 to 11; To 0, 2, 12 and 13 were built earlier.
		toTone1Source = new StringResourceProvider2(1);
		ToTone1 = new Tone(toTone1Source);

		toTone3Source = new StringResourceProvider2(3);
		ToTone3 = new Tone(toTone3Source);

		toTone4Source = new StringResourceProvider2(4);
		ToTone4 = new Tone(toTone4Source);

		toTone5Source = new StringResourceProvider2(5);
		ToTone5 = new Tone(toTone5Source);

		toTone6Source = new StringResourceProvider2(6);
		ToTone6 = new Tone(toTone6Source);

		toTone7Source = new StringResourceProvider2(7);
		ToTone7 = new Tone(toTone7Source);

		toTone8Source = new StringResourceProvider2(8);
		ToTone8 = new Tone(toTone8Source);

		toTone9Source = new StringResourceProvider2(9);
		ToTone9 = new Tone(toTone9Source);

		toTone10Source = new StringResourceProvider2(10);
		ToTone10 = new Tone(toTone10Source);

		toTone11Source = new StringResourceProvider2(11);
		ToTone11 = new Tone(toTone11Source);

	}

}
