package com.bcm.hiface;

/**
 * The data binding field ids (normally generated next to R); the bindings only compare with _all.
 */
public class BR {
    public static final int _all = 0;
}
