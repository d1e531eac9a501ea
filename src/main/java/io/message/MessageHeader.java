/*
 * Holds the shared magic value and the 5,242,880-byte (5 MiB) body limit.
 */
package io.message;

public final class MessageHeader {
    public static int magic = 1663676756;
    public static final int MAX_MESSAGE_SIZE = 5 * 1024 * 1024;
}
