// Stand-in for com.vivo.push.util.VivoPushException of vivo push.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
