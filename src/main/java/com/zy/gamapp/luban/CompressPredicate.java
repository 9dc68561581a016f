package com.zy.gamapp.luban;

/** Decides by path whether a file is compressed; files it refuses are passed on unchanged. */
public interface CompressPredicate {
    boolean apply(String path);
}
