/*
 * Deprecated static facade in which each method forwards its arguments unchanged to the
 * SecureStorageUtil method of the same name and returns that result. Two methods check a data file
 * against a signature or a hash file. The rest load a file as bytes or text, either plainly or
 * through the secure variants. The class is abstract and has only static members, so it is used
 * without creating instances.
 */
package app.tls;

import android.content.Context;

import storage.SecureStorageUtil;

@Deprecated
public abstract class SecureStorage {
    @Deprecated
    public static boolean verifySignature(Context ctx, String pubKey, String dataFile, String sigFile) {
        return SecureStorageUtil.verifySignature(ctx, pubKey, dataFile, sigFile);
    }
    
    @Deprecated
    public static boolean verifyHash(Context ctx, String dataFile, String hashFile) {
        return SecureStorageUtil.verifyHash(ctx, dataFile, hashFile);
    }
    
    @Deprecated
    public static byte[] loadBytes(Context ctx, String dataFile) {
        return SecureStorageUtil.loadBytes(ctx, dataFile);
    }
    
    @Deprecated
    public static String loadString(Context ctx, String dataFile) {
        return SecureStorageUtil.loadString(ctx, dataFile);
    }
    
    @Deprecated
    public static byte[] loadSecureBytes(Context ctx, String dataFile) {
        return SecureStorageUtil.loadSecureBytes(ctx, dataFile);
    }
    
    @Deprecated
    public static String loadSecureString(Context ctx, String dataFile) {
        return SecureStorageUtil.loadSecureString(ctx, dataFile);
    }
}
