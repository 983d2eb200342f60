/*
 * Search and traversal callbacks, chosen by kind, that record a match in one shared Holder. Kinds
 * 0 and 2 always return true. Kinds 1, 3 and 4 return false once they find their match and true
 * otherwise. The default kind collects items into a list and returns a traversal action.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class SearchPredicates implements SuspendFunction1 {

   public final byte kind;
   public final Holder result;

   public SearchPredicates(Holder result, byte kind) {
      this.kind = kind;
      this.result = result;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      boolean keepGoing = true;
      Holder result = this.result;
      switch (kind) {
         case 0: {
            // Stores every node it is given, so the holder ends with the last one passed in.
            result.value = (FoundNode)o;
            Boolean handled = true;
            return handled;
         }
         case 1: {
            WorkItem item = (WorkItem)o;
            // Matches a work item whose state name equals "waiting"; the match is stored and false
            // is returned.
            if (CommonUtils.areEqual(item.stateName(), "waiting")) {
               result.value = item;
               keepGoing = false;
            }

            break;
         }
         case 2: {
            Candidate candidate = (Candidate)o;
            Boolean handled = true;
            // Only the first eligible candidate is kept; once the holder is set, later candidates
            // are just null-checked.
            if (result.value == null) {
               if (candidate.eligible) {
                  result.value = candidate;
               }
            } else {
               candidate.getClass();
            }

            return handled;
         }
         case 3: {
            String key = (String)o;
            key.getClass();
            Object current = result.value;
            // The holder is expected to hold a Bundle; returns false when it already contains the
            // key and true when the holder is empty. It never writes the holder.
            if ((current != null) && ((Bundle)current).containsKey(key)) {
               keepGoing = false;
            }

            break;
         }
         case 4: {
            Traversable node = (Traversable)o;
            // Stops at the first node whose element is attached, saving that node in the holder.
            if (((NodeHolder) node).element.attached) {
               result.value = node;
               keepGoing = false;
            }

            break;
         }
         default: {
            Traversable node = (Traversable)o;
            node.getClass();
            LayoutItem item = ((ItemNode)node).item;
            // Collects each item: the first call creates a one-element list and later calls
            // append, so visiting a, b and c leaves [a, b, c]; the node's subtree is then skipped.
            List items = (List)result.value;
            if (items != null) {
               items.add(item);
            } else {
               items = CoreUtils.mutableListOf(new LayoutItem[]{item});
            }

            result.value = items;
            return TraversalAction.SkipSubtreeAndContinueTraversal;
         }
      }
      return keepGoing;
   }

}
