package unnamed;

import app.cash.sqldelight.TransactionWithoutReturn;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** sqldelight's TransactionWithoutReturn under the name the transaction bodies take (see Cache.transaction). */
public final class Event2 implements TransactionWithoutReturn {
    private final TransactionWithoutReturn transaction;

    public Event2(TransactionWithoutReturn transaction) {
        this.transaction = transaction;
    }

    @Override
    public Void rollback() {
        return transaction.rollback();
    }

    @Override
    public void afterCommit(Function0<Unit> function) {
        transaction.afterCommit(function);
    }

    @Override
    public void afterRollback(Function0<Unit> function) {
        transaction.afterRollback(function);
    }

    @Override
    public void transaction(kotlin.jvm.functions.Function1<? super TransactionWithoutReturn, Unit> body) {
        transaction.transaction(body);
    }
}
