// Stand-in for the desugared library's obfuscated j$.util.concurrent.l: the node type stored in a
// concurrent hash table's slots. Its callers only place it into a slot, so it has no members.
package j$.util.concurrent;

public class l {
}
