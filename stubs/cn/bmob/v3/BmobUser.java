// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// Users are rows of the "_User" table of the in-process server BmobStore; passwords are stored as the app gives
// them. The logged-in user is kept in the app's SharedPreferences, so it survives an app restart as in the SDK.
package cn.bmob.v3;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FetchUserInfoListener;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;

/** A row of the _User table. */
public class BmobUser extends BmobObject {
    /**
     * Each call does its work at once in process and sets the kept user before it returns; only
     * the listener callback is posted to the main looper. With the SDK the request goes to Bmob's
     * server, and the kept user changes only when the server's answer arrives.
     */
    private String username;
    private String password;
    private String mobilePhoneNumber;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    /** Third-party login data of a user (only held as a field type). */
    public static class BmobThirdUserAuth implements Serializable {
    }

    /** Logs in the user with this phone number after checking the SMS code from BmobSMS.requestSMSCode. */
    public static <T> void loginBySMSCode(String phone, String code, LogInListener<T> listener) {
        JsonObject user = null;
        BmobException error = null;
        if (!BmobSMS.check(phone, code)) {
            error = new BmobException(207, "code error.");
        } else {
            user = findUser(phone);
            if (user == null) error = new BmobException(101, "username or password incorrect.");
        }
        login(user, error, listener);
    }

    /** Logs in the user whose username or phone number is the account, when the password matches. */
    public static <T> void loginByAccount(String account, String password, LogInListener<T> listener) {
        // Matches only the username and the phone number, unlike the SDK, whose loginByAccount
        // also accepts an email address as the account; the first matching row in creation order
        // is used.
        JsonObject user = findUser(account);
        boolean matches = user != null && user.has("password") && !user.get("password").isJsonNull()
                && user.get("password").getAsString().equals(password);
        login(matches ? user : null, matches ? null : new BmobException(101, "username or password incorrect."),
                listener);
    }

    private static <T> void login(JsonObject user, BmobException error, LogInListener<T> listener) {
        T bean = null;
        if (error == null) {
            JsonObject row = BmobStore.publicRow("_User", user);
            BmobStore.setCurrentUser(row);
            bean = userBean(row, listener);
        }
        T result = bean;
        BmobStore.deliver(() -> listener.done(result, error));
    }

    /**
     * Signs up this user (username, password, phone and the subclass's fields) after checking the SMS code for its
     * phone number, or logs in the user who already has that number.
     */
    public <T> void signOrLogin(String smsCode, SaveListener<T> listener) {
        T bean = null;
        BmobException error = null;
        if (mobilePhoneNumber == null || mobilePhoneNumber.isEmpty()) {
            error = new BmobException(9018, "mobilePhoneNumber is empty");
        } else if (!BmobSMS.check(mobilePhoneNumber, smsCode)) {
            error = new BmobException(207, "code error.");
        } else {
            JsonObject user = findUser(mobilePhoneNumber);
            if (user == null) user = BmobStore.insert("_User", columns(null));
            setObjectId(user.get("objectId").getAsString());
            JsonObject row = BmobStore.publicRow("_User", user);
            BmobStore.setCurrentUser(row);
            bean = userBean(row, listener);
        }
        T result = bean;
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(result, e));
    }

    /** The logged-in user as the given class, or null when no one is logged in. */
    public static <T> T getCurrentUser(Class<T> cls) {
        String json = BmobStore.currentUserJson();
        return json == null ? null : BmobStore.toBean(JsonParser.parseString(json).getAsJsonObject(), cls);
    }

    /** Reloads the logged-in user from the server into the kept user, and returns it. */
    public static <T> void fetchUserInfo(FetchUserInfoListener<T> listener) {
        String json = BmobStore.currentUserJson();
        T bean = null;
        BmobException error = null;
        if (json == null) {
            error = new BmobException(211, "user not logged in.");
        } else {
            JsonObject user = BmobStore.get("_User",
                    JsonParser.parseString(json).getAsJsonObject().get("objectId").getAsString());
            if (user == null) {
                error = new BmobException(101, "object not found.");
            } else {
                JsonObject row = BmobStore.publicRow("_User", user);
                BmobStore.setCurrentUser(row);
                bean = userBean(row, listener);
            }
        }
        T result = bean;
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(result, e));
    }

    /** Forgets the logged-in user. */
    public static void logOut() {
        BmobStore.setCurrentUser(null);
    }

    /** The _User row whose username or phone number is the account. */
    private static JsonObject findUser(String account) {
        if (account == null) return null;
        for (JsonObject row : BmobStore.all("_User")) {
            if (account.equals(string(row, "mobilePhoneNumber")) || account.equals(string(row, "username"))) return row;
        }
        return null;
    }

    private static String string(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T userBean(JsonObject row, Object listener) {
        Class<?> cls = BmobStore.typeOf(listener);
        if (cls == null) cls = BmobUser.class;
        return (T) BmobStore.toBean(row, cls);
    }
}
