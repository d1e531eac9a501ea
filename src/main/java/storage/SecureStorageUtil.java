/*
 * Each check loads the data file and its companion file through loadBytes, which reads an asset
 * into memory until end of stream. verifySignature and verifyHash catch every exception and answer
 * false, so a malformed key, bad Base64 or a missing algorithm looks the same as a mismatch. The
 * secure loaders run verifyHash first and read the file again only when it passes.
 */
package storage;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads the app's asset files and checks them: a SHA-256 hash file (hex) or an RSA signature file
 * (Base64, SHA256withRSA) against a Base64 X.509 public key. A "secure" load returns a file only
 * when it matches the hash file beside it ("<file>.sha256"). Missing files or bad input give
 * false or null.
 */
public final class SecureStorageUtil {
    public static final String HASH_SUFFIX = ".sha256";

    public static boolean verifySignature(Context ctx, String pubKey, String dataFile, String sigFile) {
        byte[] data = loadBytes(ctx, dataFile);
        String sig = loadString(ctx, sigFile);
        // Both files are loaded before this check, so a missing data or signature asset gives
        // false without touching the key.
        if (data == null || sig == null || pubKey == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(data);
            // trim drops whitespace around the Base64 text, such as a final newline in the
            // signature file.
            return signature.verify(Base64.decode(sig.trim(), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean verifyHash(Context ctx, String dataFile, String hashFile) {
        byte[] data = loadBytes(ctx, dataFile);
        String hash = loadString(ctx, hashFile);
        if (data == null || hash == null) {
            return false;
        }
        try {
            // A SHA-256 digest is 32 bytes, so the hex string built below is 64 characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits; a negative byte prints as its unsigned
                // value, so -1 becomes "ff" and 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            // Case is ignored so a hash file written in uppercase hex still matches, and trim
            // drops a trailing newline.
            return hex.toString().equalsIgnoreCase(hash.trim());
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] loadBytes(Context ctx, String dataFile) {
        if (ctx == null || dataFile == null) {
            return null;
        }
        // A missing asset throws an IOException and gives null; try-with-resources closes the
        // stream on both paths.
        try (InputStream in = ctx.getAssets().open(dataFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static String loadString(Context ctx, String dataFile) {
        byte[] data = loadBytes(ctx, dataFile);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] loadSecureBytes(Context ctx, String dataFile) {
        // The hash sits beside the file, so "config.json" is checked against "config.json.sha256";
        // the file is read once to hash it and again to return it.
        return verifyHash(ctx, dataFile, dataFile + HASH_SUFFIX) ? loadBytes(ctx, dataFile) : null;
    }

    public static String loadSecureString(Context ctx, String dataFile) {
        byte[] data = loadSecureBytes(ctx, dataFile);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
