// Stand-in for the Hyphenate IM SDK client: accounts, the signed-in user and the messages live in this process;
// nothing goes on the network.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager();
    String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void createAccount(String username, String pwd) throws HyphenateException {
        if (accounts.containsKey(username))
            throw new HyphenateException("用户已存在");
        accounts.put(username, pwd);
    }

    /**
     * Accounts created elsewhere (handed out by the app's backend) are unknown here and accepted.
     */
    public void login(String username, String pwd, EMCallBack callback) {
        String known = accounts.get(username);
        if (known != null && !known.equals(pwd)) {
            callback.onError(202, "用户名或密码错误");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
