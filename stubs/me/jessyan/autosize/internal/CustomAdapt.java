// Stand-in for AndroidAutoSize CustomAdapt: a screen that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
