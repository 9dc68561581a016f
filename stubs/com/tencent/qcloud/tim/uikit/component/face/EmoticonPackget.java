// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face;

public class EmoticonPackget {
    private java.util.List<Emoticon> list;

    public EmoticonPackget(java.util.List<Emoticon> list) {
        this.list = list;
    }

    public java.util.List<Emoticon> getList() {
        return list;
    }

    /** The user's liked emoticons. */
    public java.util.List<Emoticon> getMyEmoticons() {
        return list;
    }

    public void setList(java.util.List<Emoticon> list) {
        this.list = list;
    }
}
