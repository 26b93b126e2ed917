// Stand-in for l1.r0_2, R8's name for TraversableNode.Companion.TraverseDescendantsAction.
package l1;

public enum r0_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
