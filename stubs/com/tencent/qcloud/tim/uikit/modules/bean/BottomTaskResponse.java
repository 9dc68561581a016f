// Stand-in for the IM UI kit (app copy) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class BottomTaskResponse implements java.io.Serializable {
}
