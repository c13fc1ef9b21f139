/*
 * Immutable singly linked list whose nodes share tails: prepend wraps the current list in one new
 * node, and a removal copies only the nodes in front of the removed one. Every node caches its
 * length in count, and one shared node with count 0 ends every list. Lookups walk tail pointers
 * through nodeAt, and iteration moves a cursor node by node until it reaches that empty node.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConsList<E> implements Iterable<E> {
    private static final ConsList<Object> EMPTY = new ConsList<>();

    final E head;
    private final int count;
    final ConsList<E> tail;

    private ConsList() {
        this.count = 0;
        this.head = null;
        this.tail = null;
    }

    private ConsList(E head, ConsList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.count = tail.count + 1;
    }

    public static <E> ConsList<E> empty() {
        return (ConsList<E>) EMPTY;
    }

    private Iterator<E> iteratorFrom(int pos) {
        return new ConsIterator<>(nodeAt(pos));
    }

    /**
     * Returns this when no element equals the argument, so an unchanged list keeps its identity;
     * only the first equal element is dropped.
     */
    private ConsList<E> removeElement(Object element) {
        if (count == 0) {
            return this;
        }
        if (head.equals(element)) {
            return tail;
        }
        ConsList<E> cons = tail.removeElement(element);
        if (cons == tail) {
            return this;
        }
        return new ConsList<>(head, cons);
    }

    private ConsList<E> nodeAt(int index) {
        // An index equal to count is allowed and yields the empty end node.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException();
        }
        if (index == 0) {
            return this;
        }
        return tail.nodeAt(index - 1);
    }

    private static class ConsIterator<E> implements Iterator<E> {
        private ConsList<E> cur;

        public ConsIterator(ConsList<E> cur) {
            this.cur = cur;
        }

        @Override
        public boolean hasNext() {
            return this.cur.count > 0;
        }

        @Override
        public E next() {
            ConsList<E> consList = this.cur;
            if (consList.count == 0) {
                throw new NoSuchElementException();
            }
            E e = consList.head;
            this.cur = consList.tail;
            return e;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public E get(int i) {
        if (i < 0 || i > count) {
            throw new IndexOutOfBoundsException();
        }
        // For i == size the check passes, nodeAt returns the end node and next throws, which is
        // rethrown as IndexOutOfBoundsException; e.g. size 3, get(3).
        try {
            return iteratorFrom(i).next();
        } catch (NoSuchElementException unused) {
            throw new IndexOutOfBoundsException("Index: " + i);
        }
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    /**
     * Removes the first element equal to the one at i, so in [a, b, a] removeAt(2) drops index 0.
     */
    public ConsList<E> removeAt(int i) {
        return removeElement(get(i));
    }

    public ConsList<E> prepend(E first) {
        return new ConsList<>(first, this);
    }

    public int size() {
        return count;
    }
}
