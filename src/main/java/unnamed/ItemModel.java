package unnamed;

/** An item that a choice row or chip stands for (ComposeBlock); the row shows its label, not the item. */
public interface ItemModel {
}
