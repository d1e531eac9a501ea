/*
 * Keeps at most capacity elements in insertion order. Every method except size is synchronized on
 * the instance, so copies and trims see a list that no other caller is changing.
 */
package com.norretor.track.core

import java.util.LinkedList

class BoundedQueue<E>(private val capacity: Int) {
    private val items = LinkedList<E>()

    @Synchronized
    fun toList(): List<E> {
        val list = mutableListOf<E>()
        try {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    @Synchronized
    fun takeFirst(num: Int): List<E> {
        val list = mutableListOf<E>()
        try {
            var length = num
            if (num >= size()) {
                length = size()
            }
            for (i in 0 until length) {
                list.add(items[i])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    @Synchronized
    fun add(e: E) {
        if (items.size >= capacity) {
            items.poll()
        }
        items.offer(e)
    }

    @Synchronized
    fun addAll(list: List<E>) {
        for (e in list) {
            if (items.size >= capacity) {
                break
            }
            add(e)
        }
    }

    @Synchronized
    fun discard(num: Int) {
        var length = num
        if (num >= size()) {
            length = size()
        }
        for (i in 0 until length) {
            items.poll()
        }
    }

    fun size(): Int {
        return items.size
    }
}
