// Stand-in for the Hyphenate IM SDK: error thrown by EMClient.createAccount.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String desc) {
        super(desc);
    }
}
