// Stand-in for AndroidAutoSize CancelAdapt: marker for screens that keep the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
