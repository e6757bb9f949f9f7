// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.exception;

/** An error from the stand-in server, with a Bmob error code (see BmobStore for the codes used). */
public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
