/*
 * Applies an insertion prepared in a separate node table, then moves it into the current slot
 * editor. execute reads the anchor, table and fixups from args 0 to 2 and replays the fixups into
 * an editor opened on the table. It closes that editor, then moves the group at the anchor into
 * builder between beginInsert and endInsert.
 */
package unnamed;

public final class NodeInsertHandler extends EditOperation {
    public static final NodeInsertHandler INSTANCE = new NodeInsertHandler(0, 3, 1);

    @Override
    public final void execute(final OperationArgs args, final NodeApplier position, final SlotEditor builder, final RememberTracker objects, final InsertObserver observer) {
        final NodeTable node = (NodeTable)args.get(1);
        final SlotAnchor parent = (SlotAnchor)args.get(0);
        final InsertFixups fixups = (InsertFixups)args.get(2);
        final SlotEditor editor = node.openEditor();
        try {
            // With an observer, wraps it together with builder for the replay; otherwise passes
            // null.
            final ObserverBridge bridge = (observer != null) ? new ObserverBridge(observer, builder, (byte) 5) : null;
            // Leftover pending fixups mean an insertNode() had no matching endNodeInsert(); this
            // is reported before replaying.
            if (!fixups.pendingFixups.isEmpty()) {
                RuntimeChecks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAndFlush(position, editor, objects, bridge);
        }
        catch (Throwable e) {
            editor.close(false);
            throw e;
        }
        // The editor is closed with true before the move, which reads from node.
        editor.close(true);
        builder.beginInsert();
        builder.moveFrom(node, node.anchorIndex(parent));
        builder.endInsert();
    }

    public NodeInsertHandler(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
