/*
 * Fixed-capacity circular buffer that keeps the most recent elements, indexed from oldest to
 * newest. tail marks the next slot to write, head the oldest element, and count how many are held.
 * add always advances tail, and once the buffer is full it also advances head.
 */
package util.ring;

import java.util.ArrayList;
import java.util.List;

public class RingBuffer<E> {
    E[] buffer;
    int capacity;
    int count;
    int head;
    int tail;

    public RingBuffer(int maxSize) {
        // Sizes below 1 are rejected, since an empty array would leave add no slot to write.
        if (maxSize < 1) {
            throw new IllegalArgumentException("The maxSize argument (" + maxSize + ") is not a positive integer.");
        }
        allocate(maxSize);
    }

    private void allocate(int maxSize) {
        this.capacity = maxSize;
        this.buffer = (E[]) new Object[maxSize];
        this.head = 0;
        this.tail = 0;
        this.count = 0;
    }

    // Once the buffer is full, the oldest element is overwritten.
    public void add(E element) {
        this.buffer[this.tail] = element;
        int nextTail = this.tail + 1;
        this.tail = nextTail;
        if (nextTail == this.capacity) {
            this.tail = 0;
        }
        int currentCount = this.count;
        if (currentCount < this.capacity) {
            this.count = currentCount + 1;
        } else {
            // With capacity 3, adding a, b, c, d leaves the array as d, b, c with head 1, so
            // get(0) is b and get(2) is d.
            int nextHead = this.head + 1;
            this.head = nextHead;
            if (nextHead == this.capacity) {
                this.head = 0;
            }
        }
    }

    public List<E> toList() {
        List<E> list = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            list.add(get(i));
        }
        return list;
    }

    public E get(int i) {
        // Out-of-range indexes return null instead of throwing, which looks the same as a stored
        // null.
        if (i >= 0) {
            int size = this.count;
            if (i < size) {
                return this.buffer[(this.head + i) % this.capacity];
            }
        }
        return null;
    }

    public int size() {
        return this.count;
    }
}
