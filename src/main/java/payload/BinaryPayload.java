package payload;

/** A message that io.message.AbstractMessageWriter writes: its body as bytes. */
public interface BinaryPayload {
    byte[] toBytes();
}
