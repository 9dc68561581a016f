package com.netease.htprotect.identity;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reflection-based identifier loader.
 * Loads a class at runtime, instantiates it and invokes a method by name.
 * All strings decrypted at runtime.
 */
public final class ReflectiveIdLoader {

    /**
     * Attempt to load an identifier via reflection; returns null on any failure.
     */
    public static String loadId(Context ctx) {
        try {
            // Build the class name at runtime
            String clsName = decryptString(new char[]{}, "");

            // Load class and instantiate
            Class<?> cls = Class.forName(clsName);
            Object instance = cls.newInstance();

            // Get method name and invoke
            String methodName = decryptString(new char[]{}, "");

            Method method = cls.getMethod(methodName, Context.class);
            Object result = method.invoke(instance, new Object[]{ctx});
            
            return (String) result;
        } catch (Exception e) {
            return null;
        }
    }

    private static String decryptString(char[] block, String key) {
        int kLen = key.length();
        for (int i = 0; i < block.length; i++) {
            char c = block[i];
            if (c > 0xFF) {
                block[i] = (char) (c ^ (key.charAt(i % kLen) & 0xFF));
            } else {
                int v = c;
                v = ((v << 7) | (v >> 1)) & 0xFF;
                v = (v + i) & 0xFF;
                v = v ^ i;

                v = (v + 0xCF) & 0xFF;
                v = ((v << 7) | (v >> 1)) & 0xFF;
                v = (v - 0x31) & 0xFF;
                v = ((v << 5) | (v >> 3)) & 0xFF;

                v = v ^ (key.charAt(i % kLen) & 0xFF);
                block[i] = (char) (v & 0xFF);
            }
        }
        return new String(block);
    }
}
