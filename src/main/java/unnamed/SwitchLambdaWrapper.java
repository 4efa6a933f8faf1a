/*
 * Passes the case id and captured object unchanged to IndexedLambda's constructor.
 */
package unnamed;

public final class SwitchLambdaWrapper extends IndexedLambda {
    public SwitchLambdaWrapper(int caseId, Object captured) {
        super(caseId, captured);
    }
}
