/*
 * Checks a BoundedQueue of capacity 3: adding 1 to 4 drops 1, takeFirst leaves the queue as it is,
 * 10 is clamped to the 3 items held and -1 gives an empty list.
 */
package com.norretor.track.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The tracking queue that holds events before they are reported. */
public class BoundedQueueTest {

    @Test
    public void aFullQueueDropsTheOldestAndTakeFirstClamps() {
        BoundedQueue<Integer> queue = new BoundedQueue<>(3);
        for (int i = 1; i <= 4; i++) {
            queue.add(i);
        }
        assertEquals(Arrays.asList(2, 3, 4), queue.toList());
        assertEquals(Arrays.asList(2, 3), queue.takeFirst(2));
        assertEquals(Arrays.asList(2, 3, 4), queue.takeFirst(10));
        assertEquals(Collections.emptyList(), queue.takeFirst(-1));
    }
}
