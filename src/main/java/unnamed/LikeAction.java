/*
 * Runs one of four actions on a comment, chosen by kind: toggle a pending like draft, react LIKE,
 * react DISLIKE, or toggle the repository's selection.
 */
package unnamed;

import kotlin.Unit;

public final class LikeAction implements Callback {
    public final int kind;
    public final LikeRepository repository;
    public final CommentItem item;

    public LikeAction(LikeRepository likeRepository, CommentItem commentItem, int kind) {
        this.kind = kind;
        this.repository = likeRepository;
        this.item = commentItem;
    }

    @Override
    public final Object invoke() {
        LikeRepository likeRepository = this.repository;
        CommentItem commentItem = this.item;
        switch (this.kind) {
            case 0:
                PendingMap pendingMap = likeRepository.pending;
                String str = commentItem.id;
                // remove works as the toggle here: if an entry existed, it is dropped and nothing
                // else happens; only when there was none is a new LikeState seeded with the
                // comment text, stored under the comment id and submitted with true.
                if (pendingMap.remove(str) == null) {
                    LikeState likeState = new LikeState();
                    likeState.text.setValue(commentItem.text);
                    pendingMap.put(str, likeState);
                    likeRepository.submit(likeState, true);
                }
                return Unit.INSTANCE;
            case 1:
                likeRepository.react(commentItem, "LIKE");
                return Unit.INSTANCE;
            case 2:
                likeRepository.react(commentItem, "DISLIKE");
                return Unit.INSTANCE;
            default:
                Pair2 selection = likeRepository.selection;
                String current = (String) selection.getValue();
                String id = commentItem.id;
                // Choosing the id that is already selected clears the selection to null, and any
                // other id becomes selected; selectionDetail is reset in both cases.
                selection.setValue(Checks.areEqual(current, id) ? null : id);
                likeRepository.selectionDetail.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
