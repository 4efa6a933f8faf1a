/*
 * Builds a fixed table of shared schema constants once, when the class is first loaded. Each
 * ListNode constant joins a Reader or IndexedReader, the value 16 and a Converter or QueryMapper.
 * Each PairNode constant joins two codecs. Every reader and converter gets its own integer
 * argument. The constants are static final and are assigned only in the static block, so every
 * caller shares one instance per schema. transformOrFalse runs a Transformer and turns a missing
 * input or result into Boolean.FALSE.
 */
package unnamed;

public abstract class Schemas {


    /**
     * Each ListNode constant below is built in the static block from a reader, the value 16 and a
     * Converter or QueryMapper.
     */
    public static final ListNode ID_SCHEMA;
    public static final ListNode NAME_SCHEMA;
    public static final ListNode TITLE_SCHEMA;
    public static final ListNode DURATION_SCHEMA;
    public static final ListNode SIZE_SCHEMA;
    public static final ListNode COUNT_SCHEMA;
    public static final ListNode OFFSET_SCHEMA;
    public static final ListNode LIMIT_SCHEMA;
    public static final ListNode URL_SCHEMA;
    public static final ListNode IMAGE_SCHEMA;
    public static final ListNode TAG_SCHEMA;
    public static final ListNode OWNER_SCHEMA;
    public static final ListNode STATE_SCHEMA;
    public static final ListNode ORDER_SCHEMA;
    public static final ListNode FLAGS_SCHEMA;
    /**
     * These PairNode constants hold two codecs each, in place of the reader, 16 and converter
     * triple used by the ListNode constants.
     */
    public static final PairNode ITEMS_FIELD;
    public static final PairNode CHILDREN_FIELD;
    public static final PairNode PARENT_FIELD;
    public static final PairNode SOURCE_FIELD;
    public static final ListNode DATE_SCHEMA;
    public static final ListNode LOCALE_SCHEMA;
    public static final PairNode ARTIST_FIELD;
    public static final PairNode ALBUM_FIELD;
    public static final PairNode TRACK_FIELD;
    public static final ListNode VERSION_SCHEMA;
    public static final ListNode KEY_SCHEMA;
    public static final ListNode NOTE_SCHEMA;
    public static final PairNode REF_FIELD;
    public static final PairNode LINK_FIELD;
    public static final PairNode EXTRA_FIELD;

    static {
        new ListNode(new Reader(2), 16,
                new QueryMapper(25));
        ListNode listNode = new ListNode(new Reader(9), 16,
                new Converter(7));
        ID_SCHEMA = listNode;
        ListNode listNode2 = new ListNode(new Reader(21), 16,
                new Converter(19));
        NAME_SCHEMA = listNode2;
        ListNode listNode3 = new ListNode(new Reader(28), 16,
                new Converter(21));
        TITLE_SCHEMA = listNode3;
        // DURATION_SCHEMA, LIMIT_SCHEMA and URL_SCHEMA use an IndexedReader with indexes 0, 1 and
        // 2 and a zero byte, where the other ListNode constants use a plain Reader.
        ListNode listNode4 = new ListNode(new IndexedReader(0, (byte) 0), 16,
                new Converter(22));
        DURATION_SCHEMA = listNode4;
        ListNode listNode5 = new ListNode(new Reader(7), 16,
                new Converter(4));
        SIZE_SCHEMA = listNode5;
        ListNode listNode6 = new ListNode(new Reader(18), 16,
                new Converter(15));
        COUNT_SCHEMA = listNode6;
        ListNode listNode7 = new ListNode(new Reader(29), 16,
                new Converter(23));
        OFFSET_SCHEMA = listNode7;
        ListNode listNode8 = new ListNode(new IndexedReader(1, (byte) 0), 16,
                new Converter(24));
        LIMIT_SCHEMA = listNode8;
        // URL_SCHEMA through STATE_SCHEMA pair their reader with a QueryMapper (arguments 24 and
        // 26 to 29) instead of a Converter.
        ListNode listNode9 = new ListNode(new IndexedReader(2, (byte) 0), 16,
                new QueryMapper(24));
        URL_SCHEMA = listNode9;
        ListNode listNode10 = new ListNode(new Reader(3), 16,
                new QueryMapper(26));
        IMAGE_SCHEMA = listNode10;
        ListNode listNode11 = new ListNode(new Reader(4), 16,
                new QueryMapper(27));
        TAG_SCHEMA = listNode11;
        ListNode listNode12 = new ListNode(new Reader(5), 16,
                new QueryMapper(28));
        OWNER_SCHEMA = listNode12;
        ListNode listNode13 = new ListNode(new Reader(6), 16,
                new QueryMapper(29));
        STATE_SCHEMA = listNode13;
        ListNode listNode14 = new ListNode(new Reader(8), 16,
                new Converter(0));
        ORDER_SCHEMA = listNode14;
        new ListNode(new Reader(10), 16,
                new Converter(1));
        ListNode listNode15 = new ListNode(new Reader(11), 16,
                new Converter(2));
        FLAGS_SCHEMA = listNode15;
        // ITEMS_FIELD is the only PairNode built from the shared StringCodec and ListCodec
        // singletons; each of the other PairNode fields gets a new Reader and Converter.
        PairNode pairNode = new PairNode(StringCodec.INSTANCE,
                ListCodec.INSTANCE);
        ITEMS_FIELD = pairNode;
        PairNode pairNode2 = new PairNode(new Reader(12), new Converter(3));
        CHILDREN_FIELD = pairNode2;
        PairNode pairNode3 = new PairNode(new Reader(13), new Converter(5));
        PARENT_FIELD = pairNode3;
        PairNode pairNode4 = new PairNode(new Reader(14), new Converter(6));
        SOURCE_FIELD = pairNode4;
        ListNode listNode16 = new ListNode(new Reader(15), 16,
                new Converter(8));
        DATE_SCHEMA = listNode16;
        ListNode listNode17 = new ListNode(new Reader(16), 16,
                new Converter(9));
        LOCALE_SCHEMA = listNode17;
        PairNode pairNode5 = new PairNode(new Reader(17), new Converter(10));
        ARTIST_FIELD = pairNode5;
        PairNode pairNode6 = new PairNode(new Reader(19), new Converter(11));
        ALBUM_FIELD = pairNode6;
        PairNode pairNode7 = new PairNode(new Reader(20), new Converter(12));
        TRACK_FIELD = pairNode7;
        ListNode listNode18 = new ListNode(new Reader(22), 16,
                new Converter(13));
        VERSION_SCHEMA = listNode18;
        ListNode listNode19 = new ListNode(new Reader(23), 16,
                new Converter(14));
        KEY_SCHEMA = listNode19;
        ListNode listNode20 = new ListNode(new Reader(24), 16,
                new Converter(16));
        NOTE_SCHEMA = listNode20;
        PairNode pairNode8 = new PairNode(new Reader(25), new Converter(17));
        REF_FIELD = pairNode8;
        PairNode pairNode9 = new PairNode(new Reader(26), new Converter(18));
        LINK_FIELD = pairNode9;
        PairNode pairNode10 = new PairNode(new Reader(27), new Converter(20));
        EXTRA_FIELD = pairNode10;
    }

    /**
     * Returns what the transformer yields for obj within scope, so the result is never null. It
     * returns Boolean.FALSE when obj is null, in which case the transformer isn't called, or when
     * the transformer returns null. Example: a null obj gives FALSE without touching scope, and a
     * non-null obj whose transform returns "x" gives "x".
     */
    public static final Object transformOrFalse(Object obj, Transformer transformer,
                                                Scope scope) {
        if (obj != null) {
            Object apply = transformer.apply(scope, obj);
            if (apply != null) {
                return apply;
            }
        }
        return Boolean.FALSE;
    }
}
